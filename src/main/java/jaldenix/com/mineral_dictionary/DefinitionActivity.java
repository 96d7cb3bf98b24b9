/*
 * Shows one mineral entry passed in through intent extras. It applies the font stored in the font
 * database, loads a picture into a zoomable view, fills the property rows and hides the empty
 * ones, scales every text to the saved size and records the visit in the recent database.
 * onCreateOptionsMenu reads the favourite flag from the "Prefs" preferences and sets the fields
 * shared and editor. onOptionsItemSelected then uses those fields to toggle the favourite, so the
 * menu must be built before an item is handled. The edit item opens Editor with either the edited
 * copy of the entry or the values from this intent.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class DefinitionActivity extends AppCompatActivity {
    Button btnLong;
    TextView colour, lustre, gravity, crystalSys, hardness, group;
    DatabaseHelper myDb;
    DatabaseEdite DbEdite;
    DatabaseRecent dbRecent;
    DatabaseFontHelper myDbFo;
    private dataAdapterFavorite dataF;
    DatabaseFavorite DbFavorite;
    String fontname;
    float fontsize;
    String favoriteWord;
    /**
     * Both are assigned in onCreateOptionsMenu and read in onOptionsItemSelected; until the menu
     * is built they are null.
     */
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    DatabaseFavorite db;
    public ImageView iv_favorites;
    /**
     * Table of edited entries, passed to the existence check behind the edit menu item.
     */
    private static final String TABLE_CONTACTS = "editedcontacts";
    String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;
    PhotoView photoView;
    /**
     * Every extra read below is trimmed at once, so WORD, FORMULA2, the six properties, the bar
     * fields, IMAGE1, IMAGE2 and ID must all be in the intent; a missing one makes getStringExtra
     * return null and trim throw.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_definition);
        photoView = (PhotoView) findViewById(R.id.Image1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DbFavorite = new DatabaseFavorite(getApplicationContext());
        DbEdite = new DatabaseEdite(getApplicationContext());
        dbRecent = new DatabaseRecent(getApplicationContext());
        myDbFo = new DatabaseFontHelper(getApplicationContext());
        // Only the first row of this cursor is used, and its column 1 holds the font file name.
        Cursor data = myDbFo.getAllData();

        // An empty table skips the whole block and keeps the layout's own font; a nonzero count
        // means moveToPosition(0) succeeds, so fontname is set before the switch.
        if (data.getCount() != 0) {

            //SET FONT
            if (data.moveToPosition(0)) {
                fontname = data.getString(1);
            }

            // Each of the five known file names is applied to this activity through Calligrapher;
            // any other name falls to default and leaves the font unchanged.
            switch (fontname) {

                case "IranNastaliq.ttf":
                    Calligrapher calligrapherIranNastaliq = new Calligrapher(this.getApplicationContext());
                    calligrapherIranNastaliq.setFont(this, "IranNastaliq.ttf", true);
                    break;

                case "BKoodakBold.ttf":
                    Calligrapher calligrapherBKoodak = new Calligrapher(this.getApplicationContext());
                    calligrapherBKoodak.setFont(this, "BKoodakBold.ttf", true);

                    break;

                case "BNazanin.ttf":
                    Calligrapher calligrapherBNazanin = new Calligrapher(this.getApplicationContext());
                    calligrapherBNazanin.setFont(this, "BNazanin.ttf", true);

                    break;

                case "BMahsa.ttf":
                    Calligrapher calligrapherBMahsa = new Calligrapher(this.getApplicationContext());
                    calligrapherBMahsa.setFont(this, "BMahsa.ttf", true);

                    break;

                case "dastnevis.otf":
                    Calligrapher calligrapherDastnevis = new Calligrapher(this.getApplicationContext());
                    calligrapherDastnevis.setFont(this, "dastnevis.otf", true);

                    break;
                default:
                    break;
            }
        }
        // The cursor and helper are closed as soon as the name is read; nothing below uses myDbFo.
        data.close();
        myDbFo.close();
        //DEFINITION SCREEN
        String word = getIntent().getStringExtra("WORD").trim();
        String Formula2 = getIntent().getStringExtra("FORMULA2").trim();
        String colour = getIntent().getStringExtra("COLOUR").trim();
        String lustre = getIntent().getStringExtra("LUSTRE").trim();
        String gravity = getIntent().getStringExtra("GRAVITY").trim();
        String crystalSys = getIntent().getStringExtra("CRYSTALSYS").trim();
        String hardness = getIntent().getStringExtra("HARDNESS").trim();
        String group = getIntent().getStringExtra("GROUP").trim();
        String yearbar = getIntent().getStringExtra("YEARBAR").trim();
        String countrybar = getIntent().getStringExtra("COUNTRYBAR").trim();
        String statusbar = getIntent().getStringExtra("STATUSBAR").trim();
        String refonebar = getIntent().getStringExtra("REFONEBAR").trim();
        String reftwobar = getIntent().getStringExtra("REFTWOBAR").trim();
        String image1 = getIntent().getStringExtra("IMAGE1").trim();
        String image2 = getIntent().getStringExtra("IMAGE2").trim();
        // A "." in IMAGE1 marks an entry with no picture, so the view is removed from the layout
        // instead of showing the placeholder.
        if (image1.trim().equalsIgnoreCase(".")){
            photoView.setVisibility(View.GONE);
        } else {
            // IMAGE2 picks the host. For example, "/$/xyz" splits into "", "$" and "xyz", so index
            // 1 is "$" and "xyz" becomes the Google Drive file id. The value needs at least two
            // slash-separated parts for index 1 to exist.
            String strArray[] = image2.split("/");
            if (strArray[1].equalsIgnoreCase("$")){
                String link1 = "https://drive.google.com/uc?export=download&id=";
                String link2 = link1 + strArray[2];
                // Glide shows the placeholder while loading and the error drawable if the load
                // fails.
                Glide.with(this)
                        .load(link2)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_error_fallback))
                        .into(photoView);
            } else {
                // Any other value is appended whole to the Wikimedia Commons thumb path, so it
                // must start with "/": "/a/b/c.jpg" gives ".../thumb/a/b/c.jpg".
                String link1 = "https://upload.wikimedia.org/wikipedia/commons/thumb";
                String link2 = link1 + image2;
                Glide.with(this)
                        .load(link2)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_error_fallback))
                        .into(photoView);
            }
        }
        TextView wordText2 = (TextView) findViewById(R.id.wordText);
        TextView definitionText2 = (TextView) findViewById(R.id.definitionText);
        TextView colourValue = (TextView) findViewById(R.id.colourValue);
        TextView lustreValue = (TextView) findViewById(R.id.lustreValue);
        TextView gravityValue = (TextView) findViewById(R.id.gravityValue);
        TextView crystalSysValue = (TextView) findViewById(R.id.crystalSysValue);
        TextView hardnessValue = (TextView) findViewById(R.id.hardnessValue);
        TextView groupValue = (TextView) findViewById(R.id.groupValue);
        TextView colourText = (TextView) findViewById(R.id.colour);
        TextView lustreText = (TextView) findViewById(R.id.lustre);
        TextView gravityText = (TextView) findViewById(R.id.gravity);
        TextView crystalSysText = (TextView) findViewById(R.id.crystalSys);
        TextView hardnessText = (TextView) findViewById(R.id.hardness);
        TextView groupText = (TextView) findViewById(R.id.group);
        TextView statusText = (TextView) findViewById(R.id.statusText);
        TextView statusbarText = (TextView) findViewById(R.id.statusbarText);
        TextView yearText = (TextView) findViewById(R.id.yearText);
        TextView yearbarText = (TextView) findViewById(R.id.yearbarText);
        TextView countryText = (TextView) findViewById(R.id.countryText);
        TextView countrybarText = (TextView) findViewById(R.id.countrybarText);
        TextView refoneText = (TextView) findViewById(R.id.refoneText);
        TextView refonebarText = (TextView) findViewById(R.id.refonebarText);
        TextView reftwoText = (TextView) findViewById(R.id.reftwoText);
        TextView reftwobarText = (TextView) findViewById(R.id.reftwobarText);
        // All values are set before any row is hidden; hiding below only changes visibility.
        wordText2.setText(word);
        definitionText2.setText(Formula2);
        colourValue.setText(colour);
        lustreValue.setText(lustre);
        gravityValue.setText(gravity);
        crystalSysValue.setText(crystalSys);
        hardnessValue.setText(hardness);
        groupValue.setText(group);
        String translatedImage1 = getIntent().getStringExtra("IMAGE1").trim();
        String translatedImage2 = getIntent().getStringExtra("IMAGE2").trim();
        String translatedID = getIntent().getStringExtra("ID").trim();
        // This replaces the DatabaseRecent instance made at the top of onCreate.
        dbRecent = new DatabaseRecent(getApplicationContext());
        boolean recentExist;
        // The check runs twice. When the first call returns false, the row for this ID is updated
        // with a new time. The second call runs after that update, and when it returns true a new
        // row is added. The time is the negated clock, so a later visit gets a smaller value: an
        // entry opened 1000 ms later carries a number 1000 lower.
        recentExist = dbRecent.dbRecentCheck(translatedID);
        if (!recentExist) {
            long sysTime = -(System.currentTimeMillis());
            String systemTime = String.valueOf(sysTime);
            dbRecent.updateContactRecent(new RecentModel(systemTime,word,Formula2,colour,lustre,gravity,crystalSys,hardness,group,yearbar,countrybar,statusbar,refonebar,reftwobar,translatedImage1,translatedImage2,translatedID),translatedID);
        }
        boolean recExist;
        recExist = dbRecent.dbRecentCheck(translatedID);
        if(recExist){
            long sysTime = -(System.currentTimeMillis());
            String systemTime = String.valueOf(sysTime);
            dbRecent.addContacts(new RecentModel(systemTime,word,Formula2,colour,lustre,gravity,crystalSys,hardness,group,yearbar,countrybar,statusbar,refonebar,reftwobar,translatedImage1,translatedImage2,translatedID));
        }
        //***************************************************************************************
        //DEFINITION SCREEN
        if (colour.equalsIgnoreCase(".")) {
            colourText.setVisibility(View.GONE);
            colourValue.setVisibility(View.GONE);
        }
        if (lustre.equalsIgnoreCase(".") || lustre.equalsIgnoreCase("")) {
            lustreText.setVisibility(View.GONE);
            lustreValue.setVisibility(View.GONE);
        }
        if (gravity.equalsIgnoreCase(".") || gravity.equalsIgnoreCase("")) {
            gravityText.setVisibility(View.GONE);
            gravityValue.setVisibility(View.GONE);
        }
        if (crystalSys.equalsIgnoreCase(".") || crystalSys.equalsIgnoreCase("")) {
            crystalSysText.setVisibility(View.GONE);
            crystalSysValue.setVisibility(View.GONE);
        }
        if (hardness.equalsIgnoreCase(".") || hardness.equalsIgnoreCase("")) {
            hardnessText.setVisibility(View.GONE);
            hardnessValue.setVisibility(View.GONE);
        }
        if (group.equalsIgnoreCase(".") || group.equalsIgnoreCase("")) {
            groupText.setVisibility(View.GONE);
            groupValue.setVisibility(View.GONE);
        }
        // The status, year, country and first-reference values are always shown as given, with no
        // "." check.
        statusbarText.setText(statusbar);
        yearbarText.setText(yearbar);
        countrybarText.setText(countrybar);
        refonebarText.setText(refonebar);
        // A "." second reference hides both its label and value, and the first reference label
        // gets the fixed text set here.
        if (!reftwobar.equalsIgnoreCase(".")) {
            reftwobarText.setText(reftwobar);
        } else {
            reftwobarText.setVisibility(View.GONE);
            reftwoText.setVisibility(View.GONE);
            refoneText.setText("مرجع");
        }
        //***************************************************************************************
        int progress = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("size",16);
        wordText2.setTextSize(progress);
        definitionText2.setTextSize(progress);
        colourValue.setTextSize(progress);
        lustreValue.setTextSize(progress);
        gravityValue.setTextSize(progress);
        crystalSysValue.setTextSize(progress);
        hardnessValue.setTextSize(progress);
        groupValue.setTextSize(progress);
        colourText.setTextSize(progress);
        lustreText.setTextSize(progress);
        gravityText.setTextSize(progress);
        crystalSysText.setTextSize(progress);
        hardnessText.setTextSize(progress);
        groupText.setTextSize(progress);
        statusText.setTextSize(progress);
        statusbarText.setTextSize(progress);
        yearText.setTextSize(progress);
        yearbarText.setTextSize(progress);
        countryText.setTextSize(progress);
        countrybarText.setTextSize(progress);
        refoneText.setTextSize(progress);
        refonebarText.setTextSize(progress);
        reftwoText.setTextSize(progress);
        reftwobarText.setTextSize(progress);
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_menu, menu);
        // The title uses the raw WORD extra, but the favourite key is the trimmed word, so "
        // Quartz" and "Quartz" share one flag.
        String favName = getIntent().getStringExtra("WORD");
        setTitle(favName);
        String favID = getIntent().getStringExtra("ID");
        // These two fields are what onOptionsItemSelected reads and writes later.
        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        editor = shared.edit();
        String mineralName = favName.trim();
        Boolean isFavourite = shared.getBoolean(mineralName , false);
        // A name never saved reads as false and gets the unselected icon.
        if (isFavourite) {
            menu.findItem(R.id.info_favorite).setIcon(R.drawable.favorite_selected);
        } else {
            menu.findItem(R.id.info_favorite).setIcon(R.drawable.favorite_not_selected);
        }
        return super.onCreateOptionsMenu(menu);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Colour through group are read untrimmed here, unlike in onCreate, so the favourite row
        // and Editor get them exactly as sent.
        String favID = getIntent().getStringExtra("ID");
        String favName = getIntent().getStringExtra("WORD").trim();
        String Formula2 = getIntent().getStringExtra("FORMULA2").trim();
        String colour = getIntent().getStringExtra("COLOUR");
        String lustre = getIntent().getStringExtra("LUSTRE");
        String gravity = getIntent().getStringExtra("GRAVITY");
        String crystalSys = getIntent().getStringExtra("CRYSTALSYS");
        String hardness = getIntent().getStringExtra("HARDNESS");
        String group = getIntent().getStringExtra("GROUP");
        String statusbar = getIntent().getStringExtra("STATUSBAR").trim();
        String yearbar = getIntent().getStringExtra("YEARBAR").trim();
        String countrybar = getIntent().getStringExtra("COUNTRYBAR").trim();
        String refonebar = getIntent().getStringExtra("REFONEBAR").trim();
        String reftwobar = getIntent().getStringExtra("REFTWOBAR").trim();
        String image1 = getIntent().getStringExtra("IMAGE1").trim();
        String image2 = getIntent().getStringExtra("IMAGE2").trim();
        // The preference flag and the favourite database row change together. Removal writes false
        // and deletes the row by ID; adding writes true and inserts a FavoriteModel built from the
        // extras. favName is already trimmed, so both branches use the same key as mineralName.
        // apply updates the in-memory preferences at once and writes to disk in the background.
        if (item.getItemId() == R.id.info_favorite) {
            String mineralName = favName.trim();
            Boolean isFavourite = shared.getBoolean(mineralName , false);
            if(isFavourite){
                editor.putBoolean(favName,false);
                editor.apply();
                item.setIcon(R.drawable.favorite_not_selected);
                String favoriteRemoved = getResources().getString(R.string.favorites_removed);
                Toast.makeText(getApplicationContext(), favoriteRemoved, Toast.LENGTH_SHORT).show();
                DbFavorite.deleteData(favID);
            }else{
                editor.putBoolean(mineralName,true);
                editor.apply();
                item.setIcon(R.drawable.favorite_selected);
                String favoriteAdded = getResources().getString(R.string.favorites_added);
                DbFavorite.addContacts(new FavoriteModel(favID,favName,Formula2,colour,lustre,gravity,crystalSys,hardness,group,yearbar,countrybar,statusbar,refonebar,reftwobar,image1,image2));
                Toast.makeText(getApplicationContext(), favoriteAdded, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.info_back) {
            finish();
        } else if (item.getItemId() == R.id.info_edit) {
            // The ID extra is the key for both the edit check and getTheContact.
            String contactName = getIntent().getStringExtra("ID");
            // read from edit DB
            boolean recordExist = DbEdite.CheckIsDataAlreadyInDBorNot(TABLE_CONTACTS, "id", contactName);
            // When the check returns false, the name, formula, properties, year, country, status
            // and references come from the edited copy. Images still come from this intent.
            if (!recordExist) {
                FavoriteModel contact = DbEdite.getTheContact(contactName);
                Intent intent = new Intent(this, Editor.class);
                //take data from data base
                intent.putExtra("ID", contact.getID());
                intent.putExtra("WORD", contact.getFWORD());
                // The formula travels under the key DEFINITION, not FORMULA2, in both branches.
                intent.putExtra("DEFINITION", contact.getFormula());
                intent.putExtra("COLOUR", contact.getCOLOUR());
                intent.putExtra("LUSTRE", contact.getLUSTRE());
                intent.putExtra("GRAVITY", contact.getGRAVITY());
                intent.putExtra("CRYSTALSYS", contact.getCRYSTALSYS());
                intent.putExtra("HARDNESS", contact.getHARDNESS());
                intent.putExtra("GROUP", contact.getGROUP());
                intent.putExtra("YEARBAR", contact.getYear());
                intent.putExtra("COUNTRYBAR", contact.getCountry());
                intent.putExtra("STATUSBAR", contact.getStatus());
                intent.putExtra("REFONEBAR", contact.getRef1());
                intent.putExtra("REFTWOBAR", contact.getRef2());
                intent.putExtra("IMAGE1", image1);
                intent.putExtra("IMAGE2", image2);
                // Editor is started on top of this activity, which is not finished.
                startActivity(intent);
            }else{
                //take data from definition
                Intent intent = new Intent(this, Editor.class);
                intent.putExtra("ID", favID);
                intent.putExtra("WORD", favName);
                intent.putExtra("DEFINITION", Formula2);
                intent.putExtra("COLOUR", colour);
                intent.putExtra("LUSTRE", lustre);
                intent.putExtra("GRAVITY", gravity);
                intent.putExtra("CRYSTALSYS", crystalSys);
                intent.putExtra("HARDNESS", hardness);
                intent.putExtra("GROUP", group);
                intent.putExtra("YEARBAR", yearbar);
                intent.putExtra("COUNTRYBAR", countrybar);
                intent.putExtra("STATUSBAR", statusbar);
                intent.putExtra("REFONEBAR", refonebar);
                intent.putExtra("REFTWOBAR", reftwobar);
                intent.putExtra("IMAGE1", image1);
                intent.putExtra("IMAGE2", image2);
                startActivity(intent);
            }
        }
        // Every item, handled or not, is still passed to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
