/*
 * Activity that shows a help screen in the user's chosen typeface and text size. On creation it
 * reads the first row of the font database, applies the matching font asset through Calligrapher,
 * then sets all fifteen heading and body text views to the size saved under the "size" preference.
 * The options menu sets the Persian screen title, and choosing any menu item closes the screen.
 */
package jaldenix.com.mineral_dictionary;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class Introduction extends AppCompatActivity {
    TextView titr1,titr2,titr3,titr4,titr5,titr6,titr7,titr8,textView2,textView3,textView4,textView5,textView6,textView7,textView8;
    DatabaseHelper myDb;
    /**
     * Font file name taken from column 1 of the first row of the font table, and used to choose
     * which asset Calligrapher applies.
     */
    String fontname;
    DatabaseFontHelper myDbFo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        myDbFo = new DatabaseFontHelper(getApplicationContext());
        Cursor cursor = myDbFo.getAllData();
        // The toolbar is installed as the action bar so that the menu inflated in
        // onCreateOptionsMenu appears in it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A font is applied only when the font table has at least one row, so an empty table keeps
        // the layout's default typeface.
        if (cursor.getCount() != 0) {
            if (cursor.moveToPosition(0)) {
                fontname = cursor.getString(1);
            }
            // Only these five asset names are recognised, and a stored name that matches none of
            // them leaves the default typeface in place.
            switch (fontname) {
                case "IranNastaliq.ttf":
                    new Calligrapher(getApplicationContext()).setFont(this, "IranNastaliq.ttf", true);
                    break;
                case "BKoodakBold.ttf":
                    new Calligrapher(getApplicationContext()).setFont(this, "BKoodakBold.ttf", true);
                    break;
                case "BNazanin.ttf":
                    new Calligrapher(getApplicationContext()).setFont(this, "BNazanin.ttf", true);
                    break;
                case "BMahsa.ttf":
                    new Calligrapher(getApplicationContext()).setFont(this, "BMahsa.ttf", true);
                    break;
                case "dastnevis.otf":
                    new Calligrapher(getApplicationContext()).setFont(this, "dastnevis.otf", true);
                    break;
            }
            myDbFo.close();
        }
        cursor.close();
        myDbFo.close();
        // The views must be looked up after setContentView, because before that findViewById has
        // no layout to search.
        titr1 = (TextView) findViewById(R.id.titr1);
        titr2 = (TextView) findViewById(R.id.titr2);
        titr3 = (TextView) findViewById(R.id.titr3);
        titr4 = (TextView) findViewById(R.id.titr4);
        titr5 = (TextView) findViewById(R.id.titr5);
        titr6 = (TextView) findViewById(R.id.titr6);
        titr7 = (TextView) findViewById(R.id.titr7);
        titr8 = (TextView) findViewById(R.id.titr8);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        textView7 = (TextView) findViewById(R.id.textView7);
        textView8 = (TextView) findViewById(R.id.textView8);
        SharedPreferences p= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The size falls back to 16 when no value has been saved, and setTextSize treats it as
        // scaled pixels, so a stored 20 makes every view 20sp.
        int size = p.getInt("size", 16);
        titr1.setTextSize(size);
        titr2.setTextSize(size);
        titr3.setTextSize(size);
        titr4.setTextSize(size);
        titr5.setTextSize(size);
        titr6.setTextSize(size);
        titr7.setTextSize(size);
        titr8.setTextSize(size);

        textView2.setTextSize(size);
        textView3.setTextSize(size);
        textView4.setTextSize(size);
        textView5.setTextSize(size);
        textView6.setTextSize(size);
        textView7.setTextSize(size);
        textView8.setTextSize(size);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        // The title is set here, so it only appears once the options menu has been created.
        this.setTitle("راهنما");
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the home button, ends the activity and returns to the
        // previous screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
