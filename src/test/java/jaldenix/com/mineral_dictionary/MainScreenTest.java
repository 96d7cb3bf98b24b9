/*
 * Exercises MainActivity_Mineral's card overlays, its back-key order and its outgoing intents, and
 * supplies start and shown helpers that other tests reuse. start passes the VERSION extra the
 * splash would send and idles the main looper so posted work settles before any assertion. The
 * update card appears for a checked version (0) but not for -1. The back key works through the
 * drawer, then the update card, then the exit card. The share, store and support items each start
 * an intent.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Also used by IntroductionTest, NotepadTest and PurchaseGateTest: -1 skips the update card
     * and 0 shows it.
     */
    static MainActivity_Mineral start(long version) {
        Intent intent = new Intent().putExtra("VERSION", version);
        MainActivity_Mineral activity = Robolectric.buildActivity(MainActivity_Mineral.class, intent).setup().get();
        // Runs tasks posted to the main looper during setup, so their views are in place before
        // the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static boolean shown(MainActivity_Mineral activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void updateCardShownUnlessNoVersionCheck() {
        MainActivity_Mineral checked = start(0);
        assertTrue(shown(checked, R.id.updateLayout));
        assertFalse(shown(checked, R.id.content_frame));
        // The listener ignores its view argument in this path, so null is accepted; dismissing the
        // update card reveals the content frame.
        checked.dontUpdateClickListener(null);
        assertTrue(shown(checked, R.id.content_frame));

        MainActivity_Mineral offline = start(-1);
        assertFalse(shown(offline, R.id.updateLayout));
        assertTrue(shown(offline, R.id.content_frame));
    }

    @Test
    public void backClosesDrawerThenUpdateCardThenTogglesExitCard() {
        MainActivity_Mineral activity = start(0);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        // Back went to the drawer (its close animation needs frames Robolectric does not draw).
        assertTrue(shown(activity, R.id.updateLayout));
        // Closing the drawer without animation lets the next back press reach the update card
        // branch.
        drawer.closeDrawer(GravityCompat.START, false);

        // The second press hides the update card and does not show the exit card.
        activity.onBackPressed();
        assertFalse(shown(activity, R.id.updateLayout));
        assertFalse(shown(activity, R.id.linearLayoutCardView));

        // With no overlay left, back shows the exit card over hidden content, and the next press
        // hides it again, so back toggles the card.
        activity.onBackPressed();
        assertTrue(shown(activity, R.id.linearLayoutCardView));
        assertFalse(shown(activity, R.id.content_frame));
        activity.onBackPressed();
        assertFalse(shown(activity, R.id.linearLayoutCardView));

        // Shows the exit card once more so cancel can be checked: it hides the card and brings the
        // content back without finishing.
        activity.onBackPressed();
        activity.cancelClickListener(null);
        assertFalse(shown(activity, R.id.linearLayoutCardView));
        assertTrue(shown(activity, R.id.content_frame));
        assertFalse(activity.isFinishing());
        // The kill button starts a home-category intent and finishes the activity.
        activity.killClickListener(null);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAndStoreItemsSendTheirIntents() {
        MainActivity_Mineral activity = start(-1);
        ShadowActivity shadow = shadowOf(activity);
        // The fab starts nothing on its first tap and sends a chooser only on the second, so the
        // test taps it twice.
        activity.findViewById(R.id.fab).performClick();
        assertNull(shadow.getNextStartedActivity());
        activity.findViewById(R.id.fab).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        // The share item wraps an ACTION_SEND intent in a chooser, and the test reads it back
        // through EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity();
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());

        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_other_apps));
        Intent other = shadow.getNextStartedActivity();
        // The other-apps item targets the store package with its own URI scheme, and support uses
        // ACTION_EDIT on the same package.
        assertEquals("com.farsitel.bazaar", other.getPackage());
        assertEquals("bazaar", other.getData().getScheme());

        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_support));
        Intent support = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, support.getAction());
        assertEquals("com.farsitel.bazaar", support.getPackage());

        // The exit item shows the same card as the back key, and the card's rating button opens
        // the store package.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_exite));
        assertTrue(shown(activity, R.id.linearLayoutCardView));
        activity.nazarClickListener(null);
        assertEquals("com.farsitel.bazaar", shadow.getNextStartedActivity().getPackage());
    }
}
