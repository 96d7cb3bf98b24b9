/*
 * Activity that only sets activity_my_ad as its screen in onCreate, with no further logic or
 * state.
 */
package jaldenix.com.mineral_dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class myAd extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ad);
    }
}
