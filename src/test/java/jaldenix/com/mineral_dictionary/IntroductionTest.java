/*
 * Checks under Robolectric that the drawer's introduction item starts the Introduction screen, and
 * that every heading and body text there uses the font stored in the font database and the size
 * stored in default shared preferences. Both values are written before the main screen is built,
 * so the help screen reads them while it is created. The test then presses the toolbar back item
 * and expects the screen to finish.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    @Test
    public void drawerOpensHelpShownInStoredFontAndSize() {
        // Stores the font file name before any activity exists; SettingTest.font builds the
        // expected typeface from the same name for the comparison in the loop.
        new DatabaseFontHelper(RuntimeEnvironment.getApplication()).insertData("IranNastaliq.ttf");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("size", 20).commit();
        // A VERSION of -1 keeps the update card hidden, so the drawer item can be used straight
        // away.
        MainActivity_Mineral main = MainScreenTest.start(-1);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_introduction));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Introduction.class.getName(), intent.getComponent().getClassName());

        Introduction help = SettingTest.start(Introduction.class, intent);
        for (int id : new int[]{R.id.titr1, R.id.titr2, R.id.titr3, R.id.titr4, R.id.titr5, R.id.titr6,
                R.id.titr7, R.id.titr8, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
                R.id.textView6, R.id.textView7, R.id.textView8}) {
            TextView text = help.findViewById(id);
            assertFalse(text.getText().toString().trim().isEmpty());
            assertEquals(SettingTest.font("IranNastaliq.ttf"), text.getTypeface());
            // The stored size 20 is compared with zero tolerance, so any change between the
            // preference value and the view's text size fails here.
            assertEquals(20f, text.getTextSize(), 0f);
        }
        help.onOptionsItemSelected(new RoboMenuItem(R.id.intro_back));
        assertTrue(help.isFinishing());
    }
}
