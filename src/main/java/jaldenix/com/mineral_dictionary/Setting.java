/*
 * Lets the user pick the app font from six radio buttons and the text size from a seek bar, and
 * applies both to this screen at once. The font name is stored through DatabaseFontHelper, read
 * back from column 1 of the first row of getAllData, and applied with Calligrapher. onCreate reads
 * that same row to reapply the font and check the matching button, or checks the sixth button when
 * no row exists. The text size lives in default SharedPreferences under the key "size", defaulting
 * to 16, and sizes the sample text, the radio buttons and the font label. Any options menu item
 * closes the activity.
 */
package jaldenix.com.mineral_dictionary;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import me.anwarshahriar.calligrapher.Calligrapher;





public class Setting extends AppCompatActivity {

    TextView fontselect;
    RadioButton rb1,rb2,rb3,rb4,rb5,rb6;

    EditText IDedt;

    /**
     * Reassigned inside the radio listener each time a font is chosen, so it points at the most
     * recently opened helper.
     */
    DatabaseFontHelper myDbFo;
    private FirebaseAnalytics mFirebaseAnalytics;




    /**
     * Last font name read back from the database. It stays null until a row has been read.
     */
    String fontname;




    private TextView txt_sample;
    private SeekBar seekBar;
    private SeekBar seekbar2;

    private SharedPreferences sp;
    private static final String SIZE = "size";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    fontselect=(TextView) findViewById(R.id.fontselect);





        // fonts click
        final RadioGroup rdg = (RadioGroup) findViewById(R.id.radioGroup1);

        rb1=(RadioButton) findViewById(R.id.radio0);
        rb2=(RadioButton) findViewById(R.id.radio1);
        rb3=(RadioButton) findViewById(R.id.radio2);
        rb4=(RadioButton) findViewById(R.id.radio3);
        rb5=(RadioButton) findViewById(R.id.radio4);
        rb6=(RadioButton) findViewById(R.id.radio5);


