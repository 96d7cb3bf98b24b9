/*
 * Main screen: a navigation drawer whose items open search, notes, favourites, recent, settings,
 * introduction and purchase screens, share a link, or open the store app, while a fragment
 * container holds the search fragment. Two cards share the screen with that container: an update
 * card shown when the launch extra "VERSION" is not -1, and an exit card toggled by back presses
 * and the exit drawer item. While a card is open the container is hidden, tracked by
 * updateCardIsOpen and cardIsOpen. The purchase drawer item is hidden once the purchase database
 * has any row, checked in onCreate and again in onResume. After every drawer selection the search
 * fragment is placed into the container again.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Registers itself as the drawer's item listener in onCreate, so every drawer tap arrives in
 * onNavigationItemSelected.
 */
public class MainActivity_Mineral extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    //and an object of fragment
    private Fragment fragment = null;
    private FragmentManager fragmentManager;
    private Handler handler;
    private InfoHelper infoHelper;
    final String defaultFont = "BNazanin.ttf";
    String fontname;
    SharedPreferences sp;
    DatabaseFavorite db;//favorite
    DatabaseEdite dbE;
    DatabaseRecent dbR;
    /**
     * Purchase record store. Any row at all counts as a bought golden version, both for hiding the
     * drawer item and for the purchase branch of the drawer.
     */
    DatabaseHelper purchased;
    DatabaseFontHelper myDbFo;
    private dataAdapterFavorite dataF;
    private dataAdapterFavorite dataEdited;
    /**
     * True while the exit card is shown and the container hidden. It is flipped by back presses,
     * by the exit drawer item and by the card's buttons.
     */
    boolean cardIsOpen = false;
    /**
     * True while the update card covers the container. Back presses close this card before the
     * exit card is considered.
     */
    Boolean updateCardIsOpen = false;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        Bundle extras =intent.getExtras();
        // getLong returns 0 when the key is missing, so only an explicit -1 keeps the card hidden,
        // and any other value, including 0, shows it. The boxed Long is unboxed for the
        // comparison, and extras must be non-null here.
        Long   versionCode =extras.getLong("VERSION");

        if(versionCode != -1 ){
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.updateLayout);
            linearLayout.setVisibility(View.VISIBLE);
            // Moves accessibility focus to the update card because it now replaces the content.
            linearLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            findViewById(R.id.content_frame).setVisibility(View.GONE);
            updateCardIsOpen = true;

        }


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseCrash.log("Activity created");

