/*
 * Tests the Class activity, whose list shows word entries under a toolbar search, and its
 * favourites drawer item. rows lays the RecyclerView out by hand and reads the word text at every
 * adapter position, so the assertions see exactly what the adapter holds after each query. The
 * favourites item shows a toast while DatabaseFavorite is empty, and starts Favorites once a row
 * has been stored.
 */
package jaldenix.com.mineral_dictionary;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PetroScreenTest {

    /** Class puts Fragment_Class in content_frame; idling runs the commit. */
    static Class start() {
        Class activity = Robolectric.buildActivity(Class.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> rows(Class activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Zero specs mean UNSPECIFIED with size 0. Laying out 2000 px tall gives every row, up to
        // the eight of a blank query, a view holder; findViewHolderForAdapterPosition returns null
        // for rows that were not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            words.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.wordText)).getText().toString());
        }
        return words;
    }

    @Test
    public void listsTheFlaggedEntriesAndSearchesThemAllByName() throws Exception {
        Class activity = start();
        // Before any search only these four entries appear, in this order.
        assertEquals(Arrays.asList("Albite", "Muscovite", "Orthoclase", "Quartz"), rows(activity));

        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.action_search).getActionView();
        // "AUG" finds "Augite", which is not among the first four, so the search ignores case and
        // covers every entry rather than only the listed ones.
        search.setQuery("AUG", false);
        assertEquals(Arrays.asList("Augite"), rows(activity));
        // A single-space query yields eight rows, more than the four shown before searching.
        search.setQuery(" ", false);
        assertEquals(8, rows(activity).size());
    }

    @Test
    public void favouritesItemToastsWhenEmptyAndOpensFavoritesWhenOneIsStored() throws Exception {
        Class activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_favorite));
        assertEquals("لیست خالی است", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The test only relies on one favourite row existing after this call.
        new DatabaseFavorite(activity).addContacts(new FavoriteModel("3", "Quartz", "1", "Colourless",
                "Vitreous", "2.65", "Trigonal", "7", ".", "1530", "Germany", "Grandfathered", ".", ".", ".", "."));
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_favorite));
        assertEquals(Favorites.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