        // The listener uses myDbFo, which is only assigned further down in onCreate. It works
        // because no button is checked before that assignment.
        rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Cases radio0 to radio4 follow one pattern. Each deletes through the helper,
                // inserts the chosen font file name, reopens the helper, reads column 1 of row 0,
                // and applies the font only if that value equals the name just inserted.
                switch (rdg.getCheckedRadioButtonId()) {
                    case R.id.radio0:

                        myDbFo.deleteData(null);
                        myDbFo.insertData("IranNastaliq.ttf");


                        // The writing helper is closed and a fresh one opened to read the row back;
                        // it is closed at the end of the case.
                        myDbFo.close();
                        myDbFo = new DatabaseFontHelper(getApplicationContext());

                        Cursor cursorFo = myDbFo.getAllData();
                        if(cursorFo.moveToPosition(0)) {
                            fontname = cursorFo.getString(1);
                        }
                        cursorFo.close();

                        // Because the font is applied only on a match, a name that was not stored
                        // leaves the current font in place.
                        if(fontname.equals("IranNastaliq.ttf")) {

                            Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                            calligrapher.setFont(Setting.this, "IranNastaliq.ttf", true);
                        }

                        myDbFo.close();
                        break;

                    case R.id.radio1:
                        myDbFo.deleteData(null);
                        myDbFo.insertData("BKoodakBold.ttf");


                        myDbFo.close();
                        myDbFo = new DatabaseFontHelper(getApplicationContext());

                        Cursor cursorFo0 = myDbFo.getAllData();
                        if(cursorFo0.moveToPosition(0)) {
                            fontname = cursorFo0.getString(1);
                        }
                        cursorFo0.close();

                        if(fontname.equals("BKoodakBold.ttf")) {

                            Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                            calligrapher.setFont(Setting.this, "BKoodakBold.ttf", true);
                        }

                        myDbFo.close();
                        break;
                    case R.id.radio2:
                        myDbFo.deleteData(null);
                        myDbFo.insertData("BNazanin.ttf");


                        myDbFo.close();
                        myDbFo = new DatabaseFontHelper(getApplicationContext());

                        Cursor cursorFo3 = myDbFo.getAllData();
                        if(cursorFo3.moveToPosition(0)) {
                            fontname = cursorFo3.getString(1);
                        }
                        cursorFo3.close();

                        if(fontname.equals("BNazanin.ttf")) {

                            Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                            calligrapher.setFont(Setting.this, "BNazanin.ttf", true);
                        }

                        myDbFo.close();
                        break;
                    case R.id.radio3:
                        myDbFo.deleteData(null);
                        myDbFo.insertData("BMahsa.ttf");


                        myDbFo.close();
                        myDbFo = new DatabaseFontHelper(getApplicationContext());

                        Cursor cursorFo2 = myDbFo.getAllData();
                        if(cursorFo2.moveToPosition(0)) {
                            fontname = cursorFo2.getString(1);
                        }
                        cursorFo2.close();

                        if(fontname.equals("BMahsa.ttf")) {

                            Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                            calligrapher.setFont(Setting.this, "BMahsa.ttf", true);
                        }

                        myDbFo.close();
                        break;

                    case R.id.radio4:
                        myDbFo.deleteData(null);
                        myDbFo.insertData("dastnevis.otf");


                        myDbFo.close();
                        myDbFo = new DatabaseFontHelper(getApplicationContext());

                        Cursor cursorFo1 = myDbFo.getAllData();
                        if(cursorFo1.moveToPosition(0)) {
                            fontname = cursorFo1.getString(1);
                        }
                        cursorFo1.close();

                        if(fontname.equals("dastnevis.otf")) {

                            Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                            calligrapher.setFont(Setting.this, "dastnevis.otf", true);
                        }

                        myDbFo.close();
                        break;


                    // The sixth button inserts no name and applies Roboto-Black.ttf directly. It
                    // is also the button onCreate checks when getAllData returns no rows.
                    case R.id.radio5:

                        myDbFo.deleteData(null);


                        Calligrapher calligrapher5 = new Calligrapher(getApplicationContext());
                        calligrapher5.setFont(Setting.this, "Roboto-Black.ttf", true);

                        break;


                }
            }
        });

        //font change

        myDbFo = new DatabaseFontHelper(this);
        // On start, the first stored row decides which font is reapplied and which button is
        // checked. A row count of zero checks rb6 instead.
        Cursor cursorFo4 = myDbFo.getAllData();
        if(cursorFo4.getCount() != 0) {
            if(cursorFo4.moveToPosition(0)) {
                fontname = cursorFo4.getString(1);
            }
            // A stored name that matches none of these five cases applies no font and checks no
            // button.
            switch (fontname) {
                case "IranNastaliq.ttf":
                    Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                    calligrapher.setFont(this, "IranNastaliq.ttf", true);
                    // The group listener is already attached, so checking a button here also fires
                    // onCheckedChanged. That runs the button's case and reassigns myDbFo before
                    // the close below.
                    rb1.setChecked(true);
                    break;
                case "BKoodakBold.ttf":
                    Calligrapher calligrapher0 = new Calligrapher(getApplicationContext());
                    calligrapher0.setFont(this, "BKoodakBold.ttf", true);
                    rb2.setChecked(true);
                    break;
                case "BNazanin.ttf":
                    Calligrapher calligrapher3 = new Calligrapher(getApplicationContext());
                    calligrapher3.setFont(this, "BNazanin.ttf", true);
                    rb3.setChecked(true);
                    break;
                case "BMahsa.ttf":
                    Calligrapher calligrapher2 = new Calligrapher(getApplicationContext());
                    calligrapher2.setFont(this, "BMahsa.ttf", true);
                    rb4.setChecked(true);
                    break;
                case "dastnevis.otf":
                    Calligrapher calligrapher1 = new Calligrapher(getApplicationContext());
                    calligrapher1.setFont(this, "dastnevis.otf", true);
                    rb5.setChecked(true);
                    break;

            }
            myDbFo.close();
        } else{
            // Likewise fires the radio5 case of the listener, while myDbFo is still open.
            rb6.setChecked(true);
            myDbFo.close();
        }
        cursorFo4.close();



        //========================================Text size
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        seekbar2 = (SeekBar) findViewById(R.id.seekBar2);

        // Progress runs from 0 to 50 and is used directly as the text size. The stored value, 16
        // when none is saved, sets both the bar position and the initial sizes.
        seekbar2.setMax(50);

        seekbar2.setProgress(sp.getInt(SIZE, 16));


        txt_sample = (TextView) findViewById(R.id.txt);

        txt_sample.setTextSize(sp.getInt(SIZE, 16));

        // The single-argument TextView.setTextSize takes scaled pixels, so a stored 16 means 16sp.
        int size=sp.getInt(SIZE, 16);
        rb1.setTextSize(size);
        rb2.setTextSize(size);
        rb3.setTextSize(size);
        rb4.setTextSize(size);
        rb5.setTextSize(size);
        rb6.setTextSize(size);

        fontselect.setTextSize(size);

        // The listener is attached after setProgress, so the initial bar position does not write
        // the preference back.
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {




                txt_sample.setTextSize(progress);

                sp.edit().putInt(SIZE, progress).commit();

                rb1.setTextSize(progress);
                rb2.setTextSize(progress);
                rb3.setTextSize(progress);
                rb4.setTextSize(progress);
                rb5.setTextSize(progress);
                rb6.setTextSize(progress);

                fontselect.setTextSize(progress);



            }
        });




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        // Sets the action bar title each time the options menu is built.
        setTitle("تنظیمات");
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Whichever item is selected, the activity is finished, and the super call still runs
        // afterwards.
        finish();

        return super.onOptionsItemSelected(item);
    }

}
