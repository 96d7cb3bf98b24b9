/*
 * Runs the screen where the user edits one mineral entry and stores the edits as a record through
 * DatabaseEdite. onCreate reads the entry's fields from Intent extras, applies the stored font and
 * text size, loads an image with Glide and fills the editable fields. Saving happens from the
 * floating button, which stays on screen, or from SaveClickListener, which then leaves the screen.
 * Back and the toolbar back item compare the current text with the stored record or the Intent
 * values. If every field matches they finish; otherwise they toggle a save confirmation card,
 * tracked in cardIsOpen.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * An activity that edits one entry. It needs the Intent extras WORD, DEFINITION, the six property
 * keys, the five *BAR keys, IMAGE1 and IMAGE2, because trim is called on them directly. It also
 * reads the ID extra and uses it as the record key in every DatabaseEdite call.
 */
public class Editor extends AppCompatActivity {

    /**
     * Set only when the font table has a row, from column 1 of its first row, and then used to
     * pick the Calligrapher font.
     */
    String fontname;
    DatabaseFontHelper myDbFo;

    /**
     * The store for edited records. It is created in onCreate and used by every save, compare,
     * delete and navigation path, so none of those may run before onCreate.
     */
    DatabaseEdite DbEdite;

    EditText wordText;
    PhotoView photoView;

    EditText colourTv;
    EditText lustreTv;
    EditText gravityTv;
    EditText crystalSystemTv;
    EditText hardnessTv;
    EditText groupTv;

    EditText definitionText;
    EditText statusbarText;
    EditText yearbarText;
    EditText countrybarText;
    EditText refonebarText;
    EditText reftwobarText;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The table name passed with the column "id" to CheckIsDataAlreadyInDBorNot. Its boolean
     * result decides between addContacts and updateContactEdit, and between the stored record and
     * the Intent values as the basis for comparison.
     */
    final String TABLE_CONTACTS = "editedcontacts";
    /**
     * True while the save confirmation card is shown and the scroll view is hidden. Each toggle
     * flips it, and cancelClickListener resets it to false.
     */
    boolean cardIsOpen = false;
    /**
     * True while the note card is shown. onBackPressed checks it first, so Back closes the note
     * before it does anything else.
     */
    boolean cardNoteIsOpen = false;
    ImageView edtIv;
    FloatingActionButton fabSave;