//activated hide item golden version and hid item if user buy golden version
        purchased = new DatabaseHelper(getApplicationContext());
        // An empty table leaves the golden-version item visible; one or more rows hide it.
        Cursor df = purchased.getAllData();
        if (!(df.getCount() == 0)) {
            hideItem();
        }
        Log.i("MyApp", "onCreate occured");

        // Its table acts as a flag for the share button: while the table is empty, a tap only
        // explains the button.
        infoHelper = new InfoHelper(getApplicationContext());
        Handler handler = new Handler() {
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

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(5)
                .playOn(findViewById(R.id.fab));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap finds count 0, shows a hint and inserts a row. The next tap finds
                // count 1 and opens the share chooser, as does every tap after it.
                if (infoHelper.getAllData().getCount() > 0) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "مشخصات تمام کانی های شناخته شده جهان");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "پژوهشگر عزیز سلام\nدر زیر آدرس برنامه مینرال دیکشنری شامل مشخصات بیش از 5300 کانی، \nقرار داده شده است\nموفق باشی\nhttps://cafebazaar.ir/app/jaldenix.com.mineral_dictionary/?l=fa");
                    startActivity(Intent.createChooser(sendIntent, "ارسال لینک با استفاده از:"));
                } else {
                    Snackbar.make(view, "با فشردن این دکمه میتوانید آدرس دانلود نرم افزار را به دوستانتان ارسال کنید", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    // Only the row's presence matters to the check above; its values are not read
                    // here.
                    infoHelper.insertData("m", "m", "mm");

                }
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Links the toolbar's drawer icon to the drawer. syncState makes the icon match the
        // drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Places the search fragment in the container on first creation.
        displayView();

    }


    @Override
    protected void onResume() {
        // Rechecked on every resume, so a purchase row written while another screen was on top
        // hides the item as soon as this screen returns.
        if (purchased.getAllData().getCount()!=0) {
            hideItem();
        }
        Log.i("MyApp", "onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Closing the drawer on pause means the user never comes back to an open drawer.
        drawer.closeDrawer(GravityCompat.START);
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // Back is handled in priority order: the open drawer first, then the update card, then the
        // exit card toggle. super is never called, so back never finishes this activity. For
        // example, with the drawer closed and no update card, the first back shows the exit card
        // and the second hides it.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (updateCardIsOpen){
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.updateLayout);
            linearLayout.setVisibility(View.GONE);
            findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
            updateCardIsOpen = false;
        } else {
            if (cardIsOpen == false) {
                findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
                findViewById(R.id.content_frame).setVisibility(View.GONE);
                cardIsOpen = true;
            } else {
                findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
                findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
                cardIsOpen = false;
            }

        }
    }


    private void hideItem() {
        //activated hide item golden version

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();
        // Nothing here makes the item visible again, so once hidden it stays hidden for this
        // activity.
        nav_Menu.findItem(R.id.nav_goldenVersion).setVisible(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar shows no options items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "اشترال نرم افزار مینرال دیکشنری");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "دوست من سلام\n" +
                "من آدرس برنامه مینرال دیکشنری رو که مشخصات بیش از 5300 کانی رو شامل میشه برات ارسال کردم \n" +
                "فقط کافیه روی لینک پایین کلیک کنی\n" + "موفق باشی\n" +
                "https://cafebazaar.ir/app/jaldenix.com.mineral_dictionary/?l=fa");
                startActivity(Intent.createChooser(sendIntent, "ارسال لینک با استفاده از:"));
                break;
            case R.id.nav_notpad:
                Intent intent2 = new Intent(MainActivity_Mineral.this, MainActivity_Notpad.class);
                startActivity(intent2);
                break;
            case R.id.nav_introduction:
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
                // This callback already runs on the UI thread, so runOnUiThread runs the launch at
                // once, just after the drawer starts closing.
                runOnUiThread(new Runnable() {

                    public void run() {
                        Intent intentIntroduction = new Intent(MainActivity_Mineral.this, Introduction.class);
                        startActivity(intentIntroduction);
                    }
                });
                break;
            case R.id.nav_edit:
                // EditList opens only when the edited-notes store returns at least one entry;
                // otherwise a toast is shown.
                dbE = new DatabaseEdite(MainActivity_Mineral.this);
                List<FavoriteModel> edited = new ArrayList<FavoriteModel>();
                edited.addAll(dbE.getAllContactsF());
                dataEdited = new dataAdapterFavorite(getApplicationContext(), edited);
                // لیست اضافه نشده
                if (dbE.getAllContactsF().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "یادداشتی اضافه نشده", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent3 = new Intent(MainActivity_Mineral.this, EditList.class);
                    startActivity(intent3);

                }
                break;
            case R.id.nav_favorite:
                // Same rule for favourites: Favorites opens only when the store is non-empty,
                // otherwise a toast is shown.
                db = new DatabaseFavorite(MainActivity_Mineral.this);
                List<FavoriteModel> data = new ArrayList<FavoriteModel>();
                data.addAll(db.getAllContactsF());
                dataF = new dataAdapterFavorite(getApplicationContext(), data);
                // لیست خالی است
                if (db.getAllContactsF().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "لیست خالی است", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent3 = new Intent(MainActivity_Mineral.this, Favorites.class);
                    startActivity(intent3);

                }
                break;
            case R.id.nav_goldenVersion:
