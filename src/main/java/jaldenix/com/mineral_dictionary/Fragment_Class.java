/*
 * Lists entries from the dictionary_petro.txt asset and filters them by word through a search
 * action in the options menu. readFromAsset parses the asset synchronously into data and needs
 * mContext, so onCreate must run first; onCreate also builds the word_Adapter field through
 * populateList. onViewCreated shows only entries whose formula contains "1", using its own local
 * adapter. Each non-blank query reloads the whole asset, filters it by word and attaches the field
 * adapter. A blank query rebuilds the full, unfiltered list.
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

public class Fragment_Class extends Fragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    private WordAdapter word_Adapter;
    private List<DictionaryModel> data;

    private Context mContext;
    RecyclerView clv;
    /**
     * The asset file that readFromAsset opens. Changing this name changes the source of every list
     * shown by this fragment.
     */
    String fileDictionary = "dictionary_petro.txt";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

        setHasOptionsMenu(true);
        // populateList reads the asset through mContext, so it has to run after getActivity() has
        // been stored.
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
        clv = (RecyclerView) view.findViewById(R.id.list);
        clv.setLayoutManager(new LinearLayoutManager(getActivity()));
        clv.setHasFixedSize(true);
        // This local adapter hides the word_Adapter field, so the first search replaces it with
        // the field's adapter built in populateList.
        WordAdapter word_Adapter = new WordAdapter();
        data = new ArrayList<>();
        readFromAsset();
        List<DictionaryModel> temp = new ArrayList<>();
        temp.clear();
        for (DictionaryModel d : data) {
            // Keeps only entries whose formula text contains the character 1 anywhere. An entry
            // whose formula has no '1' is skipped.
            if (!d.getFormula().contains("1")) {


            } else
                temp.add(d);

        }
        data = temp;
        word_Adapter.setData(temp);
        clv.setAdapter(word_Adapter);


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("جستجو");

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A null, empty or whitespace-only query resets to the full list instead of filtering, so
        // clearing the box shows everything again.
        if (query != null && !query.trim().isEmpty()) {

            // Clearing first keeps readFromAsset from appending a second copy of the dictionary
            // onto the previous entries.
            data.clear();
            readFromAsset();
            List<DictionaryModel> temp = new ArrayList<>();

            for (DictionaryModel d : data) {
                if (
                        d.getWord().toLowerCase().contains(query.toLowerCase()))
                    temp.add(d);
                else if (d.getWord().equalsIgnoreCase(query))
                    temp.add(d);
            }

            data = temp;
            word_Adapter.setData(temp);

            clv.setAdapter(word_Adapter);


        } else {
            resetSearch();

        }
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search action view expand. onMenuItemActionCollapse likewise
        // returns true to allow it to collapse.
        return true;  // Return true to expand action view
    }

    public void resetSearch() {


        // A fresh list and adapter are built so the reset shows every asset line, whatever
        // filtering happened before.
        data = new ArrayList<>();
        readFromAsset();
        word_Adapter = new WordAdapter();
        word_Adapter.setData(data);
        clv.setAdapter(word_Adapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }



    private void populateList() {

        data = new ArrayList<>();
        readFromAsset();
        word_Adapter = new WordAdapter();
        word_Adapter.setData(data);


    }

    public interface OnItem1SelectedListener {
        public void OnItem1SelectedListener(String str);
    }

    private void readFromAsset() {
        BufferedReader reader = null;
        try {
            // Reads on the calling thread, which for every caller here is a lifecycle or UI
            // callback. A line with fewer than 16 '#'-separated fields throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(fileDictionary)));

            String mLine;
            int i = 0;
            while ((mLine = reader.readLine()) != null) {
                String[] a = mLine.split("#");

                data.add(new DictionaryModel("" + i, a[0], a[1], a[2], a[3], a[4], a[5], a[6],
                        a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15]));
                i = i + 1;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }
}
