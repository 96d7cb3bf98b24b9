/*
 * Shows the word list loaded from the dictionary.txt asset in a RecyclerView and narrows it as the
 * user types in the toolbar search box. readFromAsset parses each '#'-separated line into a
 * DictionaryModel and appends it to the shared data list. populateList runs that read in onCreate
 * to build word_Adapter, and onViewCreated reloads the list into a separate adapter for the first
 * display. Each query change rereads the whole file and swaps in a filtered list, while an empty
 * query restores the full one.
 */
package jaldenix.com.mineral_dictionary;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    /**
     * Built in onCreate and reused by onQueryTextChange. The adapter first shown in onViewCreated
     * is a different instance.
     */
    private WordAdapter word_Adapter;
    RecyclerView clv;
    private Context mContext;
    private List<DictionaryModel> data;

    String fileDictionary = "dictionary.txt";

    public SearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        setHasOptionsMenu(true);
        // Runs after mContext is assigned, because readFromAsset opens the asset through it.
        populateList();
    }


    @Override
    public void onDetach() {


        super.onDetach();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        clv=(RecyclerView) view.findViewById(R.id.list);
        clv.setLayoutManager(new LinearLayoutManager(getActivity()));
        clv.setHasFixedSize(true);

        // A fresh list is filled here, so the adapter shown first does not share the list built in
        // populateList.
        data=new ArrayList<>();

        readFromAsset();

        WordAdapter ca = new WordAdapter();
        ca.setData(data);

        clv.setAdapter(ca);

        clv.addOnScrollListener(new MyRecyclerScroll() {
            @Override
            public void show() {
            }

            @Override
            public void hide() {

            }


        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        View view = menu.findItem(R.id.action_search).getActionView();

        SearchView s = (SearchView) view;
        s.setOnQueryTextListener(this);
        s.setQueryHint("جستجو");

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // A null or whitespace-only query, such as "  ", restores the full list instead of
        // filtering.
        if(newText == null || newText.trim().isEmpty()){
            resetSearch();
            return false;}
        // data may still hold the filtered list from the previous query. Clearing and rereading it
        // means each query filters all entries, not the last results.
        data.clear();
        readFromAsset();
        List<DictionaryModel> filteredData = new ArrayList<DictionaryModel>();
        for (DictionaryModel entry: data) {
            // The match is a case-insensitive substring test. Typing "QU" lowercases to "qu" and
            // keeps a word such as "Quartz".
            if (entry.getWord().toLowerCase().contains(newText.toLowerCase())) {
                filteredData.add(entry);
                continue;
            }
            if (entry.getWord().equalsIgnoreCase(newText)){
                filteredData.add(entry);
            }
        }
        data = filteredData;

        // Setting the adapter again makes the RecyclerView redraw with only the filtered entries.
        word_Adapter.setData(filteredData);
        clv.setAdapter(word_Adapter);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }

    public void resetSearch() {
        data = new ArrayList<>();
        readFromAsset();
        word_Adapter = new WordAdapter();
        word_Adapter.setData(data);
        clv.setAdapter(word_Adapter);
    }


    private void populateList() {
        data = new ArrayList<>();
        readFromAsset();
        word_Adapter = new WordAdapter();
        word_Adapter.setData(data);
    }

    private void readFromAsset() {

        try {
            int cnt = 0;
            // The file is read line by line with the default character set, and each line becomes
            // one entry.
            BufferedReader in =new BufferedReader(new InputStreamReader(mContext.getAssets().open(fileDictionary)));
            String line;

            while((line = in.readLine()) != null) {

                String word, meaning,formula,colour,lustre,specGravity,crystalSyst,hardness,grouping,year,country,status,ref1,ref2,image1,image2;

                // Each line must split into at least 16 fields, with the word at index 0 and
                // image2 at index 15. String.split drops trailing empty fields, so a line whose
                // last fields are empty yields fewer.
                String[] RowData = line.split("#");

                word = RowData[0];
                meaning = RowData[1];
                formula = RowData[2];
                colour = RowData[3];
                lustre = RowData[4];
                specGravity = RowData[5];
                crystalSyst = RowData[6];
                hardness = RowData[7];
                grouping = RowData[8];
                year = RowData[9];
                country = RowData[10];
                status = RowData[11];
                ref1 = RowData[12];
                ref2 = RowData[13];
                image1 = RowData[14];
                image2 = RowData[15];


                // The id is the zero-based line number as text, "0" for the first line. Every read
                // starts at the top of the file, so a line keeps the same id across reloads. Each
                // field is trimmed before it is stored.
                DictionaryModel contact = new DictionaryModel(""+cnt,word.trim(),meaning.trim(),formula.trim(),
                        colour.trim(),lustre.trim(),specGravity.trim(),crystalSyst.trim(),hardness.trim(),grouping.trim(),
                        year.trim(),country.trim(),status.trim(),ref1.trim(),ref2.trim(),image1.trim(),image2.trim());
                this.data.add(contact);

                cnt++;

            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }





}
