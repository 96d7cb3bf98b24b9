/*
 * Lists saved notes newest first and opens NoteActivity_Notpad, either empty from the create menu
 * item or with the file name of a tapped note. onCreate only binds the toolbar and the ListView.
 * onResume reloads every note through Utilities_Notpad, sorts them and builds a fresh
 * NoteAdapter_Notpad, so coming back from the editor after a save or delete shows the current set
 * of notes.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MainActivity_Notpad extends AppCompatActivity {
    /**
     * Found once in onCreate; onResume gives it a new adapter and click listener each time the
     * screen returns.
     */
    private ListView mListNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_notpad);
        Toolbar toolbarnote= (Toolbar) findViewById(R.id.toolbarNote);
        setSupportActionBar(toolbarnote);




        mListNotes = (ListView) findViewById(R.id.main_listview);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity_notpad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_create) {
            Intent addNoteIntent = new Intent(MainActivity_Notpad.this, NoteActivity_Notpad.class);
            startActivity(addNoteIntent);
        }else if (id == R.id.backN) {
            finish();
        }

        // Both handled branches still fall through to the superclass, so the method returns the
        // superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the adapter first means that when no notes remain, the list shows no rows
        // instead of keeping the previous adapter's rows.
        mListNotes.setAdapter(null);
        ArrayList<Note_Notpad> notes = Utilities_Notpad.getAllSavedNotes(getApplicationContext());

        // Orders by getDateTime descending: notes stamped 1000 and 2000 come out as 2000, then
        // 1000, so the newest note is on top.
        Collections.sort(notes, new Comparator<Note_Notpad>() {
            @Override
            public int compare(Note_Notpad o1, Note_Notpad o2) {
                if (o1.getDateTime() > o2.getDateTime())
                    return -1;
                else
                    return 1;
            }
        });

        if (notes != null && notes.size() > 0) {

            NoteAdapter_Notpad mNoteAdapter = new NoteAdapter_Notpad(
                    this, R.layout.view_note_item_notpad, notes);
            mListNotes.setAdapter(mNoteAdapter);

            //set the action to listview items
            mListNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Note_Notpad selectedNote = (Note_Notpad) mListNotes.getItemAtPosition(position);
                    // Rebuilds the note's file name from its timestamp, e.g. 1500000000000 becomes
                    // "1500000000000.bin"; NoteActivity_Notpad loads an existing note only for
                    // names ending in ".bin".
                    String fileName = selectedNote.getDateTime() + ".bin";
                    Intent showNoteIntent = new Intent(
                            getApplicationContext(), NoteActivity_Notpad.class);
                    // This key must match the extra that NoteActivity_Notpad reads in onCreate.
                    showNoteIntent.putExtra("EXTRAS_NOTE_FILENAME", fileName);
                    startActivity(showNoteIntent);
                }
            });



        } else {
            // With no saved notes, the list stays empty and a short toast tells the user that
            // nothing has been added.
            Toast.makeText(getApplicationContext(), "یاد داشتی اضافه نشده است!", Toast.LENGTH_SHORT).show();
        }
    }



}
