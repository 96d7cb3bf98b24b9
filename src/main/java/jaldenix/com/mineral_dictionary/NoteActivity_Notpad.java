/*
 * Edits a single note. It is a new note when no ".bin" file name extra arrives, or an existing
 * note loaded through Utilities_Notpad when one does. onCreate first applies a font named in the
 * first row of the font table and a text size taken from the default preferences. It then fills
 * the fields and sets mIsViewingOrUpdating, which decides whether the view menu or the add menu is
 * shown. Deleting and leaving go through two confirmation cards: cancel or back shows the save
 * card only when checkNoteAltred finds edits, and delete shows a card whose buttons call the
 * public click listeners.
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
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import me.anwarshahriar.calligrapher.Calligrapher;

public class NoteActivity_Notpad extends AppCompatActivity {

    private EditText mEtTitle;
    private EditText mEtContent;

    /**
     * File name from the intent extra; null when the screen was opened for a new note.
     */
    private String mFileName;
    /**
     * Set only when the file name extra loaded a note; saving then keeps that note's original
     * timestamp, the value the list uses to build its file name.
     */
    private Note_Notpad mLoadedNoteNotpad = null;
    private long mNoteCreationTime;
    private FirebaseAnalytics mFirebaseAnalytics;
    DatabaseFontHelper myDbFo;
    String fontname;




    /**
     * True only when an existing note was loaded; it picks the menu and how checkNoteAltred
     * detects edits.
     */
    private boolean mIsViewingOrUpdating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_notpad);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        myDbFo=new DatabaseFontHelper(getApplicationContext());
        Cursor res = myDbFo.getAllData();
        // Only the first row is read, and its second column holds the font file name.
        if (res.getCount() != 0) {
            if(res.moveToPosition(0)) {
                fontname=res.getString(1);
            }
            // Only these five names apply a font through Calligrapher; any other value leaves the
            // default font in place.
            switch (fontname){
                case "IranNastaliq.ttf":
                    Calligrapher calligrapher = new Calligrapher(getApplicationContext());
                    calligrapher.setFont(this,"IranNastaliq.ttf",true);
                    break;
                case "BKoodakBold.ttf":
                    Calligrapher calligrapher02 = new Calligrapher(getApplicationContext());
                    calligrapher02.setFont(this,"BKoodakBold.ttf",true);
                    break;
                case "BNazanin.ttf":
                    Calligrapher calligrapher03 = new Calligrapher(getApplicationContext());
                    calligrapher03.setFont(this,"BNazanin.ttf",true);
                    break;
                case "BMahsa.ttf":
                    Calligrapher calligrapher04 = new Calligrapher(getApplicationContext());
                    calligrapher04.setFont(this,"BMahsa.ttf",true);
                    break;
                case "dastnevis.otf":
                    Calligrapher calligrapher05 = new Calligrapher(getApplicationContext());
                    calligrapher05.setFont(this,"dastnevis.otf",true);
                    break;
            }
            myDbFo.close();
        }
        res.close();
        myDbFo.close();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to 16 when no "size" preference is stored; the title uses the size and the
        // content one less, e.g. 16 and 15.
        int size = pref.getInt("size", 16);

        mEtTitle = (EditText) findViewById(R.id.note_et_title);
        mEtContent = (EditText) findViewById(R.id.note_et_content);
        mEtTitle.setTextSize(size);
        mEtContent.setTextSize(size-1);

        mFileName = getIntent().getStringExtra("EXTRAS_NOTE_FILENAME");

        // Only names ending in ".bin" count as an existing note. If the load returns null, the
        // fields stay empty and mIsViewingOrUpdating stays false, so the add menu is shown.
        if (mFileName != null && !mFileName.isEmpty() && mFileName.endsWith(".bin")) {

            mLoadedNoteNotpad = Utilities_Notpad.getNoteByFileName(getApplicationContext(), mFileName);


            if (mLoadedNoteNotpad != null) {
                mEtTitle.setText(mLoadedNoteNotpad.getTitle());
                mEtContent.setText(mLoadedNoteNotpad.getContent());
                mNoteCreationTime = mLoadedNoteNotpad.getDateTime();
                mIsViewingOrUpdating = true;
            }
        } else {
            // A provisional time for a new note; validateAndSaveNote sets it again at the moment
            // of saving.
            mNoteCreationTime = System.currentTimeMillis();
            mIsViewingOrUpdating = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu is created after onCreate, so the flag already reflects whether a note
        // was loaded.
        if (mIsViewingOrUpdating)
            getMenuInflater().inflate(R.menu.menu_note_view_notpad, menu);
        else
            getMenuInflater().inflate(R.menu.menu_note_add_notpad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            // Save and update share one path; whether the loaded note exists decides whether its
            // timestamp is kept.
            case R.id.action_save_note:
            case R.id.action_update:
                validateAndSaveNote();
                break;
            case R.id.action_delete:
                actionDelete();
                break;
            case R.id.action_cancel:
                actionCancel();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onBackPressed() {
        // Back first dismisses the save card if it is showing; otherwise it acts like cancel.
        if (findViewById(R.id.SavecardLayout_note).getVisibility() == View.VISIBLE)
            findViewById(R.id.SavecardLayout_note).setVisibility(View.INVISIBLE);
        else
            actionCancel();
    }

    /**
     * Only shows the confirmation card; the file is deleted only when its confirm button calls
     * NdelClickListener.
     */
    private void actionDelete() {
        findViewById(R.id.cardLayout_note).setVisibility(View.VISIBLE);
    }

    /**
     * Confirm button of the delete card: deletes the loaded note's file, shows a toast with its
     * title and closes the screen whether or not the delete worked.
     */
    public void NdelClickListener(View v) {

        if (mLoadedNoteNotpad != null && Utilities_Notpad.deleteFile(getApplicationContext(), mFileName)) {
            Toast.makeText(this, mLoadedNoteNotpad.getTitle() + " حذف شد!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "قابل حذف نمی باشد '" + mLoadedNoteNotpad.getTitle() + "'", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Cancel button of the delete card: hides the card and keeps the note open.
     */
    public void dontDelNClickListener(View v) {
        findViewById(R.id.cardLayout_note).setVisibility(View.INVISIBLE);
    }

    /**
     * Closes at once when nothing changed; otherwise it shows the save card so the user can choose
     * to save or discard.
     */
    private void actionCancel() {
        if (!checkNoteAltred())
            finish();
        else
            findViewById(R.id.SavecardLayout_note).setVisibility(View.VISIBLE);

    }

    /**
     * Goes through validation, so an empty title or empty content keeps the screen open with the
     * card still showing.
     */
    public void saveChangesClickListener(View v) {
        validateAndSaveNote();
    }

    /**
     * Discards the edits: hides the card and closes without saving.
     */
    public void dontSaveChangesClickListener(View v) {
        findViewById(R.id.SavecardLayout_note).setVisibility(View.INVISIBLE);
        finish();
    }

    /**
     * For a loaded note, the fields are compared ignoring case, so changing only "rock" to "Rock"
     * counts as unchanged and raises no prompt. For a new note, any non-empty field counts as an
     * edit.
     */
    private boolean checkNoteAltred() {
        if (mIsViewingOrUpdating) {
            if (mLoadedNoteNotpad != null && (!mEtTitle.getText().toString().equalsIgnoreCase(mLoadedNoteNotpad.getTitle())
                    || !mEtContent.getText().toString().equalsIgnoreCase(mLoadedNoteNotpad.getContent()))) {
                return true;
            }
        } else if (!mEtTitle.getText().toString().isEmpty()
                || !mEtContent.getText().toString().isEmpty())
            return true;
        return false;
    }

    private void validateAndSaveNote() {
        String title = mEtTitle.getText().toString();
        String content = mEtContent.getText().toString();

        // The title is checked before the content; if either is empty, the method returns without
        // saving or closing.
        if (title.isEmpty()) {
            Toast.makeText(this, "لطفا یک عنوان وارد کنید!", Toast.LENGTH_SHORT).show();
            return;
        } else if (content.isEmpty()) {
            Toast.makeText(this, "لطفا ابتدا یادداشتی وارد کنید!", Toast.LENGTH_SHORT).show();
            return;
        }

        // A loaded note keeps its original time; a new note is stamped with the time of saving,
        // not the time the screen was opened.
        if (mLoadedNoteNotpad != null)
            mNoteCreationTime = mLoadedNoteNotpad.getDateTime();
        else
            mNoteCreationTime = System.currentTimeMillis();

        Note_Notpad note = new Note_Notpad(mNoteCreationTime, title, content);

        if (Utilities_Notpad.saveNote(this, note))
            Toast.makeText(this, "یادداشت ذخیره شد!", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, "ذخیره نشد، لطفا از وجود حافظه کافی مطمئن شوید! ", Toast.LENGTH_SHORT).show();

        // Closes after every save attempt, whether it succeeded or failed.
        finish();
    }
}
