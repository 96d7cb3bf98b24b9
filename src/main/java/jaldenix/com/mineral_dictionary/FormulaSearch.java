/*
 * Searches the mineral dictionary by formula using two chained SearchView boxes: the first filters
 * the full list, and the second narrows the first box's result. The dictionary.txt asset is parsed
 * into DictionaryModel objects held in data. Filtered results live in temp1 and temp2, which
 * searchWord and searchWord2 build from each other once both exist. Each filter passes the new
 * list to a WordAdapter2 and usually toasts the match count. A pulsing note icon toggles a card
 * layout, and cardIsOpen tracks that card so the back button hides it before leaving the screen.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FormulaSearch extends AppCompatActivity {
    DatabaseHelper myDb;
    ImageView noteIv;

    private WordAdapter2 word_Adapter;
    private List<DictionaryModel> data;
    SearchView searchView,searchView2;
    DictionaryModel dictionaryModel;
    List<DictionaryModel> temp1;
    List<DictionaryModel> temp2;
    String preSearch;
    private FirebaseAnalytics mFirebaseAnalytics;
    String newText,newText2,newText3;
    public static final String fileDictionary = "dictionary.txt";
    Button finishIt;
    /**
     * True while the note card is visible. The icon click, finishIt and onBackPressed all read or
     * reset this flag, so any new way of showing the card must set it too.
     */
    boolean cardIsOpen=false;
    String fileName = fileDictionary;
    private RecyclerView rvWord;
    boolean cardCautionIsOpen=false;


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_search);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        noteIv = (ImageView) findViewById(R.id.notification_Fsearch);
        // The pulse lasts 1000 ms and repeats 3 times. Clicking the first search box or calling
        // elemntOne hides the icon.
        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(3)
                .playOn(noteIv);
        noteIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                  if (!cardIsOpen) {
                    findViewById(R.id.SavecardLayout_note).setVisibility(View.VISIBLE);
                    cardIsOpen=true;
                }
                else {
                    findViewById(R.id.SavecardLayout_note).setVisibility(View.GONE);
                    cardIsOpen=false;}}});



        Toolbar toolbar;
        toolbar = (Toolbar) findViewById(R.id.toolbarF);
        setSupportActionBar(toolbar);

        rvWord = (RecyclerView) findViewById(R.id.rvWordF);
        rvWord.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        data = new ArrayList<>();
        // data must exist before readFromAsset runs, because that method appends into it. Since
        // onCreate runs on the UI thread, the list is already full when the adapter receives it.
        readFromAsset(getApplicationContext(), fileDictionary);
        word_Adapter = new WordAdapter2();
        word_Adapter.setData(data);
        rvWord.setAdapter(word_Adapter);

        searchView = (SearchView) findViewById(R.id.searchViewF);
        searchView2 = (SearchView) findViewById(R.id.searchViewF2);
        searchView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                noteIv.setVisibility(View.GONE);

            }
        });
        searchView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clicking the second box gives it a solid white background.
                Drawable background_sv = new ColorDrawable(Color.parseColor("#FFFFFF"));
                searchView2.setBackground(background_sv);


            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The query is padded with one space on each side, so it matches only
                // space-delimited tokens. For example, a formula stored as " Cu Fe S " matches
                // "Fe" but not "F".
                searchWord(" " + query + " ");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchWord(" " + newText + " ");


                // Counts whatever data now holds, which searchWord has just replaced with the
                // filtered list.
                int i = data.size();
                Toast.makeText(getApplicationContext(), "تعداد کانی های یافت شده : " + i, Toast.LENGTH_SHORT).show();

                return false;
            }
        });
        searchView2.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                    // While temp1 is still null, the second box searches the full dictionary
                    // exactly as the first box does. After that, it narrows temp1 instead.
                    if (temp1 == null) {
                        searchWord(" " + newText + " ");
                    } else
                        searchWord2(" " + newText + " ");


                return false;
            }
        });


    }


    @Override
    public void onBackPressed() {
        // The back button closes the screen only when neither card flag is set. An open note card
        // is hidden instead. If only cardCautionIsOpen is set, the press does nothing.
        if (!cardIsOpen & !cardCautionIsOpen){
            finish();
        }

        else if (cardIsOpen) {
            findViewById(R.id.SavecardLayout_note).setVisibility(View.GONE);
            cardIsOpen=false;
        }

    }
    /**
     * Hides the note card and resets the flag so that cardIsOpen stays in step with the view.
     */
    public void finishIt(View v){
        cardIsOpen=false;
        findViewById(R.id.SavecardLayout_note).setVisibility(View.GONE);

    }


    private void readFromAsset(final Context context, final String fileName1) {

        // When called from the UI thread, runOnUiThread runs this body immediately instead of
        // queueing it, so callers can use data as soon as the call returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader;

                try {
                    reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName1)));
                    String mLine;

                    int i=0;

                    while ((mLine = reader.readLine()) != null) {
                        // Each line must yield at least 16 '#'-separated fields. split drops
                        // trailing empty fields, so a line whose last fields are blank gives a
                        // shorter array, and reading a[15] then throws
                        // ArrayIndexOutOfBoundsException, which the IOException catch does not
                        // handle.
                        String[] a = mLine.split("#");
                        // The id is the zero-based line number as text, so the first line gets "0"
                        // and the fifth gets "4".
                        data.add(new DictionaryModel("" + i, a[0], a[1], a[2], a[3], a[4], a[5], a[6],
                                a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15]));
                        i=i+1;

                    }
                    reader.close();
                } catch (
                        IOException e) {
                    e.printStackTrace();
                }
            }
        });


    }
    private void searchWord(String word) {
        // Once the second box has produced temp2, this box filters that narrowed list into temp1
        // instead of reloading the asset, so the two boxes keep refining each other's results.
        if (temp2!=null) {

            temp1= new ArrayList<DictionaryModel>();
            for (DictionaryModel d : temp2) {
                if (
                        d.getFormula().toLowerCase().contains(word.toLowerCase()))
                    temp1.add(d);
            }
            data = temp1;
            word_Adapter.setData(temp1);

            int i = data.size();
            Toast.makeText(getApplicationContext(), "تعداد کانی های یافت شده : " + i, Toast.LENGTH_SHORT).show();

        }


        else {

        // Clearing first keeps readFromAsset from appending the whole dictionary onto the entries
        // already in the list.
        data.clear();
        readFromAsset(getApplicationContext(), fileDictionary);
            temp1= new ArrayList<DictionaryModel>();
        for (DictionaryModel d : data) {
            if (
                        d.getFormula().toLowerCase().contains(word.toLowerCase()) ||
                                d.getFormula().toLowerCase().contains((word + " ").toLowerCase()))
                    temp1.add(d);
        }
        data = temp1;
        word_Adapter.setData(temp1);
    }}

    private void searchWord2(String word) {

        // temp2 is rebuilt from temp1 on every keystroke, so the second box always filters the
        // first box's latest result, never its own previous one.
        temp2= new ArrayList<DictionaryModel>();
        for (DictionaryModel d : temp1) {
            if (
                        d.getFormula().toLowerCase().contains(word.toLowerCase()) )
            temp2.add(d);
        }
        data = temp2;
        word_Adapter.setData(temp2);

        int i = data.size();
        Toast.makeText(getApplicationContext(), "تعداد کانی های یافت شده : " + i, Toast.LENGTH_SHORT).show();


    }

    /**
     * Keeps the elements of list1 that list2 contains, in list1's order and including list1's
     * duplicates. Membership relies on DictionaryModel's equals, and each contains call scans
     * list2, so the cost grows with the product of the two sizes.
     */
    public List<DictionaryModel> intersection(List<DictionaryModel> list1, List<DictionaryModel> list2) {
        List<DictionaryModel> list = new ArrayList<DictionaryModel>();

        for (DictionaryModel t : list1) {
            if(list2.contains(t)) {
                list.add(t);
            }
        }

        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.intro_menue, menu);
        setTitle("جستجوی عنصر کلیدی");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Layout click handler that hides the note icon.
     */
    public void elemntOne(View v){
        noteIv.setVisibility(View.GONE);

    }
}
