/*
 * Robolectric tests of the Setting screen and of the font and size it saves. Clicking a radio
 * button stores one font name in the DatabaseFontHelper table and applies that font to the sample
 * text. Moving the seek bar stores a "size" preference and applies it as the text size. A second
 * Setting instance restores both values. Other screens are checked to use the stored font and size
 * as well.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Builds a typeface from the named asset file, so each assertion compares the screen's
     * typeface with one made from that file.
     */
    static Typeface font(String name) {
        return Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), name);
    }

    /**
     * Joins column 1 of every stored row, each followed by ';'. One row "BMahsa.ttf" gives
     * "BMahsa.ttf;", and an empty table gives "". So one assertion checks both the name and that
     * only one row exists.
     */
    static String storedFonts() {
        Cursor cursor = new DatabaseFontHelper(RuntimeEnvironment.getApplication()).getAllData();
        StringBuilder names = new StringBuilder();
        while (cursor.moveToNext()) {
            names.append(cursor.getString(1)).append(';');
        }
        cursor.close();
        return names.toString();
    }

    static <T extends AppCompatActivity> T start(java.lang.Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the work posted to the main looper during setup, so views hold their restored font
        // and size before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void check(Setting setting, int id) {
        setting.<RadioButton>findViewById(id).performClick();
    }

    @Test
    public void fontRadioStoresOneRowAndAppliesIt_seekBarStoresSize() {
        Setting setting = start(Setting.class, null);
        assertTrue(setting.<RadioButton>findViewById(R.id.radio5).isChecked());
        TextView sample = setting.findViewById(R.id.txt);

        // Clicking radio1 and then radio3 leaves only the BMahsa row, so a new choice replaces the
        // stored row rather than adding a second one.
        check(setting, R.id.radio1);
        assertEquals("BKoodakBold.ttf;", storedFonts());
        assertEquals(font("BKoodakBold.ttf"), sample.getTypeface());
        check(setting, R.id.radio3);
        assertEquals("BMahsa.ttf;", storedFonts());
        assertEquals(font("BMahsa.ttf"), setting.<TextView>findViewById(R.id.radio0).getTypeface());

        // A progress of 30 is expected to become both the stored "size" value and a text size of
        // exactly 30.
        setting.<SeekBar>findViewById(R.id.seekBar2).setProgress(30);
        assertEquals(30, PreferenceManager.getDefaultSharedPreferences(setting).getInt("size", 0));
        assertEquals(30f, sample.getTextSize(), 0f);
        assertEquals(30f, setting.<TextView>findViewById(R.id.radio2).getTextSize(), 0f);

        // The new instance reads the same table and preferences, so its checked radio and seek bar
        // position show that the values persist beyond the first activity.
        Setting again = start(Setting.class, null);
        assertTrue(again.<RadioButton>findViewById(R.id.radio3).isChecked());
        assertEquals("BMahsa.ttf;", storedFonts());
        assertEquals(30, again.<SeekBar>findViewById(R.id.seekBar2).getProgress());
        assertEquals(font("BMahsa.ttf"), again.<TextView>findViewById(R.id.txt).getTypeface());
        assertEquals(30f, again.<TextView>findViewById(R.id.txt).getTextSize(), 0f);
    }

    @Test
    public void drawerOpensItWithTitleAndBackItemInItsActionBar() {
        Setting setting = start(Setting.class, FavoritesRecentEditsTest.drawer(R.id.nav_setting));
        assertEquals("تنظیمات", setting.getSupportActionBar().getTitle());
        Toolbar bar = setting.getWindow().getDecorView().findViewById(R.id.action_bar);
        MenuItem back = bar.getMenu().findItem(R.id.intro_back);
        assertEquals("بازگشت", back.getTitle());
        // Clicking the toolbar's back item is expected to finish the activity.
        bar.findViewById(R.id.intro_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void lastRadioClearsTheTableAndIsCheckedWhenNoneStored() {
        Setting setting = start(Setting.class, null);
        check(setting, R.id.radio4);
        assertEquals("dastnevis.otf;", storedFonts());
        // radio5 empties the table, and the sample text falls back to the Roboto-Black asset; on
        // restart, radio5 is the checked button when no row is stored.
        check(setting, R.id.radio5);
        assertEquals("", storedFonts());
        assertEquals(font("Roboto-Black.ttf"), setting.<TextView>findViewById(R.id.txt).getTypeface());

        Setting again = start(Setting.class, null);
        assertTrue(again.<RadioButton>findViewById(R.id.radio5).isChecked());
        assertFalse(again.<RadioButton>findViewById(R.id.radio4).isChecked());
    }

    @Test
    public void otherScreensApplyStoredFontAndSize() {
        // Seeds the stored font and size before any screen starts, so each screen must read them
        // at creation.
        new DatabaseFontHelper(RuntimeEnvironment.getApplication()).insertData("BNazanin.ttf");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("size", 24).commit();
        Intent entry = new Intent();
        for (String key : new String[]{"ID", "WORD", "FORMULA", "FORMULA2", "DEFINITION", "COLOUR", "LUSTRE",
                "GRAVITY", "CRYSTALSYS", "HARDNESS", "GROUP", "YEARBAR", "COUNTRYBAR", "STATUSBAR",
                "REFONEBAR", "REFTWOBAR", "IMAGE1", "IMAGE2"}) {
            // Fills every key the screens read: "ID" gets "7", IMAGE keys get ".", and the rest
            // get "Quartz".
            entry.putExtra(key, key.equals("ID") ? "7" : key.startsWith("IMAGE") ? "." : "Quartz");
        }
        TextView[] views = {
                start(DefinitionActivity.class, entry).findViewById(R.id.wordText),
                start(Editor.class, entry).findViewById(R.id.wordText),
                start(NoteActivity_Notpad.class, null).findViewById(R.id.note_et_title)};
        for (TextView view : views) {
            assertEquals(font("BNazanin.ttf"), view.getTypeface());
            assertEquals(24f, view.getTextSize(), 0f);
        }
    }
}
