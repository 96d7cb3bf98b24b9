/*
 * Robolectric tests of the favourites, recent visits and personal edits that the definition screen
 * feeds into the drawer's lists. Each scenario builds definition screens by tapping main-list rows
 * and acts through toolbar menu items or button listeners. It then reopens the matching list from
 * the drawer and checks rows, toasts and which intent was started. Stored state is read back
 * directly through DatabaseFavorite and DatabaseEdite. Native graphics mode is needed because the
 * favourite star's colour is read from the pixels of its icon bitmap.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesRecentEditsTest {

    /**
     * These are opaque ARGB colours. AMBER is the star's centre pixel when the entry is a
     * favourite, and GREY when it is not.
     */
    static final int AMBER = 0xffffc107, GREY = 0xffe0e0e0;

    static <T extends Activity> ActivityController<T> open(java.lang.Class<T> screen, Intent intent) {
        // setup takes the screen to resumed, and the idle then runs anything it posted to the main
        // looper.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A fixed 480 by 800 layout makes the RecyclerView create holders for its first rows;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    static String rowText(Activity activity, int id, int position) {
        View row = list(activity, id).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.wordText)).getText().toString();
    }

    /** Taps a row and returns the intent the tap started. */
    static Intent tapRow(Activity activity, int id, int position) {
        list(activity, id).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent a tap on a row of the main screen's list starts (the row's line in dictionary.txt). */
    static Intent entry(int row) {
        return tapRow(MainScreenTest.start(-1), R.id.list, row);
    }

    static DefinitionActivity definition(int row) {
        return open(DefinitionActivity.class, entry(row)).get();
    }

    static Intent drawer(int navId) {
        MainActivity_Mineral main = MainScreenTest.start(-1);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Drives the drawer's handler directly. When the matching list is empty, no activity
        // starts, the result is null and a toast explains why.
        main.onNavigationItemSelected(nav.getMenu().findItem(navId));
        return shadowOf(main).getNextStartedActivity();
    }

    static MenuItem item(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    static Intent select(Activity activity, int id) {
        // Selects the menu item the way a tap would and returns the intent it started, or null.
        activity.onOptionsItemSelected(item(activity, id));
        return shadowOf(activity).getNextStartedActivity();
    }

    static int starColour(Activity activity) {
        Bitmap star = ((BitmapDrawable) item(activity, R.id.info_favorite).getIcon()).getBitmap();
        // The centre pixel is the one compared against AMBER and GREY.
        return star.getPixel(star.getWidth() / 2, star.getHeight() / 2);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void later() {
        // Moves the looper clock by 5 seconds so that consecutive visits get distinct times and a
        // clear order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static List<FavoriteModel> edits() {
        // A new helper on each call reads the current rows, including rows a screen has just
        // written.
        return new DatabaseEdite(RuntimeEnvironment.getApplication()).getAllContactsF();
    }

    static List<FavoriteModel> favourites() {
        return new DatabaseFavorite(RuntimeEnvironment.getApplication()).getAllContactsF();
    }

    @Test
    public void starAddsFavouriteThatDrawerListsAndOpens() {
        // Row 3 of the main list is expected to carry ID "3", and the favourite row stores that
        // ID.
        DefinitionActivity quartz = definition(3);
        String word = quartz.getIntent().getStringExtra("WORD");
        assertEquals(GREY, starColour(quartz));
        select(quartz, R.id.info_favorite);
        assertEquals(AMBER, starColour(quartz));
        assertEquals(quartz.getString(R.string.favorites_added), toast());
        assertEquals("3", favourites().get(0).getID());

        Intent favourites = drawer(R.id.nav_favorite);
        assertEquals(Favorites.class.getName(), favourites.getComponent().getClassName());
        Favorites screen = open(Favorites.class, favourites).get();
        assertEquals(word, rowText(screen, R.id.list1F, 0));
        Intent opened = tapRow(screen, R.id.list1F, 0);
        assertEquals(DefinitionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("ID"));
        assertEquals(word, ((TextView) open(DefinitionActivity.class, opened).get().findViewById(R.id.wordText)).getText().toString());
    }

    @Test
    public void favouriteOnOffAndListReloadsThenClosesWhenEmpty() {
        // With no favourites yet, the drawer starts nothing and shows the empty-list toast.
        assertNull(drawer(R.id.nav_favorite));
        assertEquals("لیست خالی است", toast());

        select(definition(1), R.id.info_favorite);
        select(definition(2), R.id.info_favorite);
        ActivityController<Favorites> screen = open(Favorites.class, drawer(R.id.nav_favorite));
        assertEquals(2, list(screen.get(), R.id.list1F).getAdapter().getItemCount());

        DefinitionActivity again = definition(1);
        assertEquals(AMBER, starColour(again));
        select(again, R.id.info_favorite);
        assertEquals(GREY, starColour(again));
        assertEquals(again.getString(R.string.favorites_removed), toast());
        // Cycling the screen through stop and restart makes it reload its rows. Two rows become
        // one, and with one row left the screen stays open.
        screen.pause().stop().restart().start().resume();
        assertEquals(1, list(screen.get(), R.id.list1F).getAdapter().getItemCount());
        assertFalse(screen.get().isFinishing());

        select(definition(2), R.id.info_favorite);
        assertTrue(favourites().isEmpty());
        // Once the last favourite is gone, the reload finishes the screen and shows an empty-list
        // toast.
        screen.pause().stop().restart().start().resume();
        assertTrue(screen.get().isFinishing());
        assertEquals("لیست علاقمندی ها خالی است!", toast());
    }

    @Test
    public void drawerListsRecentVisitsNewestFirstAndOpensThem() {
        String first = definition(1).getIntent().getStringExtra("WORD");
        // The pause separates the two visits, so the second one is the newer.
        later();
        String second = definition(2).getIntent().getStringExtra("WORD");
        Intent recent = drawer(R.id.nav_recent);
        assertEquals(Recent.class.getName(), recent.getComponent().getClassName());
        Recent screen = open(Recent.class, recent).get();
        // The list is newest first, so the second visit is row 0.
        assertEquals(second, rowText(screen, R.id.list1R, 0));
        assertEquals(first, rowText(screen, R.id.list1R, 1));
        Intent opened = tapRow(screen, R.id.list1R, 0);
        assertEquals(DefinitionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("ID"));
        assertEquals(second, ((TextView) open(DefinitionActivity.class, opened).get().findViewById(R.id.wordText)).getText().toString());
    }

    @Test
    public void recentIsEmptyUntilAVisitAndARevisitMovesToTheTop() {
        assertNull(drawer(R.id.nav_recent));
        assertEquals("هنوز بازدیدی صورت نگرفته است!", toast());
        String first = definition(1).getIntent().getStringExtra("WORD");
        later();
        definition(2);
        later();
        // Revisiting the first entry moves it to the top without adding a third row.
        definition(1);
        Recent screen = open(Recent.class, drawer(R.id.nav_recent)).get();
        assertEquals(2, list(screen, R.id.list1R).getAdapter().getItemCount());
        assertEquals(first, rowText(screen, R.id.list1R, 0));
        // A tap between a data change and the next layout has no row; it opens nothing.
        RecyclerView rows = screen.findViewById(R.id.list1R);
        rows.getAdapter().notifyDataSetChanged();
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    static Editor editor(int row) {
        // Opens the entry's definition, picks the edit menu item and starts Editor with the intent
        // that produced.
        return open(Editor.class, select(definition(row), R.id.info_edit)).get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void editorSavesAnEditThatDrawerListsAndEditReopens() {
        Editor editor = editor(4);
        String word = editor.getIntent().getStringExtra("WORD");
        assertEquals(word, ((EditText) editor.findViewById(R.id.wordText)).getText().toString());
        type(editor, R.id.definitionText, "my note");
        type(editor, R.id.colourValueE, "milky (my sample)");
        // The word typed below gets the same suffix, and the edit list is later expected to show
        // it.
        word = word + " (my sample)";
        type(editor, R.id.wordText, word);
        editor.findViewById(R.id.fab2).performClick();
        assertEquals("ذخیره شد.", toast());
        // The definition box's text is read back through getFormula of the stored edit.
        assertEquals("my note", edits().get(0).getFormula());

        Intent reopened = select(definition(4), R.id.info_edit);
        // Once an edit exists, the definition's edit item passes the stored values instead of the
        // originals.
        assertEquals("my note", reopened.getStringExtra("DEFINITION"));
        Editor again = open(Editor.class, reopened).get();
        assertEquals("milky (my sample)", ((EditText) again.findViewById(R.id.colourValueE)).getText().toString());
        // Back with nothing changed skips the save card and finishes.
        again.onBackPressed();
        assertFalse(shown(again, R.id.linearLayoutCardViewSaveEdite));
        assertTrue(again.isFinishing());

        Intent editList = drawer(R.id.nav_edit);
        assertEquals(EditList.class.getName(), editList.getComponent().getClassName());
        EditList screen = open(EditList.class, editList).get();
        assertEquals(word, rowText(screen, R.id.list1F, 0));
        // Back from the edit list starts the main screen with VERSION -1 and finishes.
        screen.onBackPressed();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity_Mineral.class.getName(), main.getComponent().getClassName());
        assertEquals(-1L, main.getLongExtra("VERSION", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstSaveAddsLaterSavesUpdate() {
        // With no edits yet, the drawer starts nothing and shows a toast.
        assertNull(drawer(R.id.nav_edit));
        assertEquals("یادداشتی اضافه نشده", toast());
        Editor first = editor(4);
        type(first, R.id.yearbarText, "1900");
        // Calling the save listener directly saves the edit and closes the editor.
        first.SaveClickListener(null);
        assertTrue(first.isFinishing());
        Editor second = editor(4);
        assertEquals("1900", ((EditText) second.findViewById(R.id.yearbarText)).getText().toString());
        type(second, R.id.yearbarText, "1901");
        second.findViewById(R.id.fab2).performClick();
        // The second save updated the stored edit instead of adding a second one.
        assertEquals(1, edits().size());
        assertEquals("1901", edits().get(0).getYear());
    }

    @Test
    public void backLeavesUnchangedEditorAndPromptsForUnsavedChanges() {
        Editor editor = editor(5);
        // The notification card closes both on back and on finishIt. A later back with no changes
        // finishes the screen.
        editor.findViewById(R.id.notification_edt).performClick();
        assertTrue(shown(editor, R.id.EDTcardLayout_note));
        editor.onBackPressed();
        assertFalse(shown(editor, R.id.EDTcardLayout_note));
        editor.findViewById(R.id.notification_edt).performClick();
        editor.finishIt(null);
        assertFalse(shown(editor, R.id.EDTcardLayout_note));
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        Editor changed = editor(5);
        type(changed, R.id.wordText, "Changed");
        // A changed field makes back show the save card and hide the scrolled form. cancel returns
        // to the form. kill discards the changes: it starts the main screen with VERSION -1,
        // finishes and stores nothing.
        changed.onBackPressed();
        assertTrue(shown(changed, R.id.linearLayoutCardViewSaveEdite));
        assertFalse(shown(changed, R.id.scroledite));
        changed.cancelClickListener(null);
        assertFalse(shown(changed, R.id.linearLayoutCardViewSaveEdite));
        assertTrue(shown(changed, R.id.scroledite));
        changed.onBackPressed();
        assertTrue(shown(changed, R.id.linearLayoutCardViewSaveEdite));
        assertFalse(changed.isFinishing());
        changed.killClickListener(null);
        assertEquals(-1L, shadowOf(changed).getNextStartedActivity().getLongExtra("VERSION", 0));
        assertTrue(changed.isFinishing());
        assertTrue(edits().isEmpty());

        // The toolbar's back, for an entry with no stored edit while another entry has one.
        Editor saved = editor(4);
        // Saving entry 4 makes sure one stored edit exists while entry 6 has none.
        saved.SaveClickListener(null);
        Editor other = editor(6);
        // When nothing changed, the toolbar's back finishes the screen. A changed word or colour
        // brings up the save card instead.
        select(other, R.id.info_back);
        assertTrue(other.isFinishing());
        Editor otherChanged = editor(6);
        type(otherChanged, R.id.wordText, "Changed");
        select(otherChanged, R.id.info_back);
        assertTrue(shown(otherChanged, R.id.linearLayoutCardViewSaveEdite));
        Editor colourChanged = editor(6);
        type(colourChanged, R.id.colourValueE, "Changed");
        select(colourChanged, R.id.info_back);
        assertTrue(shown(colourChanged, R.id.linearLayoutCardViewSaveEdite));
    }

    @Test
    public void deleteRemovesTheStoredEditAndSendShares() {
        Editor a = editor(4);
        a.SaveClickListener(null);
        Editor b = editor(6);
        b.SaveClickListener(null);

        Editor editor = editor(4);
        // Deleting while another edit remains goes to the edit list. Deleting the last edit goes
        // to the main screen with VERSION -1.
        Intent next = select(editor, R.id.info_delete);
        assertEquals("تغییرات حذف شد!", toast());
        assertEquals(EditList.class.getName(), next.getComponent().getClassName());
        assertEquals(1, edits().size());
        next = select(editor(6), R.id.info_delete);
        assertTrue(edits().isEmpty());
        assertEquals(-1L, next.getLongExtra("VERSION", 0));

        // The send item's intent carries the text intent under EXTRA_INTENT, and that text
        // includes the entry's word.
        Intent share = select(editor, R.id.info_send);
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(editor.getIntent().getStringExtra("WORD")));
    }
}