// اگرکاربرخریدکرده بود
                if (purchased.getAllData().getCount() == 0) {
                    Intent intentKharid = new Intent(MainActivity_Mineral.this, Kharid2.class);
                    startActivity(intentKharid);
                } else {
                    Toast.makeText(getApplicationContext(), "شما دارای نسخه طلایی نرم افزار می باشید.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.nav_setting:
                Intent intent = new Intent(MainActivity_Mineral.this, Setting.class);
                startActivity(intent);
                break;
            case R.id.nav_NameBaseSearch:
                Intent intent3 = new Intent(MainActivity_Mineral.this, NameSearch.class);
                startActivity(intent3);
                break;
            case R.id.nav_formulaBaseSearch:
                Intent intent4 = new Intent(MainActivity_Mineral.this, FormulaSearch.class);
                startActivity(intent4);
                break;
            case R.id.nav_recent:
                // Recent opens only when the recent-visits store has entries; an empty store gives
                // a short toast.
                dbR = new DatabaseRecent(MainActivity_Mineral.this);
                List<RecentModel> recent = new ArrayList<RecentModel>();
                recent.addAll(dbR.getAllContactsF());
                if (dbR.getAllContactsF().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "هنوز بازدیدی صورت نگرفته است!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent5 = new Intent(MainActivity_Mineral.this, Recent.class);
                    startActivity(intent5);
                }

                break;
            case R.id.nav_other_apps:
                Intent intentBazar = new Intent(Intent.ACTION_VIEW);
                intentBazar.setData(Uri.parse("bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID"));
                intentBazar.setPackage("com.farsitel.bazaar");
                startActivity(intentBazar);
                break;
            case R.id.nav_support:
                // Uses ACTION_EDIT on this app's store details URI, the same as
                // nazarClickListener; update() uses ACTION_VIEW on that URI.
                Intent intentAmaliat = new Intent(Intent.ACTION_EDIT);
                intentAmaliat.setData(Uri.parse("bazaar://details?id=jaldenix.com.mineral_dictionary"));
                intentAmaliat.setPackage("com.farsitel.bazaar");
                startActivity(intentAmaliat);
                break;
            case R.id.nav_exite:
                DrawerLayout drawerExite = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawerExite.closeDrawer(GravityCompat.START);
                // Same toggle as the last branch of onBackPressed, so each press of this item
                // alternates between showing and hiding the exit card.
                if (cardIsOpen == false) {
                findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
                findViewById(R.id.content_frame).setVisibility(View.GONE);
                cardIsOpen = true;
                    } else {
                    findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
                    findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
                    cardIsOpen = false;
                }

                break;
        }
        // Marks the chosen item as checked. The runnable below then resets the title and puts the
        // search fragment back, whichever item was picked.
        item.setChecked(true);
        runOnUiThread(thread8);

        // The Thread wrapper is never started. runOnUiThread calls its run on the current UI
        // thread, so the title and fragment update happen before this method returns.
        runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {

                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                getSupportActionBar().setTitle("مینرال دیکشنری ");
                displayView();
            }
        }));
        return true;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };
    Thread thread8 = new Thread(runnable);

    /**
     * Always builds a new SearchFragment and replaces whatever is in content_frame, so each call
     * discards the previous fragment. commit schedules the transaction, so the change shows on a
     * later pass of the main loop.
     */
    Runnable runDisp = new Runnable() {

        @Override
        public void run() {
            fragment =null;
           fragment = new SearchFragment();
            fragmentManager = getFragmentManager();

            FragmentTransaction fragmentTransaction;
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame,fragment, "");
            fragmentTransaction.commit();
        }
    };
    /**
     * Runs runDisp on the UI thread, immediately when called from it. onCreate and the drawer
     * callback both reach it this way.
     */
    private void displayView() {

        Thread thread = new Thread(runDisp);
        runOnUiThread(thread);

    }

    /**
     * Public with a single View parameter, the shape android:onClick handlers need. Unlike the
     * back toggle, it always shows the exit card.
     */
    public void exiteListClickListener(View view) {
        findViewById(R.id.linearLayoutCardView).setVisibility(View.VISIBLE);
        findViewById(R.id.content_frame).setVisibility(View.GONE);
        cardIsOpen = true;
    }
    /**
     * Hides the exit card and brings the container back, leaving the state that the next back
     * press will toggle from.
     */
    public void cancelClickListener(View view) {
        cardIsOpen = false;
        findViewById(R.id.linearLayoutCardView).setVisibility(View.GONE);
        findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
    }


    public void nazarClickListener(View view) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=jaldenix.com.mineral_dictionary"));
        intent.setPackage("com.farsitel.bazaar");
        startActivity(intent);
    }
    public void killClickListener(View view) {
        // Sends the user to the home screen in a new task, then finish() ends this activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }

    public void update(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("bazaar://details?id=jaldenix.com.mineral_dictionary"));
        intent.setPackage("com.farsitel.bazaar");
        startActivity(intent);
    }

    /**
     * Hides the update card for good on this screen, because only onCreate ever shows it.
     */
    public void dontUpdateClickListener(View view) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.updateLayout);
        linearLayout.setVisibility(View.GONE);
        findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
        updateCardIsOpen = false;
    }

}
