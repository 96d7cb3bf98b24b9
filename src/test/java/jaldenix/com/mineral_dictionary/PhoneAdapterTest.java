/*
 * Checks PhoneAdapter, which binds a list of Phone objects into RecyclerView rows, and its update
 * method, which swaps in a new list. parse builds one Phone per element of a JSON array whose
 * objects carry id, title, link and img fields. titles lays the list out and reads each row's
 * title view, so the test sees what the adapter binds after each change.
 */
package jaldenix.com.mineral_dictionary;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneAdapterTest {

    static List<Phone> parse(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        List<Phone> phones = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            phones.add(new Phone(array.getJSONObject(i)));
        }
        return phones;
    }

    static List<String> titles(RecyclerView list) {
        // Idling first lets any work posted by setAdapter or update run before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // 800 px is enough for these rows; findViewHolderForAdapterPosition returns null for
        // positions that were not laid out.
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void showsTheTitlesOfParsedPhonesAndSwapsTheList() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        PhoneAdapter adapter = new PhoneAdapter(RuntimeEnvironment.getApplication(), parse(
                "[{\"id\":1,\"title\":\"Nokia 3310\",\"link\":\"n\",\"img\":\"/none/1.png\"},"
                        + "{\"id\":2,\"title\":\"Galaxy S2\",\"link\":\"g\",\"img\":\"/none/2.png\"}]"));
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("Nokia 3310", "Galaxy S2"), titles(list));

        // After update the test expects one row showing only the new title, not three, so the
        // adapter replaces its list instead of appending to it.
        adapter.update(parse("[{\"id\":3,\"title\":\"Xperia Z\",\"link\":\"x\",\"img\":\"/none/3.png\"}]"));
        assertEquals(Arrays.asList("Xperia Z"), titles(list));
    }
}
