/*
 * Tests the splash screen MainActivity with and without a network. With the default connected
 * network it shows its launcher image, binds one service for the update check, and starts
 * MainActivity_Mineral with a long VERSION extra once its timer fires. Without an active network
 * it binds nothing and sends -1. Each test polls the shadow activity for the started intent
 * because the hand-off comes from a background thread.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNetworkBindsUpdateCheckAndOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.imageViewLuncher)).getDrawable());
        // Exactly one bound connection is expected here; the offline test expects none.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        // The splash's timer thread opens the next screen after about a second.
        Intent next = null;
        // Polls every 100 ms for at most 50 rounds, about five seconds. A slow timer still passes,
        // while a screen that never starts leaves next null and fails at the following assertion.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity_Mineral.class.getName(), next.getComponent().getClassName());
        // The default of 99 makes a missing extra fail; with the network up the test expects 0,
        // the same value MainScreenTest uses to show the update card.
        assertEquals(0L, next.getLongExtra("VERSION", 99));
        // Only a lower bound on the progress bar's maximum is checked.
        assertTrue(((ProgressBar) splash.findViewById(R.id.progressBar)).getMax() >= 30);
    }

    @Test
    public void withoutNetworkSendsMinusOneAndDoesNotBind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info before setup makes the splash see no connection when it
        // is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // After the launcher image is clicked the test polls only five times, about half a second.
        // The next screen must therefore follow the click rather than the one-second timer.
        controller.get().findViewById(R.id.imageViewLuncher).performClick();
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertEquals(-1L, next.getLongExtra("VERSION", 99));
    }
}
