/*
 * Copies the id, title, link and img of one item from a JSON object. If a key is missing or has
 * the wrong type, the exception is printed and that field and all later ones keep their defaults,
 * 0 or null.
 */
package jaldenix.com.mineral_dictionary;

import org.json.JSONException;
import org.json.JSONObject;

public class Phone {
    public int id;
    public String title, link, img;

    public Phone(JSONObject json) {
        try {
            this.id = json.getInt("id");
            this.title = json.getString("title");
            this.link = json.getString("link");
            this.img = json.getString("img");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