    /**
     * Builds the screen: analytics, note icon, font, Intent values, image, field visibility, the
     * save button and text size. The font is applied before the fields are filled, and the size is
     * applied after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        edtIv = (ImageView) findViewById(R.id.notification_edt);

        // Pulses the note icon for 1000 ms per run with repeat(3), which draws attention to the
        // note card it opens.
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(3)
                .playOn(edtIv);

        // Toggles the note card and keeps cardNoteIsOpen in step with it, so onBackPressed and
        // finishIt can close the card later.
        edtIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cardNoteIsOpen) {
                    findViewById(R.id.EDTcardLayout_note).setVisibility(View.VISIBLE);
                    cardNoteIsOpen = true;
                } else {
                    findViewById(R.id.EDTcardLayout_note).setVisibility(View.GONE);
                    cardNoteIsOpen = false;
                }
            }
        });

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        fabSave = (FloatingActionButton) findViewById(R.id.fab2);

        DbEdite = new DatabaseEdite(getApplicationContext());

        // The font helper is used only here. Its cursor and database are closed at the end of this
        // block, before any other database work.
        myDbFo = new DatabaseFontHelper(getApplicationContext());
        Cursor cursor;
        cursor = myDbFo.getAllData();
        // An empty font table skips the switch, so the layout's default typeface stays in place. A
        // name not listed in the switch also leaves the default.
        if (cursor.getCount() != 0) {
            if (cursor.moveToPosition(0)) {
                fontname = cursor.getString(1);
            }
            // Each case passes the same file name it matched to Calligrapher, with true as the
            // third argument. Adding a font means adding a case whose name matches the stored
            // value exactly.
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
        }
        cursor.close();
        myDbFo.close();

        // Each extra is trimmed once here. The trimmed values fill the fields and are the basis
        // for the comparisons on Back when no stored record is used.
        String WORD = getIntent().getStringExtra("WORD").trim();
        String DEFINATION = getIntent().getStringExtra("DEFINITION").trim();
        String COLOR = getIntent().getStringExtra("COLOUR").trim();
        String LUSTRE = getIntent().getStringExtra("LUSTRE").trim();
        String GRAVITY = getIntent().getStringExtra("GRAVITY").trim();
        String CRYSTALSYS = getIntent().getStringExtra("CRYSTALSYS").trim();
        String HARDNESS = getIntent().getStringExtra("HARDNESS").trim();
        String GROUP = getIntent().getStringExtra("GROUP").trim();

        String YEAR = getIntent().getStringExtra("YEARBAR").trim();
        String COUNTRY = getIntent().getStringExtra("COUNTRYBAR").trim();
        String STATUS = getIntent().getStringExtra("STATUSBAR").trim();
        String REF1 = getIntent().getStringExtra("REFONEBAR").trim();
        String REF2 = getIntent().getStringExtra("REFTWOBAR").trim();

        String IMAGE1 = getIntent().getStringExtra("IMAGE1").trim();
        String IMAGE2 = getIntent().getStringExtra("IMAGE2").trim();
        photoView = (PhotoView) findViewById(R.id.Image1);
        // IMAGE1 equal to "." hides the image view entirely, and then IMAGE2 is never parsed. Any
        // other IMAGE1 value leads to IMAGE2 being split and loaded.
        if (IMAGE1.trim().equalsIgnoreCase(".")) {
            photoView.setVisibility(View.GONE);
        } else {
            // IMAGE2 is either "/$/<drive id>" or a Wikimedia thumb path
            String[] imageParts = IMAGE2.split("/");
            // Example: "/$/abc" splits into {"", "$", "abc"}, so imageParts[2] is the Drive file id.
            // IMAGE2 needs at least one "/" for imageParts[1] to exist, and two in the Drive case.
            if (imageParts[1].equalsIgnoreCase("$")) {
                // The Drive file id is taken from the third path segment. Anything after a third
                // "/" in IMAGE2 is ignored.
                String imageUrl = "https://drive.google.com/uc?export=download&id=" + imageParts[2];
                Glide.with(this)
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_error_fallback))
                        .into(photoView);
            } else {
                // The whole IMAGE2 is appended to the thumb base, so it must begin with "/". For
                // example, "/a/ab/X.png/200px-X.png" splits with imageParts[1] = "a", which is not
                // "$", so it lands here.
                String imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb" + IMAGE2;
                Glide.with(this)
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_error_fallback))
                        .into(photoView);
            }
        }

        wordText = (EditText) findViewById(R.id.wordText);
        TextView formulaText = (TextView) findViewById(R.id.formulaText);

        definitionText = (EditText) findViewById(R.id.definitionText);

        colourTv = (EditText) findViewById(R.id.colourValueE);
        lustreTv = (EditText) findViewById(R.id.lustreValueE);
        gravityTv = (EditText) findViewById(R.id.gravityValueE);
        crystalSystemTv = (EditText) findViewById(R.id.crystalSysValueE);
        hardnessTv = (EditText) findViewById(R.id.hardnessValueE);
        groupTv = (EditText) findViewById(R.id.groupValueE);
        TextView colour = (TextView) findViewById(R.id.colourE);
        TextView lustre = (TextView) findViewById(R.id.lustreE);
        TextView gravity = (TextView) findViewById(R.id.gravityE);
        TextView crystal = (TextView) findViewById(R.id.crystalSysE);
        TextView hardness = (TextView) findViewById(R.id.hardnessE);
        TextView group = (TextView) findViewById(R.id.groupE);

        // Colour is hidden only for ".", while the other five properties are also hidden for an
        // empty string. An empty colour therefore still shows its label and an empty field. A
        // hidden field is still filled below and still saved and compared.
        if (COLOR.equalsIgnoreCase(".")){
            colour.setVisibility(View.GONE);
            colourTv.setVisibility(View.GONE);
        }
        if (LUSTRE.equalsIgnoreCase(".")||LUSTRE.equalsIgnoreCase("")){
            lustre.setVisibility(View.GONE);
            lustreTv.setVisibility(View.GONE);
        }
        if (GRAVITY.equalsIgnoreCase(".")||GRAVITY.equalsIgnoreCase("")){
            gravity.setVisibility(View.GONE);
            gravityTv.setVisibility(View.GONE);
        }
        if (CRYSTALSYS.equalsIgnoreCase(".")||CRYSTALSYS.equalsIgnoreCase("")){
            crystal.setVisibility(View.GONE);
            crystalSystemTv.setVisibility(View.GONE);
        }
        if (HARDNESS.equalsIgnoreCase(".")||HARDNESS.equalsIgnoreCase("")){
            hardness.setVisibility(View.GONE);
            hardnessTv.setVisibility(View.GONE);
        }
        if (GROUP.equalsIgnoreCase(".")||GROUP.equalsIgnoreCase("")){
            group.setVisibility(View.GONE);
            groupTv.setVisibility(View.GONE);
        }


        TextView statusText = (TextView) findViewById(R.id.statusText);
        statusbarText = (EditText) findViewById(R.id.statusbarText);
        TextView year = (TextView) findViewById(R.id.yearText);
        yearbarText = (EditText) findViewById(R.id.yearbarText);
        TextView country = (TextView) findViewById(R.id.countryText);
        countrybarText = (EditText) findViewById(R.id.countrybarText);
        TextView refone = (TextView) findViewById(R.id.refoneText);
        refonebarText = (EditText) findViewById(R.id.refonebarText);
        TextView reftwo = (TextView) findViewById(R.id.reftwoText);
        reftwobarText = (EditText) findViewById(R.id.reftwobarText);


        // Fills the editors from the trimmed Intent values. The same values are the baseline that
        // onBackPressed and the toolbar back item compare against when no stored record is used.
        wordText.setText(WORD);
        definitionText.setText(DEFINATION);

        colourTv.setText(COLOR);
        lustreTv.setText(LUSTRE);
        gravityTv.setText(GRAVITY);
        crystalSystemTv.setText(CRYSTALSYS);
        hardnessTv.setText(HARDNESS);
        groupTv.setText(GROUP);
        statusbarText.setText(STATUS);
        yearbarText.setText(YEAR);
        countrybarText.setText(COUNTRY);
        refonebarText.setText(REF1);
        reftwobarText.setText(REF2);

        // Saves without leaving the screen and shows a short toast, unlike SaveClickListener,
        // which saves and then runs the default back behaviour.
        fabSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String settingWord = wordText.getText().toString();
                String settingyear = yearbarText.getText().toString();
                String settingcolor = colourTv.getText().toString();
                String settinglustre = lustreTv.getText().toString();
                String settinggravity = gravityTv.getText().toString();
                String settingcrystalSys = crystalSystemTv.getText().toString();
                String settinghardness = hardnessTv.getText().toString();
                String settinggroup = groupTv.getText().toString();
                String settingdefn = definitionText.getText().toString();
                String settingcountrybar = countrybarText.getText().toString();
                String settingstatusbar = statusbarText.getText().toString();
                String settingrefone = refonebarText.getText().toString();
                String settingreftwo = reftwobarText.getText().toString();

                // Image extras are saved as received, untrimmed. They are not editable on this
                // screen.
                String settingimage1 = getIntent().getStringExtra("IMAGE1");
                String settingimage2 = getIntent().getStringExtra("IMAGE2");

                String ID = getIntent().getStringExtra("ID");

                // A true result writes a new record through addContacts, and false overwrites the
                // record for ID through updateContactEdit. Both branches store the same sixteen
                // values in the same constructor order.
                if (DbEdite.CheckIsDataAlreadyInDBorNot(TABLE_CONTACTS, "id", ID)) {
                    DbEdite.addContacts(new FavoriteModel(
                            ID,
                            settingWord,
                            settingdefn,
                            settingcolor,
                            settinglustre,
                            settinggravity,
                            settingcrystalSys,
                            settinghardness,
                            settinggroup,
                            settingyear,
                            settingcountrybar,
                            settingstatusbar,
                            settingrefone,
                            settingreftwo,
                            settingimage1,
                            settingimage2));
                    Toast.makeText(getApplicationContext(), "ذخیره شد.", Toast.LENGTH_SHORT).show();
                } else {
                    FavoriteModel dataModel = new FavoriteModel(
                            ID,
                            settingWord,
                            settingdefn,
                            settingcolor,
                            settinglustre,
                            settinggravity,
                            settingcrystalSys,
                            settinghardness,
                            settinggroup,
                            settingyear,
                            settingcountrybar,
                            settingstatusbar,
                            settingrefone,
                            settingreftwo,
                            settingimage1,
                            settingimage2);
                    DbEdite.updateContactEdit(dataModel, ID);
                    Toast.makeText(getApplicationContext(), "ذخیره شد.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Text size comes from the default shared preferences key "size" and falls back to 16 when
        // it is not set. Only the word, formula, definition and the five *bar rows with their
        // labels are resized. The six property editors and their labels keep their layout size.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext());
        int size = settings.getInt("size", 16);
        wordText.setTextSize(size);
        formulaText.setTextSize(size);
        definitionText.setTextSize(size);
        statusText.setTextSize(size);
        statusbarText.setTextSize(size);
        year.setTextSize(size);
        yearbarText.setTextSize(size);
        country.setTextSize(size);
        countrybarText.setTextSize(size);
        refone.setTextSize(size);
        refonebarText.setTextSize(size);
        reftwo.setTextSize(size);
        reftwobarText.setTextSize(size);
    }


    /**
     * Back closes the note card first. Otherwise it leaves only if no field changed, and if
     * something changed it toggles the save card. For example, one Back with an edited word shows
     * the card, and a second Back hides it again without leaving.
     */
    @Override
    public void onBackPressed() {
        if (cardNoteIsOpen) {
            findViewById(R.id.EDTcardLayout_note).setVisibility(View.GONE);
            cardNoteIsOpen = false;
        } else {
            // The record is read before the check. It is used only in the branch where
            // CheckIsDataAlreadyInDBorNot returns false, and it must be non-null there because its
            // getters are called directly.
            String ID = getIntent().getStringExtra("ID");
            FavoriteModel contact = DbEdite.getTheContact(ID);

            String wordT = wordText.getText().toString();
            String yearT = yearbarText.getText().toString();
            String defnT = definitionText.getText().toString();
            String countryT = countrybarText.getText().toString();
            String statusT = statusbarText.getText().toString();
            String refoneT = refonebarText.getText().toString();
            String reftwoT = reftwobarText.getText().toString();

            String colorT = colourTv.getText().toString();
            String lustreT = lustreTv.getText().toString();
            String gravityT = gravityTv.getText().toString();
            String crystalSysT = crystalSystemTv.getText().toString();
            String hardnessT = hardnessTv.getText().toString();
            String groupT = groupTv.getText().toString();

            // The check's result picks the comparison baseline. False compares against the stored
            // record fetched above, and true compares against the Intent extras.
            if (DbEdite.CheckIsDataAlreadyInDBorNot(TABLE_CONTACTS, "id", ID) == false) {
                // compare the edits against the stored edited record

                String wordN = contact.getFWORD();
                String yearN = contact.getYear();
                String defnN = contact.getFormula();
                String countryN = contact.getCountry();
                String statusN = contact.getStatus();
                String refoneN = contact.getRef1();
                String reftwoN = contact.getRef2();

                String colorN = contact.getCOLOUR();
                String lustreN = contact.getLUSTRE();
                String gravityN = contact.getGRAVITY();
                String crystalSysN = contact.getCRYSTALSYS();
                String hardnessN = contact.getHARDNESS();
                String groupN = contact.getGROUP();

                // Every field is trimmed on both sides, so whitespace-only edits count as
                // unchanged. The non-short-circuit & evaluates every comparison, which means every
                // getter must return a non-null value. defnN comes from getFormula and is compared
                // with the definition editor.
                if (wordT.trim().equals(wordN.trim()) & yearT.trim().equals(yearN.trim()) & defnT.trim().equals(defnN.trim()) &
                        countryT.trim().equals(countryN.trim()) & statusT.trim().equals(statusN.trim()) & refoneT.trim().equals(refoneN.trim()) & reftwoT.trim().equals(reftwoN.trim())
                        & colorT.trim().equals(colorN.trim()) & lustreT.trim().equals(lustreN.trim()) & gravityT.trim().equals(gravityN.trim()) &
                        crystalSysT.trim().equals(crystalSysN.trim()) & hardnessT.trim().equals(hardnessN.trim()) & groupT.trim().equals(groupN.trim())) {
                    finish();
                } else {
                    // Flips the save card and the scroll view together. cardIsOpen must match
                    // which one is visible, because the next Back and cancelClickListener both
                    // rely on it.
                    if (!cardIsOpen) {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                        findViewById(R.id.scroledite).setVisibility(View.GONE);
                        cardIsOpen = true;
                    } else {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
                        findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
                        cardIsOpen = false;
                    }
                }

            } else {
                // compare the edits against the values passed in the intent

                String word1 = getIntent().getStringExtra("WORD").trim();
                String def1 = getIntent().getStringExtra("DEFINITION").trim();
                String colour1 = getIntent().getStringExtra("COLOUR").trim();
                String lustre1 = getIntent().getStringExtra("LUSTRE").trim();
                String gravity1 = getIntent().getStringExtra("GRAVITY").trim();
                String crystalsys1 = getIntent().getStringExtra("CRYSTALSYS").trim();
                String hardness1 = getIntent().getStringExtra("HARDNESS").trim();
                String group1 = getIntent().getStringExtra("GROUP").trim();

                String year = getIntent().getStringExtra("YEARBAR").trim();
                String country = getIntent().getStringExtra("COUNTRYBAR").trim();
                String status = getIntent().getStringExtra("STATUSBAR").trim();
                String ref1 = getIntent().getStringExtra("REFONEBAR").trim();
                String ref2 = getIntent().getStringExtra("REFTWOBAR").trim();

                // The Intent values for the six properties were trimmed when read, so only the
                // editor side is trimmed here. The result is the same as a full trim on both
                // sides.
                if (wordT.trim().equals(word1.trim()) & yearT.trim().equals(year.trim()) & defnT.trim().equals(def1.trim()) &
                        countryT.trim().equals(country.trim()) & statusT.trim().equals(status.trim()) &
                        refoneT.trim().equals(ref1.trim()) & reftwoT.trim().equals(ref2.trim()) & colorT.trim().equals(colour1) & lustreT.trim().equals(lustre1) &
                        gravityT.trim().equals(gravity1) & crystalSysT.trim().equals(crystalsys1) & hardnessT.trim().equals(hardness1) & groupT.trim().equals(group1)) {
                    finish();
                } else {
                    // Same toggle as in the stored-record branch, so repeated Back presses
                    // alternate between showing and hiding the card.
                    if (!cardIsOpen) {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                        findViewById(R.id.scroledite).setVisibility(View.GONE);
                        cardIsOpen = true;
                    } else {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
                        findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
                        cardIsOpen = false;
                    }

                }
            }
        }
    }


