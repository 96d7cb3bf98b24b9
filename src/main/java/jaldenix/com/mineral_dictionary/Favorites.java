/*
 * Shows the stored favorites in a vertical RecyclerView, loading them from DatabaseFavorite when
 * the activity is created and again each time it restarts, so entries changed on another screen
 * appear when the user returns. On restart, an empty favorites table closes the screen with a
 * toast. Any toolbar menu item closes the activity, as does the buttonClickedF handler.
 */
package jaldenix.com.mineral_dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class Favorites extends AppCompatActivity {
    DatabaseFavorite db;
    private List<FavoriteModel> Fdata;
    private dataAdapterFavorite Fword_Adapter;
    private FavoriteModel favoriteModel;

    RecyclerView lv;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        db = new DatabaseFavorite(this);
        lv = (RecyclerView) findViewById(R.id.list1F);
        lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The database result is copied into a new ArrayList before it reaches the adapter, so the
        // adapter's list is separate from the collection that getAllContactsF returned.
        List<FavoriteModel> fav = new ArrayList<>(db.getAllContactsF());
        dataAdapterFavorite F_Adapter = new dataAdapterFavorite(getApplicationContext(), fav);
        F_Adapter.setData(fav);
        lv.setAdapter(F_Adapter);


    }

    protected void onRestart() {
        Log.i("My app Favorite", "onRestart");

        db = new DatabaseFavorite(this);
        lv = (RecyclerView) findViewById(R.id.list1F);
        // When the table is empty, finish() only schedules the close. The method carries on, so
        // the adapter below is still rebuilt and the toast reporting the empty list still shows.
        if (db.getAllContactsF().isEmpty()) {
            finish();
            Toast.makeText(getApplicationContext(), "لیست علاقمندی ها خالی است!", Toast.LENGTH_LONG).show();
        } else {
            lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        }

        List<FavoriteModel> fav = new ArrayList<>(db.getAllContactsF());
        Fword_Adapter = new dataAdapterFavorite(getApplicationContext(), fav);
        Fword_Adapter.setData(fav);
        lv.setAdapter(Fword_Adapter);
        // super.onRestart is called after the list has been refreshed, not before.
        super.onRestart();


    }

    /**
     * Public with a single View parameter, which is the form Android requires for a handler named
     * in a layout's onClick attribute. It simply closes the screen.
     */
    public void buttonClickedF(View v) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        setTitle("لیست علاقمندی ها");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whichever menu item was tapped, the activity is closed before the default handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
