/*
 * Robolectric tests of the dictionary's lookup screens: the main list with its toolbar search, the
 * definition screen's fields and text size, the recent-visit record, name search, and formula
 * search with its two chained boxes. The helpers share one pattern. They run pending main-looper
 * tasks and give a RecyclerView an exact 480 by 800 layout so it creates view holders. Then they
 * read a row's wordText or click a row and fetch the Intent that the click started. Entry intents
 * come from tapping a row of a freshly started main screen, so the definition tests get the same
 * extras a user's tap would.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    static void idle() {
        // Runs the tasks queued on the main looper, so posted work finishes before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Activity activity, int id) {
        // Idling first lets pending adapter updates land. The exact measure and layout then make
        // the RecyclerView bind holders for the visible rows; without them
        // findViewHolderForAdapterPosition returns null.
        idle();
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    static String row(RecyclerView rv, int i) {
        // Only positions laid out inside the 480 by 800 area have a holder to read.
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.wordText)).getText().toString();
    }

    static Intent tap(Activity activity, RecyclerView rv, int i) {
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The main list shows every entry; the toolbar SearchView filters by name, any case; blank restores all. */
    @Test
    public void mainListFiltersByNameAndOpensTappedEntry() {
        MainActivity_Mineral main = MainScreenTest.start(-1);
        RecyclerView rv = list(main, R.id.list);
        // 69 is the full entry count, and Acanthite is the first row.
        assertEquals(69, rv.getAdapter().getItemCount());
        assertEquals("Acanthite", row(rv, 0));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        android.widget.SearchView search = (android.widget.SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Upper-case "PYR" still matches four names, so matching ignores case.
        search.setQuery("PYR", false);
        rv = list(main, R.id.list);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Arsenopyrite", row(rv, 0));
        assertEquals("Pyrolusite", row(rv, 3));

        // a different query searches the whole file again, not the last result
        search.setQuery("cAlC", false);
        rv = list(main, R.id.list);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Calcite", row(rv, 0));

        Intent open = tap(main, rv, 0);
        assertEquals(DefinitionActivity.class.getName(), open.getComponent().getClassName());
        // A tap sends the entry as 17 extras. Pinning the count makes an added or dropped field
        // fail here.
        assertEquals(17, open.getExtras().size());
        assertEquals("15", open.getStringExtra("ID"));
        assertEquals("CaCO3", open.getStringExtra("FORMULA2"));

        // A query of only spaces counts as blank and brings back all 69 rows.
        search.setQuery("  ", false);
        rv = list(main, R.id.list);
        assertEquals(69, rv.getAdapter().getItemCount());
        assertEquals("Acanthite", row(rv, 0));
    }

    static Intent entryFromMainList(String query) {
        // Each call starts a new main screen, so a filter set in an earlier call never carries
        // over.
        MainActivity_Mineral main = MainScreenTest.start(-1);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((android.widget.SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        // Only row 0 of the filtered list is tapped, so the query must put the wanted entry first.
        return tap(main, list(main, R.id.list), 0);
    }

    static DefinitionActivity open(Intent intent) {
        // setup runs create, start and resume. Idling afterwards lets queued work settle before
        // any field is read.
        DefinitionActivity d = Robolectric.buildActivity(DefinitionActivity.class, intent).setup().get();
        idle();
        return d;
    }

    /** Each field under its label, "." fields hidden with their labels, text size from "size", Glide offline. */
    @Test
    public void definitionShowsEachFieldUnderItsLabel() {
        // commit writes synchronously, so "size" is stored before DefinitionActivity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("size", 22).commit();
        // Hemimorphite: lustre, group, second reference and image are "."
        DefinitionActivity d = open(entryFromMainList("hemimorph"));
        assertEquals("Hemimorphite", text(d, R.id.wordText));
        assertEquals("Zn4Si2O7(OH)2·H2O", text(d, R.id.definitionText));
        assertEquals("1853", text(d, R.id.yearbarText));
        assertEquals("Germany", text(d, R.id.countrybarText));
        assertEquals("Grandfathered", text(d, R.id.statusbarText));
        assertEquals("Orthorhombic", text(d, R.id.crystalSysValue));
        assertTrue(shown(d, R.id.colour) && shown(d, R.id.colourValue));
        for (int id : new int[]{R.id.lustre, R.id.lustreValue, R.id.group, R.id.groupValue,
                R.id.reftwoText, R.id.reftwobarText, R.id.Image1}) {
            assertFalse(shown(d, id));
        }
        assertEquals("مرجع", text(d, R.id.refoneText));
        // getTextSize returns pixels. Dividing by scaledDensity turns the value back into sp,
        // which must be 22.
        float scaled = d.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(22f, ((TextView) d.findViewById(R.id.yearbarText)).getTextSize() / scaled, 0.01f);
        assertEquals(22f, ((TextView) d.findViewById(R.id.statusText)).getTextSize() / scaled, 0.01f);

        // Calcite: every field present, an image that cannot load here
        DefinitionActivity c = open(entryFromMainList("calcite"));
        assertTrue(shown(c, R.id.group) && shown(c, R.id.lustre) && shown(c, R.id.reftwoText));
        assertEquals("مرجع ۱:", text(c, R.id.refoneText));
        assertTrue(text(c, R.id.reftwobarText).startsWith("Bartholin"));
        ImageView image = c.findViewById(R.id.Image1);
        assertTrue(shown(c, R.id.Image1));
        // With no network the image load fails, and the error fallback drawable shows in a visible
        // view.
        assertEquals(R.drawable.ic_error_fallback, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** A first visit adds a recent row; a repeat visit refreshes it, never a second row for one id. */
    @Test
    public void recentVisitAddsThenRefreshes() throws Exception {
        // Opened on the application context, it reads the same recent table that opening a
        // definition writes to.
        DatabaseRecent recent = new DatabaseRecent(RuntimeEnvironment.getApplication());
        Intent galena = entryFromMainList("galena");
        open(galena);
        List<RecentModel> rows = recent.getAllContactsF();
        assertEquals(1, rows.size());
        assertEquals("34", rows.get(0).getID2());
        // The row's ID is kept as a number so it can be compared with the ID written on the repeat
        // visit.
        long first = Long.parseLong(rows.get(0).getID());

        // The short sleep makes the repeat visit happen at a later time than the first one.
        Thread.sleep(5);
        open(galena);
        rows = recent.getAllContactsF();
        assertEquals(1, rows.size());
        // There is still one row, and its ID is now smaller, so the repeat visit rewrote the
        // existing row instead of adding one.
        assertTrue(Long.parseLong(rows.get(0).getID()) < first);

        Thread.sleep(5);
        open(entryFromMainList("quartz"));
        // A different entry adds its own second row.
        assertEquals(2, recent.getAllContactsF().size());
    }

    /** NameSearch filters by name as typed, any case; blank shows all; a row opens its entry. */
    @Test
    public void nameSearchFiltersAndOpensEntry() {
        NameSearch s = Robolectric.buildActivity(NameSearch.class).setup().get();
        RecyclerView rv = list(s, R.id.rvWordN);
        // NameSearch starts unfiltered, with all 69 entries.
        assertEquals(69, rv.getAdapter().getItemCount());
        android.support.v7.widget.SearchView box = s.findViewById(R.id.searchViewN);
        // The mixed-case query "QuAr" finds Quartz alone.
        box.setQuery("QuAr", false);
        rv = list(s, R.id.rvWordN);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Quartz", row(rv, 0));
        Intent open = tap(s, rv, 0);
        assertEquals(DefinitionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("58", open.getStringExtra("ID"));
        assertEquals("SiO2", open.getStringExtra("FORMULA2"));
        box.setQuery("", false);
        assertEquals(69, list(s, R.id.rvWordN).getAdapter().getItemCount());
    }

    /** The first box finds a whole element symbol, the second narrows it; count toast; note card. */
    @Test
    public void formulaSearchChainsBoxesAndShowsNote() throws Exception {
        FormulaSearch f = Robolectric.buildActivity(FormulaSearch.class).setup().get();
        android.support.v7.widget.SearchView one = f.findViewById(R.id.searchViewF);
        android.support.v7.widget.SearchView two = f.findViewById(R.id.searchViewF2);
        one.setQuery("fe", false);
        // "fe" matches 14 entries, and a toast reports the same count.
        assertEquals(14, list(f, R.id.rvWordF).getAdapter().getItemCount());
        assertEquals("تعداد کانی های یافت شده : 14", ShadowToast.getTextOfLatestToast());
        // " S " only: Fe entries holding Si but no S drop out
        two.setQuery("S", false);
        RecyclerView rv = list(f, R.id.rvWordF);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("تعداد کانی های یافت شده : 5", ShadowToast.getTextOfLatestToast());
        assertEquals("Arsenopyrite", row(rv, 0));
        assertEquals("FeAsS", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wordFormula)).getText().toString());
        // The tapped Arsenopyrite row passes ID "8".
        assertEquals("8", tap(f, rv, 0).getStringExtra("ID"));
        // a holder rebound from Pyrite (an image that cannot load here) to a row without one keeps the icon
        WordAdapter2 adapter = (WordAdapter2) rv.getAdapter();
        // Two fresh holders come from the same adapter. control is bound only to Pyrite; rebound
        // is bound to Pyrite and then to Arsenopyrite at position 0.
        WordAdapter2.ViewHolder control = adapter.onCreateViewHolder(rv, 0), rebound = adapter.onCreateViewHolder(rv, 0);
        assertEquals("Pyrite", row(rv, 4));
        adapter.onBindViewHolder(control, 4);
        adapter.onBindViewHolder(rebound, 4);
        adapter.onBindViewHolder(rebound, 0);
        // The image load fails asynchronously. This loop polls up to 50 times at 100 ms, about
        // five seconds, until control shows the fallback.
        for (int i = 0; i < 50 && shadowOf(control.img.getDrawable()).getCreatedFromResId() != R.drawable.ic_error_fallback; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(R.drawable.ic_error_fallback, shadowOf(control.img.getDrawable()).getCreatedFromResId());
        // The later bind to a row with no image leaves rebound on the default icon, even after
        // Pyrite's load has failed.
        assertEquals(R.drawable.icon, shadowOf(rebound.img.getDrawable()).getCreatedFromResId());
        // once the second box has a result, the first box narrows within it
        one.setQuery("cu", false);
        // "cu" searched within the five Fe and S entries leaves two.
        assertEquals(2, list(f, R.id.rvWordF).getAdapter().getItemCount());

        // On the note card, back closes it without finishing the screen, and finishIt closes it
        // too. elemntOne hides the notification. Only after that does back finish the screen.
        f.findViewById(R.id.notification_Fsearch).performClick();
        assertTrue(shown(f, R.id.SavecardLayout_note));
        f.onBackPressed();
        assertFalse(shown(f, R.id.SavecardLayout_note));
        assertFalse(f.isFinishing());
        f.findViewById(R.id.notification_Fsearch).performClick();
        f.finishIt(null);
        assertFalse(shown(f, R.id.SavecardLayout_note));
        f.elemntOne(null);
        assertFalse(shown(f, R.id.notification_Fsearch));
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }
}