    /**
     * Inflates editor_menu and sets the activity title to the raw, untrimmed WORD extra.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String title = getIntent().getStringExtra("WORD");
        getMenuInflater().inflate(R.menu.editor_menu, menu);
        setTitle(title);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles three toolbar items: delete, back and send. Every path then returns the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String ID = getIntent().getStringExtra("ID");
        String title = getIntent().getStringExtra("WORD");
        String def = getIntent().getStringExtra("DEFINITION");
        // Delete either removes the stored record or skips removal, depending on the check, and
        // then navigates the same way in both cases.
        if (item.getItemId() == R.id.info_delete) {
            // When the check returns true, nothing is deleted and no toast is shown. The code only
            // navigates.
            if (DbEdite.CheckIsDataAlreadyInDBorNot(TABLE_CONTACTS, "id", ID)) {
                List<FavoriteModel> contacts = DbEdite.getAllContactsF();
                if (contacts.isEmpty()) {
                    // No edited records left leads to MainActivity_Mineral with VERSION set to
                    // -1L. Otherwise the screen moves to EditList. This activity is not finished
                    // here.
                    Intent intent = new Intent(this, MainActivity_Mineral.class);
                    intent.putExtra("VERSION", -1L);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EditList.class);
                    startActivity(intent);
                }

            } else {
                // Removes the record for ID first, so the getAllContactsF call below sees the list
                // without it. For example, deleting the only record leaves an empty list, which
                // routes to MainActivity_Mineral.
                DbEdite.deleteData(ID);
                Toast.makeText(getApplicationContext(), "تغییرات حذف شد!", Toast.LENGTH_LONG).show();
                List<FavoriteModel> contacts2 = DbEdite.getAllContactsF();
                if (contacts2.isEmpty()) {
                    Intent intent = new Intent(this, MainActivity_Mineral.class);
                    intent.putExtra("VERSION", -1L);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EditList.class);
                    startActivity(intent);
                }
            }
        } else if (item.getItemId() == R.id.info_back) {
            // An empty record list skips the stored-record lookup entirely and compares against
            // the Intent values instead.
            List<FavoriteModel> contacts2 = DbEdite.getAllContactsF();
            if (!contacts2.isEmpty()) {
                // An absent record (null) falls back to the intent values.
                if (DbEdite.getTheContact(ID) != null) {
                    // getTheContact is called a second time for the same ID. The null check above
                    // guarantees this record exists only if nothing changed the table in between.
                    FavoriteModel contact = DbEdite.getTheContact(ID);

                    String wordN = contact.getFWORD();
                    String yearN = contact.getYear();
                    String defnN = contact.getFormula();
                    String countryN = contact.getCountry();
                    String statusN = contact.getStatus();
                    String refoneN = contact.getRef1();
                    String reftwoN = contact.getRef2();

                    String colorN = contact.getCOLOUR();
                    String lustreN = contact.getLUSTRE();
                    String gravityN = contact.getGRAVITY();
                    String crystalSysN = contact.getCRYSTALSYS();
                    String hardnessN = contact.getHARDNESS();
                    String groupN = contact.getGROUP();

                    String wordT = wordText.getText().toString();
                    String yearT = yearbarText.getText().toString();
                    String defnT = definitionText.getText().toString();
                    String countryT = countrybarText.getText().toString();
                    String statusT = statusbarText.getText().toString();
                    String refoneT = refonebarText.getText().toString();
                    String reftwoT = reftwobarText.getText().toString();

                    String colorT = colourTv.getText().toString();
                    String lustreT = lustreTv.getText().toString();
                    String gravityT = gravityTv.getText().toString();
                    String crystalSysT = crystalSystemTv.getText().toString();
                    String hardnessT = hardnessTv.getText().toString();
                    String groupT = groupTv.getText().toString();

                    // Compares against the stored record, exactly as onBackPressed does, with
                    // trims on both sides and every comparison evaluated.
                    if (wordT.trim().equals(wordN.trim()) & yearT.trim().equals(yearN.trim()) & defnT.trim().equals(defnN.trim()) &
                            countryT.trim().equals(countryN.trim()) & statusT.trim().equals(statusN.trim()) &
                            refoneT.trim().equals(refoneN.trim()) & reftwoT.trim().equals(reftwoN.trim()) &
                            colorT.trim().equals(colorN.trim()) & lustreT.trim().equals(lustreN.trim()) & gravityT.trim().equals(gravityN.trim()) &
                            crystalSysT.trim().equals(crystalSysN.trim()) & hardnessT.trim().equals(hardnessN.trim()) & groupT.trim().equals(groupN.trim())) {
                        finish();
                    } else {
                        findViewById(R.id.scroledite).setVisibility(View.GONE);
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                        // Whatever the two lines above set, this toggle decides the final state.
                        // The card ends visible when cardIsOpen was false and hidden again, with
                        // the scroll view back, when it was true.
                        if (!cardIsOpen) {
                            findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                            findViewById(R.id.scroledite).setVisibility(View.GONE);
                            cardIsOpen = true;
                        } else {
                            findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
                            findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
                            cardIsOpen = false;
                        }

                    }

                } else {
                    // With no stored record for this ID, the baseline is the Intent extras. The
                    // editor values are re-read for this comparison.
                    String wordT = wordText.getText().toString();
                    String yearT = yearbarText.getText().toString();
                    String defnT = definitionText.getText().toString();
                    String countryT = countrybarText.getText().toString();
                    String statusT = statusbarText.getText().toString();
                    String refoneT = refonebarText.getText().toString();
                    String reftwoT = reftwobarText.getText().toString();

                    String word1 = getIntent().getStringExtra("WORD").trim();
                    String def1 = getIntent().getStringExtra("DEFINITION").trim();
                    String colour1 = getIntent().getStringExtra("COLOUR").trim();
                    String lustre1 = getIntent().getStringExtra("LUSTRE").trim();
                    String gravity1 = getIntent().getStringExtra("GRAVITY").trim();
                    String crystalsys1 = getIntent().getStringExtra("CRYSTALSYS").trim();
                    String hardness1 = getIntent().getStringExtra("HARDNESS").trim();
                    String group1 = getIntent().getStringExtra("GROUP").trim();

                    String year = getIntent().getStringExtra("YEARBAR").trim();
                    String country = getIntent().getStringExtra("COUNTRYBAR").trim();
                    String status = getIntent().getStringExtra("STATUSBAR").trim();
                    String ref1 = getIntent().getStringExtra("REFONEBAR").trim();
                    String ref2 = getIntent().getStringExtra("REFTWOBAR").trim();

                    String image1 = getIntent().getStringExtra("IMAGE1").trim();
                    String image2 = getIntent().getStringExtra("IMAGE2").trim();
                    // The six property editors are read and trimmed inline here rather than
                    // through local variables. The result is the same as in onBackPressed.
                    if (wordT.trim().equals(word1.trim()) & yearT.trim().equals(year.trim()) & defnT.trim().equals(def1.trim()) &
                            countryT.trim().equals(country.trim()) & statusT.trim().equals(status.trim()) &
                            refoneT.trim().equals(ref1.trim()) & reftwoT.trim().equals(ref2.trim()) & colourTv.getText().toString().trim().equals(colour1) &
                            lustreTv.getText().toString().trim().equals(lustre1) & gravityTv.getText().toString().trim().equals(gravity1) &
                            crystalSystemTv.getText().toString().trim().equals(crystalsys1) & hardnessTv.getText().toString().trim().equals(hardness1) &
                            groupTv.getText().toString().trim().equals(group1)) {
                        finish();
                    } else {
                        findViewById(R.id.scroledite).setVisibility(View.GONE);
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);

                        if (!cardIsOpen) {
                            findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                            findViewById(R.id.scroledite).setVisibility(View.GONE);
                            cardIsOpen = true;
                        } else {
                            findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
                            findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
                            cardIsOpen = false;
                        }

                    }
                }
            } else {
                // Reached when getAllContactsF returns an empty list. It repeats the Intent-based
                // comparison and the card toggle from the branch above.
                String wordT = wordText.getText().toString();
                String yearT = yearbarText.getText().toString();
                String defnT = definitionText.getText().toString();
                String countryT = countrybarText.getText().toString();
                String statusT = statusbarText.getText().toString();
                String refoneT = refonebarText.getText().toString();
                String reftwoT = reftwobarText.getText().toString();

                String word1 = getIntent().getStringExtra("WORD").trim();
                String def1 = getIntent().getStringExtra("DEFINITION").trim();
                String colour1 = getIntent().getStringExtra("COLOUR").trim();
                String lustre1 = getIntent().getStringExtra("LUSTRE").trim();
                String gravity1 = getIntent().getStringExtra("GRAVITY").trim();
                String crystalsys1 = getIntent().getStringExtra("CRYSTALSYS").trim();
                String hardness1 = getIntent().getStringExtra("HARDNESS").trim();
                String group1 = getIntent().getStringExtra("GROUP").trim();

                String year = getIntent().getStringExtra("YEARBAR").trim();
                String country = getIntent().getStringExtra("COUNTRYBAR").trim();
                String status = getIntent().getStringExtra("STATUSBAR").trim();
                String ref1 = getIntent().getStringExtra("REFONEBAR").trim();
                String ref2 = getIntent().getStringExtra("REFTWOBAR").trim();

                String image1 = getIntent().getStringExtra("IMAGE1").trim();
                String image2 = getIntent().getStringExtra("IMAGE2").trim();
                // Finishes only when all thirteen editable fields match the trimmed Intent values.
                // Otherwise it toggles the save card.
                if (wordT.trim().equals(word1.trim()) & yearT.trim().equals(year.trim()) & defnT.trim().equals(def1.trim()) &
                        countryT.trim().equals(country.trim()) & statusT.trim().equals(status.trim()) &
                        refoneT.trim().equals(ref1.trim()) & reftwoT.trim().equals(ref2.trim()) & colourTv.getText().toString().trim().equals(colour1) &
                        lustreTv.getText().toString().trim().equals(lustre1) & gravityTv.getText().toString().trim().equals(gravity1) &
                        crystalSystemTv.getText().toString().trim().equals(crystalsys1) & hardnessTv.getText().toString().trim().equals(hardness1) &
                        groupTv.getText().toString().trim().equals(group1)) {
                    finish();
                } else {
                    findViewById(R.id.scroledite).setVisibility(View.GONE);
                    findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);

                    if (!cardIsOpen) {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.VISIBLE);
                        findViewById(R.id.scroledite).setVisibility(View.GONE);
                        cardIsOpen = true;
                    } else {
                        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
                        findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
                        cardIsOpen = false;
                    }

                }
            }
        } else if (item.getItemId() == R.id.info_send) {
            // Shares plain text through the system chooser. It uses the untrimmed WORD and
            // DEFINITION extras read at the top of the method.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The parts are joined with no separators. For example, WORD "Quartz" and DEFINITION
            // "SiO2" give "Mineral Name:QuartzFormula:SiO2" followed by the fixed trailing text.
            String shareBody = "Mineral Name:" + title + "Formula:" + def + "...More in:https://cafebazaar.ir/app/jaldenix.com.mineral_dictionary/";
            share.putExtra(Intent.EXTRA_SUBJECT, "Subject:");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "ارسال با استفاده از"));
        }
        // Returns the superclass result for every item, including the three handled above, rather
        // than returning true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has the View-parameter signature that android:onClick layout handlers use. It hides the save
     * card, shows the editor again and resets cardIsOpen so the next Back starts a fresh toggle.
     */
    public void cancelClickListener(View view) {
        findViewById(R.id.linearLayoutCardViewSaveEdite).setVisibility(View.GONE);
        findViewById(R.id.scroledite).setVisibility(View.VISIBLE);
        cardIsOpen = false;
    }

