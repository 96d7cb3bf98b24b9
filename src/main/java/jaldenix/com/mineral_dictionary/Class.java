/*
 * Main activity that hosts a navigation drawer whose items open other activities, store pages or a
 * share chooser, while content_frame holds a Fragment_Class. onCreate and onResume read the
 * purchase table and hide the golden-version drawer item once it has any row. Each drawer
 * selection is handled in onNavigationItemSelected, which afterwards resets the toolbar title and
 * reloads the fragment through displayView and runDisp. An exit card shares the screen with
 * content_frame; cardIsOpen records which of the two is shown, and the back button, the exit
 * drawer item and the card's click handlers flip it.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class Class extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private Fragment fragment = null;

    private EditAdapter dataEdited;
    private dataAdapterFavorite dataF;
    DatabaseFavorite db;
    DatabaseEdite dbE;
    DatabaseHelper purchased;
    private Handler handler;
    private FragmentManager fragmentManager;
    final String defaultFont = "BNazanin.ttf";
    String fontname;
    SharedPreferences sp;
    DatabaseFontHelper myDbFo;
    /**
     * True while linearLayoutCardView is visible and content_frame is gone; every place that swaps
     * those two views also sets this flag, so the flag and the views must always change together.
     */
    boolean cardIsOpen = false;
    private InfoHelper infoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Any row in the table returned by getAllData counts as a purchase; with zero rows the
        // golden-version drawer item stays visible.
        purchased = new DatabaseHelper(getApplicationContext());
        if(purchased.getAllData().getCount() != 0)
            hideItem();
        Log.i("MyApp", "onCreate occured");


        infoHelper = new  InfoHelper(getApplicationContext());

        Handler handler = new Handler(){

            @Override
            public void publish(LogRecord record) {

            }

            @Override
            public void flush() {

            }

            @Override
            public void close() throws SecurityException {

            }
        };



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Pulses the floating button with a 1000 ms animation through the YoYo library, repeated 5
        // times.
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(5)
                .playOn(findViewById(R.id.myfab_main_btn));


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home icon; syncState then draws that icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Puts Fragment_Class into content_frame, posted through runOnUiThread in the same way as
        // every later reload.
        displayView();
    }



    @Override
    protected void onResume() {

        // Checked again on each resume, so a purchase row written while another activity such as
        // Kharid2 was in front hides the item when this screen returns.
        if(purchased.getAllData().getCount() != 0)
            hideItem();
        Log.i("MyApp", "onResume");
        super.onResume();

    }





    @Override
    protected void onPause() {
        // Shutting the drawer here means the screen comes back with the drawer closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes the back press; otherwise back never leaves the activity but flips
        // between the exit card and the content, so the first press shows the card and the next
        // press hides it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {


            if(!cardIsOpen){
                findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
                findViewById(R.id.content_frame).setVisibility(View.GONE);
                cardIsOpen = true;
            }else{
                findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
                findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
                cardIsOpen = false;
            }
        }
    }

    /**
     * Hides only the golden-version entry of the drawer menu; calling it again while the item is
     * already hidden leaves it hidden.
     */
    private void hideItem()
    {
        NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();
        nav_Menu.findItem(R.id.nav_goldenVersion).setVisible(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings action is consumed here with no further effect; any other item goes to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every case reaches the common code after the switch, which checks the item and reloads
        // the fragment, even when the case has just started another activity.
        switch (item.getItemId()) {
            case R.id.nav_introduction:
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                // The introduction screen is started after the drawer close call, from a runnable
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Class.this, Introduction.class);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.nav_goldenVersion:
                // The purchase screen opens only while the purchase table is empty; otherwise a
                // long toast is shown instead.
                if (purchased.getAllData().getCount() == 0) {

                    startActivity(new Intent(this, Kharid2.class));
                }else{
                    Toast.makeText(getApplicationContext(), "شما دارای نسخه طلایی نرم افزار می باشید.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.nav_other_apps:

                // Opens a collection page in the store app; setPackage limits the intent to that
                // one package instead of any app that handles the URI.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("bazaar://collection?slug=by_author&aid=AUTHOR_ID"));
                i.setPackage("com.farsitel.bazaar");
                startActivity(i);
                break;

            case R.id.nav_support:
                // Opens this app's own details page in the same store app, built from the package
                // name.
                Intent intent2 = new Intent(Intent.ACTION_EDIT);
                intent2.setData(Uri.parse("bazaar://details?id=" + "jaldenix.com.mineral_dictionary"));
                intent2.setPackage("com.farsitel.bazaar");
                startActivity(intent2);
                break;
            case R.id.nav_favorite:
                db = new DatabaseFavorite(Class.this);
                // The adapter is built over all favorite rows only to read its item count:
                // Favorites opens when at least one row exists, otherwise a long toast is shown.
                ArrayList<FavoriteModel> contactname = new ArrayList<FavoriteModel>(db.getAllContactsF());

                dataF = new dataAdapterFavorite(getApplicationContext(), contactname);
                if(dataF.getItemCount()!=0){
                    startActivity(new Intent(this, Favorites.class));
                }else{
                    Toast.makeText(getApplicationContext(), "لیست خالی است", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.nav_notpad:
                startActivity(new Intent(this, MainActivity_Notpad.class));
                break;
            case R.id.nav_share:
                // Plain-text share intent; createChooser makes the system show an app picker each
                // time instead of using a default app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_SUBJECT, "اشتراک نرم افزار مینرال دیکشنری");
                share.putExtra(Intent.EXTRA_TEXT, "دوست من سلام\n" + "من آدرس برنامه مینرال دیکشنری رو که مشخصات 5336 کانی رو شامل میشه برات ارسال کردم " +
                        "\nفقط کافیه روی لینک پایین کلیک کنی\n" +
                        "موفق باشی" +
                        "\nhttps://cafebazaar.ir/app/jaldenix.com.mineral_dictionary/?l=fa");
                startActivity(Intent.createChooser(share, "ارسال لینک با استفاده از:"));

                break;
            case R.id.nav_setting:
                startActivity(new Intent(this, Setting.class));
                break;
            case R.id.nav_NameBaseSearch:
                startActivity(new Intent(this, NameSearch.class));
                break;
            case R.id.nav_formulaBaseSearch:
                startActivity(new Intent(this, FormulaSearch.class));
                break;
            case R.id.nav_edit:
                dbE = new DatabaseEdite(Class.this);
                // Same empty check as for favorites, but over the edit table's rows and using the
                // adapter's getCount.
                ArrayList<FavoriteModel> contactnames = new ArrayList<FavoriteModel>(dbE.getAllContactsF());
                dataEdited = new EditAdapter(getApplicationContext(), contactnames);
                if(dataEdited.getCount() != 0){
                    startActivity(new Intent(this, EditList.class));
                }else{
                    Toast.makeText(getApplicationContext(), "یادداشتی اضافه نشده", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.nav_exite:
                DrawerLayout drawer2 = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer2.closeDrawer(GravityCompat.START);

                // Same toggle as the back button, run after the drawer close call.
                if(!cardIsOpen){
                    findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
                    findViewById(R.id.content_frame).setVisibility(View.GONE);
                    cardIsOpen = true;
                }else{
                    findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
                    findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
                    cardIsOpen = false;
                }

                break;
        }

        item.setChecked(true);
        runOnUiThread(thread8);

        // The Thread here is only passed to runOnUiThread as a Runnable, so its run method
        // executes on the UI thread, at once because this handler already runs there, resetting
        // the title and posting another fragment reload.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                getSupportActionBar().setTitle("مینرال دیکشنری");


                displayView();

            }
        });
        runOnUiThread(thread);

        return true;
    }


    private void displayView()
    {
        // The Thread object only wraps runDisp as a Runnable; runDisp runs on the UI thread,
        // immediately when displayView is called from it.
        Thread thread = new Thread(runDisp);
        runOnUiThread(thread);
    }
    Runnable runDisp = new Runnable() {
        @Override
        public void run() {

            // A new Fragment_Class replaces whatever content_frame holds on each call, so the
            // fragment's own state is not kept between reloads.
            fragment = null;
            fragment = new Fragment_Class();
            //Create fragment object
            fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.content_frame, fragment, "");

            // commit schedules the transaction rather than applying it at once.
            fragmentTransaction.commit();
        }
    };

    /**
     * Shows the exit card and sets cardIsOpen, so the next back press hides it.
     */
    public void exiteListClickListener(View view) {
        findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
        findViewById(R.id.content_frame).setVisibility(View.GONE);
        cardIsOpen = true;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };
    Thread thread8 = new Thread(runnable);

    public void cancelClickListener(View view) {
        // Hides the exit card, shows the content again and clears the flag, so the next back press
        // shows the card.
        cardIsOpen = false;
        findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
        findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
    }

    public void nazarClickListener(View view) {
        // Same store details intent as the support drawer item.
        Intent intent2 = new Intent(Intent.ACTION_EDIT);
        intent2.setData(Uri.parse("bazaar://details?id=" + "jaldenix.com.mineral_dictionary"));
        intent2.setPackage("com.farsitel.bazaar");
        startActivity(intent2);
    }

    public void killClickListener(View view) {
        // Brings up the home screen as a new task, then finish destroys this activity instead of
        // leaving it in the background.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
