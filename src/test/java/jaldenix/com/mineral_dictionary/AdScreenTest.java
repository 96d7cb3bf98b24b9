/*
 * Launches the ad screen under Robolectric and checks that the first text view of its layout shows
 * the expected line.
 */
package jaldenix.com.mineral_dictionary;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdScreenTest {

    @Test
    public void showsTheAdLayout() {
        myAd activity = Robolectric.buildActivity(myAd.class).setup().get();
        // The content frame's first child is the inflated layout root, and that root's first child
        // must be a TextView.
        ViewGroup ad = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("برنامه‌های دیگر ما را در بازار ببینید.", ((TextView) ad.getChildAt(0)).getText().toString());
    }
}