    /**
     * Saves with the same add-or-update rule and field order as the floating save button. Then it
     * calls the superclass onBackPressed, which skips this class's change check, so the screen
     * closes right after saving.
     */
    public void SaveClickListener(View view) {
        String settingWord = wordText.getText().toString();
        String settingyear = yearbarText.getText().toString();
        String settingcolor = colourTv.getText().toString();
        String settinglustre = lustreTv.getText().toString();
        String settinggravity = gravityTv.getText().toString();
        String settingcrystalSys = crystalSystemTv.getText().toString();
        String settinghardness = hardnessTv.getText().toString();
        String settinggroup = groupTv.getText().toString();
        String settingdefn = definitionText.getText().toString();
        String settingcountrybar = countrybarText.getText().toString();
        String settingstatusbar = statusbarText.getText().toString();
        String settingrefone = refonebarText.getText().toString();
        String settingreftwo = reftwobarText.getText().toString();

        // As with the floating button, the image extras are stored raw and untrimmed.
        String settingimage1 = getIntent().getStringExtra("IMAGE1");
        String settingimage2 = getIntent().getStringExtra("IMAGE2");

        String ID = getIntent().getStringExtra("ID");
        FavoriteModel theContact = DbEdite.getTheContact(ID);

        // A true check result adds a new record, and false updates the record for ID.
        if (DbEdite.CheckIsDataAlreadyInDBorNot(TABLE_CONTACTS, "id", ID)) {
            DbEdite.addContacts(new FavoriteModel(
                    ID,
                    settingWord,
                    settingdefn,
                    settingcolor,
                    settinglustre,
                    settinggravity,
                    settingcrystalSys,
                    settinghardness,
                    settinggroup,
                    settingyear,
                    settingcountrybar,
                    settingstatusbar,
                    settingrefone,
                    settingreftwo,
                    settingimage1,
                    settingimage2));
            Toast.makeText(getApplicationContext(), "ذخیره شد.", Toast.LENGTH_SHORT).show();
        } else {
            FavoriteModel dataModel = new FavoriteModel(
                    ID,
                    settingWord,
                    settingdefn,
                    settingcolor,
                    settinglustre,
                    settinggravity,
                    settingcrystalSys,
                    settinghardness,
                    settinggroup,
                    settingyear,
                    settingcountrybar,
                    settingstatusbar,
                    settingrefone,
                    settingreftwo,
                    settingimage1,
                    settingimage2);
            DbEdite.updateContactEdit(dataModel, ID);
            Toast.makeText(getApplicationContext(), "ذخیره شد.", Toast.LENGTH_SHORT).show();
        }
        // Calling super bypasses the override above. Calling onBackPressed instead would compare
        // again and find everything equal. Because the save came first, the stored record already
        // holds the edits.
        super.onBackPressed();
    }


    /**
     * Discards unsaved edits. It writes nothing, opens the same next screen as delete, and then
     * runs the default back behaviour.
     */
    public void killClickListener(View view) {
        List<FavoriteModel> contacts2 = DbEdite.getAllContactsF();
        if (contacts2.isEmpty()) {
            Intent intent = new Intent(this, MainActivity_Mineral.class);
            intent.putExtra("VERSION", -1L);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, EditList.class);
            startActivity(intent);
        }

        // Uses the superclass back handling, so the change comparison and the card toggle in this
        // class's onBackPressed do not run.
        super.onBackPressed();

    }
    /**
     * Closes the note card and clears cardNoteIsOpen, so the icon's next tap opens the card again
     * and Back no longer treats the note as open.
     */
    public void finishIt(View view) {
        cardNoteIsOpen = false;
        findViewById(R.id.EDTcardLayout_note).setVisibility(View.GONE);
    }


}
