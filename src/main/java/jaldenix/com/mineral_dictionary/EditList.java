/*
 * Lists the entries stored in the edit database in a RecyclerView through dataAdapterFavorite. The
 * entries are loaded in onCreate and again on each onRestart, and a restart that finds the list
 * empty closes the screen with a short message. The menu item and the back key both start
 * MainActivity_Mineral with a VERSION extra and then close this screen.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class EditList extends AppCompatActivity {
    /**
     * Never changed here, so -1 is the only value sent as VERSION.
     */
    long VersionCode = -1;

    private FirebaseAnalytics mFirebaseAnalytics;
    DatabaseEdite dbE;
    RecyclerView lv;
    private dataAdapterFavorite dataF;

    private FavoriteModel dataModel;
    private List<FavoriteModel> Fdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dbE = new DatabaseEdite(this);
        lv = (RecyclerView) findViewById(R.id.list1F);
        lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // A new ArrayList copy of the rows goes to the adapter's constructor and is passed again
        // through setData.
        List<FavoriteModel> Fdata = new ArrayList<>(dbE.getAllContactsF());

        //list recycler
        // then create an object of dataAdapterFavorite and pass "Data" to it. It is ArrayList<FavoriteModel>
        dataAdapterFavorite adapterF = new dataAdapterFavorite(getApplicationContext(),Fdata);

        // refresh the adapter
        adapterF.setData(Fdata);
        // then bind the adapter to recyclerview

        lv.setAdapter(adapterF);
    }
    @Override
    protected void onRestart() {
        // A fresh helper reads the table again, so changes made on another screen show on return.
        DatabaseEdite dbE = new DatabaseEdite(this);
        List<FavoriteModel> data = dbE.getAllContactsF();
        if (data.isEmpty()){
            // The Toast still shows after finish because it uses the application context, not this
            // activity.
            finish();
            Toast.makeText(getApplicationContext(), "\u0644\u06cc\u0633\u062a \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062e\u0627\u0644\u06cc \u0627\u0633\u062a!", Toast.LENGTH_SHORT).show();
        }else {
            // A new adapter replaces the old one instead of notifying it of changed rows.
            lv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            List<FavoriteModel> Fdata = new ArrayList<>(dbE.getAllContactsF());
            //list recycler
            // then create an object of dataAdapterFavorite and pass "Data" to it. It is ArrayList<FavoriteModel>
            dataAdapterFavorite adapterF = new dataAdapterFavorite(getApplicationContext(), Fdata);

            // refresh the adapter
            adapterF.setData(Fdata);
            // then bind the adapter to recyclerview

            lv.setAdapter(adapterF);
        }
        // super.onRestart runs last, after the list is reloaded.
        super.onRestart();
    }

    public void buttonClickedF(View v) {
        finish();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        // The title is set each time the menu is built.
        setTitle("\u0644\u06cc\u0633\u062a \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u062f\u0627\u0631");
        return super.onCreateOptionsMenu(menu);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, whatever its id, takes the same path as the back key.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed(){
        // The main screen is started as a new activity, and then super.onBackPressed finishes this
        // one.
        Intent intent = new Intent(this, MainActivity_Mineral.class);
        intent.putExtra("VERSION", VersionCode);
        startActivity(intent);
        super.onBackPressed();
    }
}
