package jaldenix.com.mineral_dictionary;

import android.content.Intent;

/**
 * The purchase screen reached from a gated entry. Once paid, it opens that entry with the extras
 * it was given.
 */
public class Kharid extends Kharid2 {

    @Override
    void onPurchased() {
        Intent intent = new Intent(this, DefinitionActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
