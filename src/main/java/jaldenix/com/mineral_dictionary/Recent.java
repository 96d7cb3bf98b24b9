/*
 * Shows recently viewed entries from DatabaseRecent in a RecyclerView. The list is read in
 * onCreate and read again in onRestart, so returning to this screen from another activity shows
 * entries added in the meantime. Any menu item, and the button bound to buttonClickedF, closes the
 * screen.
 */
package jaldenix.com.mineral_dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class Recent extends AppCompatActivity {
    /**
     * Opened once in onCreate and reused by onRestart for every reload.
     */
    DatabaseRecent Rdb;
    private FirebaseAnalytics mFirebaseAnalytics;
    private dataAdapterRecent Fword_Adapter;
    private List<RecentModel> Rdata;
    private FavoriteModel favoriteModel;
    RecyclerView lv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        Rdb = new DatabaseRecent(this);
        lv = (RecyclerView) findViewById(R.id.list1R);
        lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Copies the database result into a new ArrayList before it is handed to the adapter.
        ArrayList<RecentModel> myList = new ArrayList<>(Rdb.getAllContactsF());
        dataAdapterRecent da = new dataAdapterRecent(getApplicationContext(), myList);
        da.setData(myList);
        lv.setAdapter(da);


    }

    @Override
    protected void onRestart() {
        // onRestart is not called on first launch, so onCreate must load the list too; here a new
        // layout manager and adapter replace the ones from onCreate.
        lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ArrayList<RecentModel> myList = new ArrayList<>(Rdb.getAllContactsF());
        Fword_Adapter = new dataAdapterRecent(getApplicationContext(), myList);
        Fword_Adapter.setData(myList);
        lv.setAdapter(Fword_Adapter);
        super.onRestart();
    }

    public void buttonClickedF(View view) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        // The title is set here, when the options menu is built, rather than in onCreate.
        setTitle("بازدیدهای اخیر    ");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
