/*
 * Tests the notepad screens end to end. MainActivity_Notpad lists saved notes, and
 * NoteActivity_Notpad creates, edits and deletes them, with each note kept as one file in the
 * app's files directory through Utilities_Notpad. Helpers lay out the ListView so its rows exist,
 * open a row by item click, type into the two edit fields and list the stored file names. Toast
 * texts are compared verbatim, and each confirmation card is checked by visibility before its
 * button is pressed.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotepadTest {

    static ListView list(MainActivity_Notpad notes) {
        ListView list = notes.findViewById(R.id.main_listview);
        // Robolectric draws no frames, so the list is measured to 480x800 and laid out by hand to
        // create the row children that row reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    static String row(ListView list, int position, int id) {
        // Child index matches adapter position only because the lists here are never scrolled and
        // fit within 800 px.
        return list.getChildAt(position).<TextView>findViewById(id).getText().toString();
    }

    static NoteActivity_Notpad open(MainActivity_Notpad notes, int position) {
        shadowOf(list(notes)).performItemClick(position);
        // The item click starts the editor, and its intent is handed to SettingTest.start to build
        // that activity.
        return SettingTest.start(NoteActivity_Notpad.class, shadowOf(notes).getNextStartedActivity());
    }

    static void type(NoteActivity_Notpad note, String title, String content) {
        note.<EditText>findViewById(R.id.note_et_title).setText(title);
        note.<EditText>findViewById(R.id.note_et_content).setText(content);
    }

    static boolean shown(NoteActivity_Notpad note, int id) {
        return note.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String[] files() {
        // The directory listing has no set order; sorting lets two snapshots be compared with
        // assertArrayEquals.
        String[] names = RuntimeEnvironment.getApplication().getFilesDir().list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void createViewUpdateAndDeleteANote() {
        MainActivity_Mineral main = MainScreenTest.start(-1);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_notpad));
        Intent intent = shadowOf(main).getNextStartedActivity();
        MainActivity_Notpad notes = SettingTest.start(MainActivity_Notpad.class, intent);
        // Opening the list with no saved notes shows the empty-list toast.
        assertEquals("یاد داشتی اضافه نشده است!", ShadowToast.getTextOfLatestToast());

        notes.onOptionsItemSelected(new RoboMenuItem(R.id.action_create));
        NoteActivity_Notpad note = SettingTest.start(NoteActivity_Notpad.class, shadowOf(notes).getNextStartedActivity());
        // A new note's toolbar carries the save item, while an opened note carries update instead.
        assertNotNull(note.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_save_note));
        // Save checks the title first and then the content; each failure only shows a toast and
        // keeps the screen open.
        note.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_note));
        assertEquals("لطفا یک عنوان وارد کنید!", ShadowToast.getTextOfLatestToast());
        type(note, "Quartz", "");
        note.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_note));
        assertEquals("لطفا ابتدا یادداشتی وارد کنید!", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        type(note, "Quartz", "SiO2, hardness 7");
        note.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_note));
        assertEquals("یادداشت ذخیره شد!", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isFinishing());
        // Each saved note makes exactly one file, and this snapshot is compared again after the
        // update.
        String[] saved = files();
        assertEquals(1, saved.length);

        // A fresh instance with a null intent reads the notes back from storage.
        notes = SettingTest.start(MainActivity_Notpad.class, null);
        assertEquals("Quartz", row(list(notes), 0, R.id.list_note_title));
        NoteActivity_Notpad view = open(notes, 0);
        assertNotNull(view.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_update));
        assertEquals("SiO2, hardness 7", view.<EditText>findViewById(R.id.note_et_content).getText().toString());
        type(view, "Rock crystal", "SiO2, hardness 7");
        // The set of file names stays the same after the update, so the note is rewritten under
        // its existing name.
        view.onOptionsItemSelected(new RoboMenuItem(R.id.action_update));
        assertArrayEquals(saved, files());

        notes = SettingTest.start(MainActivity_Notpad.class, null);
        assertEquals("Rock crystal", row(list(notes), 0, R.id.list_note_title));
        NoteActivity_Notpad doomed = open(notes, 0);
        // Delete first shows a card. The don't-delete button hides it and keeps the file, and on
        // the second attempt the confirm button removes it.
        doomed.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        assertTrue(shown(doomed, R.id.cardLayout_note));
        doomed.dontDelNClickListener(null);
        assertFalse(shown(doomed, R.id.cardLayout_note));
        assertEquals(1, files().length);
        doomed.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        doomed.NdelClickListener(null);
        // The deletion toast begins with the note's title.
        assertEquals("Rock crystal حذف شد!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, files().length);
        assertTrue(doomed.isFinishing());
    }

    @Test
    public void listNewestFirstWithPreviewCut() {
        // A 70-character single line.
        String longLine = "0123456789012345678901234567890123456789012345678901234567890123456789";
        // An 80-character first line, then a newline and "rest".
        String lines = longLine + longLine.substring(0, 10) + "\nrest";
        // Times are saved in the order 1000, 3000, 2000, so the list must sort by time itself,
        // newest first.
        Utilities_Notpad.saveNote(RuntimeEnvironment.getApplication(), new Note_Notpad(1000, "old", "ab\ncd"));
        Utilities_Notpad.saveNote(RuntimeEnvironment.getApplication(), new Note_Notpad(3000, "new", lines));
        Utilities_Notpad.saveNote(RuntimeEnvironment.getApplication(), new Note_Notpad(2000, "mid", longLine));

        ListView list = list(SettingTest.start(MainActivity_Notpad.class, null));
        assertEquals("new", row(list, 0, R.id.list_note_title));
        assertEquals("mid", row(list, 1, R.id.list_note_title));
        assertEquals("old", row(list, 2, R.id.list_note_title));
        // A note with more than one line shows its first line, cut to 50 characters, plus "...".
        // The 80-character first line of "new" becomes its first 50 characters plus "...",
        // "ab\ncd" becomes "ab...", and the single 70-character line of "mid" is shown whole.
        assertEquals(longLine.substring(0, 50) + "...", row(list, 0, R.id.list_note_content_preview));
        assertEquals(longLine, row(list, 1, R.id.list_note_content_preview));
        assertEquals("ab...", row(list, 2, R.id.list_note_content_preview));
    }

    @Test
    public void unsavedChangesAskBeforeLeaving() {
        // A note with time 1000 is read back below as "1000.bin", so the file name comes from the
        // time.
        Utilities_Notpad.saveNote(RuntimeEnvironment.getApplication(), new Note_Notpad(1000, "Talc", "soft"));
        MainActivity_Notpad notes = SettingTest.start(MainActivity_Notpad.class, null);
        NoteActivity_Notpad unchanged = open(notes, 0);
        // Back on an unchanged note finishes at once without the save card.
        unchanged.onBackPressed();
        assertFalse(shown(unchanged, R.id.SavecardLayout_note));
        assertTrue(unchanged.isFinishing());

        NoteActivity_Notpad changed = open(notes, 0);
        type(changed, "Talc", "softest");
        // Changed content makes back show the save card; a second back hides it and keeps the
        // screen open.
        changed.onBackPressed();
        assertTrue(shown(changed, R.id.SavecardLayout_note));
        changed.onBackPressed();
        assertFalse(shown(changed, R.id.SavecardLayout_note));
        assertFalse(changed.isFinishing());
        // The cancel item shows the same save card. Don't-save then finishes and leaves the stored
        // content as "soft".
        changed.onOptionsItemSelected(new RoboMenuItem(R.id.action_cancel));
        assertTrue(shown(changed, R.id.SavecardLayout_note));
        changed.dontSaveChangesClickListener(null);
        assertTrue(changed.isFinishing());
        assertEquals("soft", Utilities_Notpad.getNoteByFileName(changed, "1000.bin").getContent());

        // A note opened with no intent counts as changed once a field has text, even when the
        // title is empty.
        NoteActivity_Notpad fresh = SettingTest.start(NoteActivity_Notpad.class, null);
        type(fresh, "", "draft");
        fresh.onBackPressed();
        assertTrue(shown(fresh, R.id.SavecardLayout_note));
    }
}
