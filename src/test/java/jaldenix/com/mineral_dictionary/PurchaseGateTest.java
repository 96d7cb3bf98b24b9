/*
 * Tests the paid gate on dictionary rows. Tapping a gated row in the main, formula or recent list
 * shows a purchase dialog, and its positive button starts Kharid with the row's extras. Only a
 * store that answers paid records a purchase in DatabaseHelper. Helpers tap a laid-out list row,
 * press a dialog button and idle the looper, bind a fake billing service, and build a Kharid2-type
 * screen and tap its buy button. Without the fake store the purchase stays unpaid; with it every
 * gate opens, and Kharid forwards to DefinitionActivity with the same extras.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.farsitel.bazaar.IInAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseGateTest {

    /** Row 50 of dictionary.txt (ids are zero-based line numbers); 50 is the first gated id. */
    static final String GATED_WORD = "Muscovite";

    /**
     * Idling first lets pending list work settle before the row is looked up.
     */
    static void tap(Activity activity, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Scrolling before measuring sets where layout starts, so a row such as position 50 gets a
        // view holder inside the 800 px window instead of the lookup returning null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The click runs the row's own handler, which either shows the purchase dialog or starts
        // DefinitionActivity.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The dialog's buttons act through a posted message. */
    static void press(int button) {
        purchaseDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog purchaseDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still showing; the title check tells the purchase
        // dialog apart from any other dialog.
        assertTrue(dialog.isShowing());
        assertEquals("پرداخت درون برنامه ای!", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return (AlertDialog) dialog;
    }

    static int purchases() {
        // Row count of the purchase table: 0 before a paid answer, 1 after.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllData().getCount();
    }

    /** A store that answers paid: only this test code hands it to the app. */
    static void storeAnswersPaid() {
        // Robolectric hands the stub only to a bindService call whose intent matches this action
        // and package.
        Intent bind = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND").setPackage("com.farsitel.bazaar");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.farsitel.bazaar", "Billing"), new IInAppBillingService.Stub() {
                    // Every purchase call returns RESULT_OK, whatever product and payload are
                    // passed.
                    public int purchase(String p, String s) {
                        return IInAppBillingService.RESULT_OK;
                    }
                });
    }

    /**
     * Bounded by Kharid2 so that both Kharid and Kharid2 screens go through the same build, idle
     * and buy-tap steps.
     */
    static <T extends Kharid2> T buy(java.lang.Class<T> screen, Intent intent) {
        T kharid = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        kharid.findViewById(R.id.buyButton).performClick();
        return kharid;
    }

    @Test
    public void gatedRowAsksToBuyAndWithoutStoreStaysShut() {
        MainActivity_Mineral main = MainScreenTest.start(-1);
        tap(main, R.id.list, 50);
        // The negative button closes the dialog and starts nothing.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(main));

        // Row 49, just before the first gated id, opens directly and passes its id as a string.
        tap(main, R.id.list, 49);
        Intent open = next(main);
        assertEquals(DefinitionActivity.class.getName(), target(open));
        assertEquals("49", open.getStringExtra("ID"));

        tap(main, R.id.list, 50);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent toKharid = next(main);
        assertEquals(Kharid.class.getName(), target(toKharid));
        assertEquals("50", toKharid.getStringExtra("ID"));
        assertEquals(GATED_WORD, toKharid.getStringExtra("WORD"));
        // All 17 extras of the entry travel to Kharid; kharidGoesOnToTheEntryOncePaid checks they
        // reach DefinitionActivity unchanged.
        assertEquals(17, toKharid.getExtras().size());

        // No store on this machine: the purchase answers unpaid and nothing is recorded.
        Kharid kharid = buy(Kharid.class, toKharid);
        assertTrue(((TextView) kharid.findViewById(R.id.kharidStatus)).getText().toString().contains("پرداخت نشده"));
        assertNull(next(kharid));
        assertFalse(kharid.isFinishing());
        assertEquals(0, purchases());
        // After an unpaid attempt the row is still gated, so the dialog shows again and nothing
        // starts.
        tap(main, R.id.list, 50);
        assertTrue(purchaseDialog().isShowing());
        assertNull(next(main));
    }

    @Test
    public void formulaAndRecentListsGateTheSameRows() {
        FormulaSearch formula = Robolectric.buildActivity(FormulaSearch.class).setup().get();
        // The formula list gates the same id 50 and lets 51 through to DefinitionActivity.
        tap(formula, R.id.rvWordF, 50);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent toKharid = next(formula);
        assertEquals(Kharid.class.getName(), target(toKharid));
        assertEquals(GATED_WORD, toKharid.getStringExtra("WORD"));
        tap(formula, R.id.rvWordF, 51);
        assertEquals(DefinitionActivity.class.getName(), target(next(formula)));

        // The single recent entry carries the gated word and, as its last field, the id 50;
        // tapping its row must show the purchase dialog.
        new DatabaseRecent(RuntimeEnvironment.getApplication()).addContacts(new RecentModel("1", GATED_WORD,
                "f", "c", "l", "g", "cs", "h", "gr", "y", "co", "s", "r1", ".", ".", ".", "50"));
        Recent recent = Robolectric.buildActivity(Recent.class).setup().get();
        tap(recent, R.id.list1R, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Kharid.class.getName(), target(next(recent)));
    }

    @Test
    public void paidPurchaseFromDrawerOpensEveryGate() {
        storeAnswersPaid();
        ActivityController<MainActivity_Mineral> controller = Robolectric.buildActivity(MainActivity_Mineral.class,
                new Intent().putExtra("VERSION", -1L)).setup();
        MainActivity_Mineral main = controller.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The golden-version item is visible while nothing has been bought.
        assertTrue(nav.getMenu().findItem(R.id.nav_goldenVersion).isVisible());
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_goldenVersion));
        Intent toKharid2 = next(main);
        assertEquals(Kharid2.class.getName(), target(toKharid2));

        Kharid2 kharid2 = buy(Kharid2.class, toKharid2);
        assertEquals(1, purchases());
        assertTrue(kharid2.isFinishing());

        // The item is expected hidden only after pause and resume, so the purchase check takes
        // effect when the activity resumes.
        controller.pause().resume();
        assertFalse(nav.getMenu().findItem(R.id.nav_goldenVersion).isVisible());
        tap(main, R.id.list, 50);
        Intent open = next(main);
        assertEquals(DefinitionActivity.class.getName(), target(open));
        assertEquals(GATED_WORD, open.getStringExtra("WORD"));
    }

    @Test
    public void kharidGoesOnToTheEntryOncePaid() {
        storeAnswersPaid();
        MainActivity_Mineral main = MainScreenTest.start(-1);
        tap(main, R.id.list, 50);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent toKharid = next(main);

        Kharid kharid = buy(Kharid.class, toKharid);
        assertEquals(1, purchases());
        assertTrue(kharid.isFinishing());
        Intent open = next(kharid);
        assertEquals(DefinitionActivity.class.getName(), target(open));
        assertEquals(17, open.getExtras().size());
        // Each extra sent to Kharid is compared with the one DefinitionActivity receives, so none
        // may be lost or changed on the way.
        for (String key : toKharid.getExtras().keySet()) {
            assertEquals(key, toKharid.getStringExtra(key), open.getStringExtra(key));
        }
    }
}
