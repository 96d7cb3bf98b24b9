/*
 * Loads a '#'-separated dictionary asset into DictionaryModel rows, shows them in a RecyclerView
 * and filters them by word as the user types. Each text change clears the shared data list and
 * parses the whole asset again. It then keeps the rows whose word contains the query, ignoring
 * case, and hands that filtered list to the adapter. Because data is replaced by the filtered
 * list, it is the reload at the start of the next search that brings back the full set before
 * filtering again.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class NameSearch extends AppCompatActivity {
/**
 * The asset read once in onCreate and again on every change of the query.
 */
public final static String fileDictionary = "dictionary.txt";
    DatabaseHelper myDb;
    private RecyclerView rvWord;
    private WordAdapter word_Adapter;
    /**
     * Shared list: readFromAsset appends to it, and searchWord clears it and then points it at the
     * filtered result; the adapter gets whichever list is current.
     */
    private List<DictionaryModel> data;
    private FirebaseAnalytics mFirebaseAnalytics;
    String fileName = fileDictionary;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_search);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        rvWord = (RecyclerView) findViewById(R.id.rvWordN);
        rvWord.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        data = new ArrayList<>();
        readFromAsset(getApplicationContext(),fileName);
        word_Adapter = new WordAdapter();

        word_Adapter.setData(data);
        rvWord.setAdapter(word_Adapter);

        final SearchView searchView = (SearchView) findViewById(R.id.searchViewN);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the default SearchView handling in place;
                // filtering has already happened in onQueryTextChange.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                searchWord(newText);
                return false;
            }
        });
    }

    /**
     * runOnUiThread runs the Runnable at once when it is called on the UI thread, as it is from
     * onCreate and searchWord, so data is already filled when the caller goes on to use it.
     */
    private void readFromAsset(final Context context, final String fileName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(context.getAssets().open(fileName)));
                    // read line by line until end of file; fields are separated by '#'
                    String mLine;
                    // Becomes each row's id string: the first line gets "0", the second "1", and
                    // so on.
                    int i=0;
                    while ((mLine = reader.readLine()) != null) {
                        String[] s = mLine.split("#");

                        // Each line needs at least sixteen '#'-separated fields, and extra fields
                        // are ignored; split drops trailing empty fields, so the last fields of a
                        // line must not be blank.
                        data.add(new DictionaryModel("" + i++,
                                s[0],  s[1],  s[2],  s[3],  s[4], s[5],   s[6],   s[7],
                                s[8],   s[9],   s[10],  s[11],  s[12],  s[13],   s[14],   s[15]));
                    }
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void searchWord(final String wordSearch){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without this clear, the reload would append a second copy of every row to the
                // current list.
                data.clear();
                readFromAsset(getApplicationContext(),fileName);
                List<DictionaryModel> dataSearch = new ArrayList<>();
                for (DictionaryModel wordFavourite : data) {
                    // Case-insensitive substring match: the query "qua" matches "Quartz". An empty
                    // query matches every word, so clearing the search box brings back the full
                    // list.
                    if (wordFavourite.getWord().toLowerCase().contains(wordSearch.toLowerCase())) {
                        dataSearch.add(wordFavourite);
                    }
                }
                // From here, data is the filtered list, so later reads and the next clear act on
                // it.
                data = dataSearch;
                word_Adapter.setData(data);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        setTitle("جستجوی نام کانی");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
