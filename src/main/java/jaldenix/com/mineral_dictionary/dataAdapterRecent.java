/*
 * Shows a list of RecentModel rows in a RecyclerView, each row giving the word text and a
 * thumbnail that Glide loads from a URL built out of the row's image path, and opens a detail
 * screen when a row is tapped. setData stores the list and asks for a full redraw.
 * onCreateViewHolder inflates word_item, creates a DatabaseHelper into the shared myDb field and
 * builds a ViewHolder. onBindViewHolder then fills each holder. The click listener in each
 * ViewHolder reads the adapter's data and myDb at tap time. When the database reports no rows,
 * items whose ID2 is in a fixed list get a dialog that leads to Kharid instead of
 * DefinitionActivity.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * this is a dataAdapter for recent mineral activity
 */

public class dataAdapterRecent extends RecyclerView.Adapter<dataAdapterRecent.ViewHolder> {

    /**
     * Scratch value for the URL being loaded. Each onBindViewHolder call overwrites it before
     * handing it to Glide, so it only holds meaning within one bind and says nothing about any
     * particular row afterwards.
     */
    String imageLink;
    /**
     * Scratch result of splitting the current row's image path on "/". Like imageLink, it is
     * overwritten on every bind and is read only within the same call that filled it.
     */
    String[] imagePathParts;
    /**
     * The rows being shown. getItemCount, onBindViewHolder and the click listener all index it by
     * adapter position, so positions handed out by the RecyclerView must stay in step with this
     * list. Any change to it needs a notify call, such as the one in setData.
     */
    public List<RecentModel> data;
    /**
     * Assigned in onCreateViewHolder each time a holder is made, so every click handler uses the
     * helper created most recently, whichever holder it belongs to. No holder, and therefore no
     * click, can exist before the first assignment.
     */
    DatabaseHelper myDb;

    public dataAdapterRecent(Context context, ArrayList<RecentModel> model) {

    }

    /**
     * No other code in this class assigns data, so this must be called with a non-null list before
     * the RecyclerView lays out. Otherwise getItemCount dereferences null. The adapter keeps the
     * list object it is given, not a copy, so later edits by the caller need another notify call
     * before they show.
     */
    public void setData(List<RecentModel> data) {
        this.data = data;
        // Without a description of what changed, the RecyclerView treats every item as changed and
        // rebinds all visible rows, rather than animating single inserts or removals.
        notifyDataSetChanged();
    }

    /**
     * Called only when no recycled holder of this view type is free. Rows scrolled off screen are
     * reused through onBindViewHolder without coming back here.
     */
    @Override
    public dataAdapterRecent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new helper is made for each holder created, replacing the previous one in the shared
        // field. The click listeners read the field when tapped, not a copy taken here.
        myDb = new DatabaseHelper(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.word_item, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView, context);
        return viewHolder;
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(dataAdapterRecent.ViewHolder viewHolder, int position) {

        // position comes from the RecyclerView and is within 0 to getItemCount() minus 1, so it
        // indexes data directly.
        RecentModel m = data.get(position);
        viewHolder.wordText.setText(m.getFWORD());

        // A path of "." marks a row with no remote image. The check trims first and ignores case,
        // so " . " also takes this branch. If getImage1 returns null, trim throws
        // NullPointerException here, before any image logic runs.
        if (m.getImage1().trim().equalsIgnoreCase(".")) {
            // Clearing cancels any Glide request still pending for this recycled ImageView.
            // Without it, a slow load started for an earlier row could finish later and replace
            // the local icon set on the next line.
            Glide.with(viewHolder.itemView.getContext()).clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.icon);
        } else {
            // The untrimmed path is split here. For "/$/abc123" the result is ["", "$", "abc123"],
            // because the leading slash yields an empty first element. A path with no "/" gives a
            // one-element array, and the index 1 read below then throws
            // ArrayIndexOutOfBoundsException.
            imagePathParts = m.getImage1().split("/");
            // Element 1 decides the source. With "/$/abc123", element 1 is "$" and the drive
            // branch is taken. With "$/abc123" the split gives ["$", "abc123"], so element 1 is
            // "abc123" and the path falls to the other branch. That is why the "$" marker only
            // counts when it comes right after a leading slash.
            if (imagePathParts[1].equalsIgnoreCase("$")) {

                // Only element 2 becomes the id, so "/$/abc/def" loads id "abc" and drops "def".
                // The path "/$" splits to ["", "$"] because trailing empty strings are removed, so
                // reading element 2 throws ArrayIndexOutOfBoundsException.
                imageLink = "https://drive.google.com/uc?export=download&id=" + imagePathParts[2];

                Log.i("TrivialDrive", "image address:" + "https://drive.google.com/uc?export=download&id=" + imagePathParts[2]);
            } else {
                // The trimmed path is appended with no separator added. It must therefore begin
                // with "/" to form a proper URL path: "/a/ab/File.jpg" gives the thumb base
                // followed by "/a/ab/File.jpg".
                imageLink = "https://upload.wikimedia.org/wikipedia/commons/thumb" + m.getImage1().trim();

            }

            // Both remote branches end here. The placeholder shows while the request runs and the
            // error drawable replaces it if loading fails. Loading into the view also replaces any
            // earlier request on that view, so a recycled row does not keep a stale image.
            Glide.with(viewHolder.itemView.getContext())
                    .load(imageLink)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_error_fallback))
                    .into(viewHolder.img);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size of the list from setData, so it depends on setData having been called
        // first. An empty list gives zero rows and no binds.
        return data.size();
    }

    /**
     * Inner rather than static, so the click listener can read the adapter's data and myDb fields.
     * Views are looked up once per holder and reused on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public ImageView img;
        /**
         * The parent's context from onCreateViewHolder. It is used both to start activities and to
         * build the dialog and inflate its layout.
         */
        public Context context;

        public ViewHolder(View itemView, Context context) {

            super(itemView);
            this.context = context;
            // Both ids must exist in word_item. If one is missing, findViewById returns null and
            // the first bind fails when it calls setText or loads an image.
            wordText = itemView.findViewById(R.id.wordText);
            img = itemView.findViewById(R.id.thumbnail);
            // The listener is attached once per holder, not on each bind. It therefore looks up
            // the row at tap time instead of capturing the row that was bound first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asked at click time because the holder may have been rebound to another row
                    // since it was created.
                    int position = getAdapterPosition(); // get position of selected item
                    // NO_POSITION is returned while the item is being removed or the data was
                    // changed and not yet laid out again. Returning here keeps data.get from being
                    // called with -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    // final so the positive-button listener below can capture it. The row is read
                    // from data at the moment of the tap.
                    final RecentModel favoriteModel = data.get(position);

                    // The ID2 check below is reached only when getAllData reports a count of zero.
                    // With any count above zero, the else branch opens DefinitionActivity for
                    // every row, whatever its ID2.
                    if (myDb.getAllData().getCount() == 0) {

                        // The condition holds only when ID2 equals none of the 527 strings "50",
                        // "60", "70" up to "5310" in steps of ten. The compare is exact string
                        // equality, so "55", "5320" and "050" all pass and open DefinitionActivity
                        // directly, while "60" fails and shows the dialog. The && chain stops at
                        // the first match. A null ID2 throws NullPointerException on the first
                        // equals call.
                        if (!(favoriteModel.getID2().equals("50")) && !(favoriteModel.getID2().equals("60")) && !(favoriteModel.getID2().equals("70")) && !(favoriteModel.getID2().equals("80")) && !(favoriteModel.getID2().equals("90"))
                                && !(favoriteModel.getID2().equals("100")) && !(favoriteModel.getID2().equals("110")) && !(favoriteModel.getID2().equals("120")) && !(favoriteModel.getID2().equals("130")) && !(favoriteModel.getID2().equals("140"))
                                && !(favoriteModel.getID2().equals("150")) && !(favoriteModel.getID2().equals("160")) && !(favoriteModel.getID2().equals("170")) && !(favoriteModel.getID2().equals("180")) && !(favoriteModel.getID2().equals("190"))
                                && !(favoriteModel.getID2().equals("200")) && !(favoriteModel.getID2().equals("210")) && !(favoriteModel.getID2().equals("220")) && !(favoriteModel.getID2().equals("230")) && !(favoriteModel.getID2().equals("240"))
                                && !(favoriteModel.getID2().equals("250")) && !(favoriteModel.getID2().equals("260")) && !(favoriteModel.getID2().equals("270")) && !(favoriteModel.getID2().equals("280")) && !(favoriteModel.getID2().equals("290"))
                                && !(favoriteModel.getID2().equals("300")) && !(favoriteModel.getID2().equals("310")) && !(favoriteModel.getID2().equals("320")) && !(favoriteModel.getID2().equals("330")) && !(favoriteModel.getID2().equals("340"))
                                && !(favoriteModel.getID2().equals("350")) && !(favoriteModel.getID2().equals("360")) && !(favoriteModel.getID2().equals("370")) && !(favoriteModel.getID2().equals("380")) && !(favoriteModel.getID2().equals("390"))
                                && !(favoriteModel.getID2().equals("400")) && !(favoriteModel.getID2().equals("410")) && !(favoriteModel.getID2().equals("420")) && !(favoriteModel.getID2().equals("430")) && !(favoriteModel.getID2().equals("440"))
                                && !(favoriteModel.getID2().equals("450")) && !(favoriteModel.getID2().equals("460")) && !(favoriteModel.getID2().equals("470")) && !(favoriteModel.getID2().equals("480")) && !(favoriteModel.getID2().equals("490"))
                                && !(favoriteModel.getID2().equals("500")) && !(favoriteModel.getID2().equals("510")) && !(favoriteModel.getID2().equals("520")) && !(favoriteModel.getID2().equals("530")) && !(favoriteModel.getID2().equals("540"))
                                && !(favoriteModel.getID2().equals("550")) && !(favoriteModel.getID2().equals("560")) && !(favoriteModel.getID2().equals("570")) && !(favoriteModel.getID2().equals("580")) && !(favoriteModel.getID2().equals("590"))
                                && !(favoriteModel.getID2().equals("600")) && !(favoriteModel.getID2().equals("610")) && !(favoriteModel.getID2().equals("620")) && !(favoriteModel.getID2().equals("630")) && !(favoriteModel.getID2().equals("640"))
                                && !(favoriteModel.getID2().equals("650")) && !(favoriteModel.getID2().equals("660")) && !(favoriteModel.getID2().equals("670")) && !(favoriteModel.getID2().equals("680")) && !(favoriteModel.getID2().equals("690"))
                                && !(favoriteModel.getID2().equals("700")) && !(favoriteModel.getID2().equals("710")) && !(favoriteModel.getID2().equals("720")) && !(favoriteModel.getID2().equals("730")) && !(favoriteModel.getID2().equals("740"))
                                && !(favoriteModel.getID2().equals("750")) && !(favoriteModel.getID2().equals("760")) && !(favoriteModel.getID2().equals("770")) && !(favoriteModel.getID2().equals("780")) && !(favoriteModel.getID2().equals("790"))
                                && !(favoriteModel.getID2().equals("800")) && !(favoriteModel.getID2().equals("810")) && !(favoriteModel.getID2().equals("820")) && !(favoriteModel.getID2().equals("830")) && !(favoriteModel.getID2().equals("840"))
                                && !(favoriteModel.getID2().equals("850")) && !(favoriteModel.getID2().equals("860")) && !(favoriteModel.getID2().equals("870")) && !(favoriteModel.getID2().equals("880")) && !(favoriteModel.getID2().equals("890"))
                                && !(favoriteModel.getID2().equals("900")) && !(favoriteModel.getID2().equals("910")) && !(favoriteModel.getID2().equals("920")) && !(favoriteModel.getID2().equals("930")) && !(favoriteModel.getID2().equals("940"))
                                && !(favoriteModel.getID2().equals("950")) && !(favoriteModel.getID2().equals("960")) && !(favoriteModel.getID2().equals("970")) && !(favoriteModel.getID2().equals("980")) && !(favoriteModel.getID2().equals("990"))
                                && !(favoriteModel.getID2().equals("1000")) && !(favoriteModel.getID2().equals("1010")) && !(favoriteModel.getID2().equals("1020")) && !(favoriteModel.getID2().equals("1030")) && !(favoriteModel.getID2().equals("1040"))
                                && !(favoriteModel.getID2().equals("1050")) && !(favoriteModel.getID2().equals("1060")) && !(favoriteModel.getID2().equals("1070")) && !(favoriteModel.getID2().equals("1080")) && !(favoriteModel.getID2().equals("1090"))
                                && !(favoriteModel.getID2().equals("1100")) && !(favoriteModel.getID2().equals("1110")) && !(favoriteModel.getID2().equals("1120")) && !(favoriteModel.getID2().equals("1130")) && !(favoriteModel.getID2().equals("1140"))
                                && !(favoriteModel.getID2().equals("1150")) && !(favoriteModel.getID2().equals("1160")) && !(favoriteModel.getID2().equals("1170")) && !(favoriteModel.getID2().equals("1180")) && !(favoriteModel.getID2().equals("1190"))
                                && !(favoriteModel.getID2().equals("1200")) && !(favoriteModel.getID2().equals("1210")) && !(favoriteModel.getID2().equals("1220")) && !(favoriteModel.getID2().equals("1230")) && !(favoriteModel.getID2().equals("1240"))
                                && !(favoriteModel.getID2().equals("1250")) && !(favoriteModel.getID2().equals("1260")) && !(favoriteModel.getID2().equals("1270")) && !(favoriteModel.getID2().equals("1280")) && !(favoriteModel.getID2().equals("1290"))
                                && !(favoriteModel.getID2().equals("1300")) && !(favoriteModel.getID2().equals("1310")) && !(favoriteModel.getID2().equals("1320")) && !(favoriteModel.getID2().equals("1330")) && !(favoriteModel.getID2().equals("1340"))
                                && !(favoriteModel.getID2().equals("1350")) && !(favoriteModel.getID2().equals("1360")) && !(favoriteModel.getID2().equals("1370")) && !(favoriteModel.getID2().equals("1380")) && !(favoriteModel.getID2().equals("1390"))
                                && !(favoriteModel.getID2().equals("1400")) && !(favoriteModel.getID2().equals("1410")) && !(favoriteModel.getID2().equals("1420")) && !(favoriteModel.getID2().equals("1430")) && !(favoriteModel.getID2().equals("1440"))
                                && !(favoriteModel.getID2().equals("1450")) && !(favoriteModel.getID2().equals("1460")) && !(favoriteModel.getID2().equals("1470")) && !(favoriteModel.getID2().equals("1480")) && !(favoriteModel.getID2().equals("1490"))
                                && !(favoriteModel.getID2().equals("1500")) && !(favoriteModel.getID2().equals("1510")) && !(favoriteModel.getID2().equals("1520")) && !(favoriteModel.getID2().equals("1530")) && !(favoriteModel.getID2().equals("1540"))
                                && !(favoriteModel.getID2().equals("1550")) && !(favoriteModel.getID2().equals("1560")) && !(favoriteModel.getID2().equals("1570")) && !(favoriteModel.getID2().equals("1580")) && !(favoriteModel.getID2().equals("1590"))
                                && !(favoriteModel.getID2().equals("1600")) && !(favoriteModel.getID2().equals("1610")) && !(favoriteModel.getID2().equals("1620")) && !(favoriteModel.getID2().equals("1630")) && !(favoriteModel.getID2().equals("1640"))
                                && !(favoriteModel.getID2().equals("1650")) && !(favoriteModel.getID2().equals("1660")) && !(favoriteModel.getID2().equals("1670")) && !(favoriteModel.getID2().equals("1680")) && !(favoriteModel.getID2().equals("1690"))
                                && !(favoriteModel.getID2().equals("1700")) && !(favoriteModel.getID2().equals("1710")) && !(favoriteModel.getID2().equals("1720")) && !(favoriteModel.getID2().equals("1730")) && !(favoriteModel.getID2().equals("1740"))
                                && !(favoriteModel.getID2().equals("1750")) && !(favoriteModel.getID2().equals("1760")) && !(favoriteModel.getID2().equals("1770")) && !(favoriteModel.getID2().equals("1780")) && !(favoriteModel.getID2().equals("1790"))
                                && !(favoriteModel.getID2().equals("1800")) && !(favoriteModel.getID2().equals("1810")) && !(favoriteModel.getID2().equals("1820")) && !(favoriteModel.getID2().equals("1830")) && !(favoriteModel.getID2().equals("1840"))
                                && !(favoriteModel.getID2().equals("1850")) && !(favoriteModel.getID2().equals("1860")) && !(favoriteModel.getID2().equals("1870")) && !(favoriteModel.getID2().equals("1880")) && !(favoriteModel.getID2().equals("1890"))
                                && !(favoriteModel.getID2().equals("1900")) && !(favoriteModel.getID2().equals("1910")) && !(favoriteModel.getID2().equals("1920")) && !(favoriteModel.getID2().equals("1930")) && !(favoriteModel.getID2().equals("1940"))
                                && !(favoriteModel.getID2().equals("1950")) && !(favoriteModel.getID2().equals("1960")) && !(favoriteModel.getID2().equals("1970")) && !(favoriteModel.getID2().equals("1980")) && !(favoriteModel.getID2().equals("1990"))
                                && !(favoriteModel.getID2().equals("2000")) && !(favoriteModel.getID2().equals("2010")) && !(favoriteModel.getID2().equals("2020")) && !(favoriteModel.getID2().equals("2030")) && !(favoriteModel.getID2().equals("2040"))
                                && !(favoriteModel.getID2().equals("2050")) && !(favoriteModel.getID2().equals("2060")) && !(favoriteModel.getID2().equals("2070")) && !(favoriteModel.getID2().equals("2080")) && !(favoriteModel.getID2().equals("2090"))
                                && !(favoriteModel.getID2().equals("2100")) && !(favoriteModel.getID2().equals("2110")) && !(favoriteModel.getID2().equals("2120")) && !(favoriteModel.getID2().equals("2130")) && !(favoriteModel.getID2().equals("2140"))
                                && !(favoriteModel.getID2().equals("2150")) && !(favoriteModel.getID2().equals("2160")) && !(favoriteModel.getID2().equals("2170")) && !(favoriteModel.getID2().equals("2180")) && !(favoriteModel.getID2().equals("2190"))
                                && !(favoriteModel.getID2().equals("2200")) && !(favoriteModel.getID2().equals("2210")) && !(favoriteModel.getID2().equals("2220")) && !(favoriteModel.getID2().equals("2230")) && !(favoriteModel.getID2().equals("2240"))
                                && !(favoriteModel.getID2().equals("2250")) && !(favoriteModel.getID2().equals("2260")) && !(favoriteModel.getID2().equals("2270")) && !(favoriteModel.getID2().equals("2280")) && !(favoriteModel.getID2().equals("2290"))
                                && !(favoriteModel.getID2().equals("2300")) && !(favoriteModel.getID2().equals("2310")) && !(favoriteModel.getID2().equals("2320")) && !(favoriteModel.getID2().equals("2330")) && !(favoriteModel.getID2().equals("2340"))
                                && !(favoriteModel.getID2().equals("2350")) && !(favoriteModel.getID2().equals("2360")) && !(favoriteModel.getID2().equals("2370")) && !(favoriteModel.getID2().equals("2380")) && !(favoriteModel.getID2().equals("2390"))
                                && !(favoriteModel.getID2().equals("2400")) && !(favoriteModel.getID2().equals("2410")) && !(favoriteModel.getID2().equals("2420")) && !(favoriteModel.getID2().equals("2430")) && !(favoriteModel.getID2().equals("2440"))
                                && !(favoriteModel.getID2().equals("2450")) && !(favoriteModel.getID2().equals("2460")) && !(favoriteModel.getID2().equals("2470")) && !(favoriteModel.getID2().equals("2480")) && !(favoriteModel.getID2().equals("2490"))
                                && !(favoriteModel.getID2().equals("2500")) && !(favoriteModel.getID2().equals("2510")) && !(favoriteModel.getID2().equals("2520")) && !(favoriteModel.getID2().equals("2530")) && !(favoriteModel.getID2().equals("2540"))
                                && !(favoriteModel.getID2().equals("2550")) && !(favoriteModel.getID2().equals("2560")) && !(favoriteModel.getID2().equals("2570")) && !(favoriteModel.getID2().equals("2580")) && !(favoriteModel.getID2().equals("2590"))
                                && !(favoriteModel.getID2().equals("2600")) && !(favoriteModel.getID2().equals("2610")) && !(favoriteModel.getID2().equals("2620")) && !(favoriteModel.getID2().equals("2630")) && !(favoriteModel.getID2().equals("2640"))
                                && !(favoriteModel.getID2().equals("2650")) && !(favoriteModel.getID2().equals("2660")) && !(favoriteModel.getID2().equals("2670")) && !(favoriteModel.getID2().equals("2680")) && !(favoriteModel.getID2().equals("2690"))
                                && !(favoriteModel.getID2().equals("2700")) && !(favoriteModel.getID2().equals("2710")) && !(favoriteModel.getID2().equals("2720")) && !(favoriteModel.getID2().equals("2730")) && !(favoriteModel.getID2().equals("2740"))
                                && !(favoriteModel.getID2().equals("2750")) && !(favoriteModel.getID2().equals("2760")) && !(favoriteModel.getID2().equals("2770")) && !(favoriteModel.getID2().equals("2780")) && !(favoriteModel.getID2().equals("2790"))
                                && !(favoriteModel.getID2().equals("2800")) && !(favoriteModel.getID2().equals("2810")) && !(favoriteModel.getID2().equals("2820")) && !(favoriteModel.getID2().equals("2830")) && !(favoriteModel.getID2().equals("2840"))
                                && !(favoriteModel.getID2().equals("2850")) && !(favoriteModel.getID2().equals("2860")) && !(favoriteModel.getID2().equals("2870")) && !(favoriteModel.getID2().equals("2880")) && !(favoriteModel.getID2().equals("2890"))
                                && !(favoriteModel.getID2().equals("2900")) && !(favoriteModel.getID2().equals("2910")) && !(favoriteModel.getID2().equals("2920")) && !(favoriteModel.getID2().equals("2930")) && !(favoriteModel.getID2().equals("2940"))
                                && !(favoriteModel.getID2().equals("2950")) && !(favoriteModel.getID2().equals("2960")) && !(favoriteModel.getID2().equals("2970")) && !(favoriteModel.getID2().equals("2980")) && !(favoriteModel.getID2().equals("2990"))
                                && !(favoriteModel.getID2().equals("3000")) && !(favoriteModel.getID2().equals("3010")) && !(favoriteModel.getID2().equals("3020")) && !(favoriteModel.getID2().equals("3030")) && !(favoriteModel.getID2().equals("3040"))
                                && !(favoriteModel.getID2().equals("3050")) && !(favoriteModel.getID2().equals("3060")) && !(favoriteModel.getID2().equals("3070")) && !(favoriteModel.getID2().equals("3080")) && !(favoriteModel.getID2().equals("3090"))
                                && !(favoriteModel.getID2().equals("3100")) && !(favoriteModel.getID2().equals("3110")) && !(favoriteModel.getID2().equals("3120")) && !(favoriteModel.getID2().equals("3130")) && !(favoriteModel.getID2().equals("3140"))
                                && !(favoriteModel.getID2().equals("3150")) && !(favoriteModel.getID2().equals("3160")) && !(favoriteModel.getID2().equals("3170")) && !(favoriteModel.getID2().equals("3180")) && !(favoriteModel.getID2().equals("3190"))
                                && !(favoriteModel.getID2().equals("3200")) && !(favoriteModel.getID2().equals("3210")) && !(favoriteModel.getID2().equals("3220")) && !(favoriteModel.getID2().equals("3230")) && !(favoriteModel.getID2().equals("3240"))
                                && !(favoriteModel.getID2().equals("3250")) && !(favoriteModel.getID2().equals("3260")) && !(favoriteModel.getID2().equals("3270")) && !(favoriteModel.getID2().equals("3280")) && !(favoriteModel.getID2().equals("3290"))
                                && !(favoriteModel.getID2().equals("3300")) && !(favoriteModel.getID2().equals("3310")) && !(favoriteModel.getID2().equals("3320")) && !(favoriteModel.getID2().equals("3330")) && !(favoriteModel.getID2().equals("3340"))
                                && !(favoriteModel.getID2().equals("3350")) && !(favoriteModel.getID2().equals("3360")) && !(favoriteModel.getID2().equals("3370")) && !(favoriteModel.getID2().equals("3380")) && !(favoriteModel.getID2().equals("3390"))
                                && !(favoriteModel.getID2().equals("3400")) && !(favoriteModel.getID2().equals("3410")) && !(favoriteModel.getID2().equals("3420")) && !(favoriteModel.getID2().equals("3430")) && !(favoriteModel.getID2().equals("3440"))
                                && !(favoriteModel.getID2().equals("3450")) && !(favoriteModel.getID2().equals("3460")) && !(favoriteModel.getID2().equals("3470")) && !(favoriteModel.getID2().equals("3480")) && !(favoriteModel.getID2().equals("3490"))
                                && !(favoriteModel.getID2().equals("3500")) && !(favoriteModel.getID2().equals("3510")) && !(favoriteModel.getID2().equals("3520")) && !(favoriteModel.getID2().equals("3530")) && !(favoriteModel.getID2().equals("3540"))
                                && !(favoriteModel.getID2().equals("3550")) && !(favoriteModel.getID2().equals("3560")) && !(favoriteModel.getID2().equals("3570")) && !(favoriteModel.getID2().equals("3580")) && !(favoriteModel.getID2().equals("3590"))
                                && !(favoriteModel.getID2().equals("3600")) && !(favoriteModel.getID2().equals("3610")) && !(favoriteModel.getID2().equals("3620")) && !(favoriteModel.getID2().equals("3630")) && !(favoriteModel.getID2().equals("3640"))
                                && !(favoriteModel.getID2().equals("3650")) && !(favoriteModel.getID2().equals("3660")) && !(favoriteModel.getID2().equals("3670")) && !(favoriteModel.getID2().equals("3680")) && !(favoriteModel.getID2().equals("3690"))
                                && !(favoriteModel.getID2().equals("3700")) && !(favoriteModel.getID2().equals("3710")) && !(favoriteModel.getID2().equals("3720")) && !(favoriteModel.getID2().equals("3730")) && !(favoriteModel.getID2().equals("3740"))
                                && !(favoriteModel.getID2().equals("3750")) && !(favoriteModel.getID2().equals("3760")) && !(favoriteModel.getID2().equals("3770")) && !(favoriteModel.getID2().equals("3780")) && !(favoriteModel.getID2().equals("3790"))
                                && !(favoriteModel.getID2().equals("3800")) && !(favoriteModel.getID2().equals("3810")) && !(favoriteModel.getID2().equals("3820")) && !(favoriteModel.getID2().equals("3830")) && !(favoriteModel.getID2().equals("3840"))
                                && !(favoriteModel.getID2().equals("3850")) && !(favoriteModel.getID2().equals("3860")) && !(favoriteModel.getID2().equals("3870")) && !(favoriteModel.getID2().equals("3880")) && !(favoriteModel.getID2().equals("3890"))
                                && !(favoriteModel.getID2().equals("3900")) && !(favoriteModel.getID2().equals("3910")) && !(favoriteModel.getID2().equals("3920")) && !(favoriteModel.getID2().equals("3930")) && !(favoriteModel.getID2().equals("3940"))
                                && !(favoriteModel.getID2().equals("3950")) && !(favoriteModel.getID2().equals("3960")) && !(favoriteModel.getID2().equals("3970")) && !(favoriteModel.getID2().equals("3980")) && !(favoriteModel.getID2().equals("3990"))
                                && !(favoriteModel.getID2().equals("4000")) && !(favoriteModel.getID2().equals("4010")) && !(favoriteModel.getID2().equals("4020")) && !(favoriteModel.getID2().equals("4030")) && !(favoriteModel.getID2().equals("4040"))
                                && !(favoriteModel.getID2().equals("4050")) && !(favoriteModel.getID2().equals("4060")) && !(favoriteModel.getID2().equals("4070")) && !(favoriteModel.getID2().equals("4080")) && !(favoriteModel.getID2().equals("4090"))
                                && !(favoriteModel.getID2().equals("4100")) && !(favoriteModel.getID2().equals("4110")) && !(favoriteModel.getID2().equals("4120")) && !(favoriteModel.getID2().equals("4130")) && !(favoriteModel.getID2().equals("4140"))
                                && !(favoriteModel.getID2().equals("4150")) && !(favoriteModel.getID2().equals("4160")) && !(favoriteModel.getID2().equals("4170")) && !(favoriteModel.getID2().equals("4180")) && !(favoriteModel.getID2().equals("4190"))
                                && !(favoriteModel.getID2().equals("4200")) && !(favoriteModel.getID2().equals("4210")) && !(favoriteModel.getID2().equals("4220")) && !(favoriteModel.getID2().equals("4230")) && !(favoriteModel.getID2().equals("4240"))
                                && !(favoriteModel.getID2().equals("4250")) && !(favoriteModel.getID2().equals("4260")) && !(favoriteModel.getID2().equals("4270")) && !(favoriteModel.getID2().equals("4280")) && !(favoriteModel.getID2().equals("4290"))
                                && !(favoriteModel.getID2().equals("4300")) && !(favoriteModel.getID2().equals("4310")) && !(favoriteModel.getID2().equals("4320")) && !(favoriteModel.getID2().equals("4330")) && !(favoriteModel.getID2().equals("4340"))
                                && !(favoriteModel.getID2().equals("4350")) && !(favoriteModel.getID2().equals("4360")) && !(favoriteModel.getID2().equals("4370")) && !(favoriteModel.getID2().equals("4380")) && !(favoriteModel.getID2().equals("4390"))
                                && !(favoriteModel.getID2().equals("4400")) && !(favoriteModel.getID2().equals("4410")) && !(favoriteModel.getID2().equals("4420")) && !(favoriteModel.getID2().equals("4430")) && !(favoriteModel.getID2().equals("4440"))
                                && !(favoriteModel.getID2().equals("4450")) && !(favoriteModel.getID2().equals("4460")) && !(favoriteModel.getID2().equals("4470")) && !(favoriteModel.getID2().equals("4480")) && !(favoriteModel.getID2().equals("4490"))
                                && !(favoriteModel.getID2().equals("4500")) && !(favoriteModel.getID2().equals("4510")) && !(favoriteModel.getID2().equals("4520")) && !(favoriteModel.getID2().equals("4530")) && !(favoriteModel.getID2().equals("4540"))
                                && !(favoriteModel.getID2().equals("4550")) && !(favoriteModel.getID2().equals("4560")) && !(favoriteModel.getID2().equals("4570")) && !(favoriteModel.getID2().equals("4580")) && !(favoriteModel.getID2().equals("4590"))
                                && !(favoriteModel.getID2().equals("4600")) && !(favoriteModel.getID2().equals("4610")) && !(favoriteModel.getID2().equals("4620")) && !(favoriteModel.getID2().equals("4630")) && !(favoriteModel.getID2().equals("4640"))
                                && !(favoriteModel.getID2().equals("4650")) && !(favoriteModel.getID2().equals("4660")) && !(favoriteModel.getID2().equals("4670")) && !(favoriteModel.getID2().equals("4680")) && !(favoriteModel.getID2().equals("4690"))
                                && !(favoriteModel.getID2().equals("4700")) && !(favoriteModel.getID2().equals("4710")) && !(favoriteModel.getID2().equals("4720")) && !(favoriteModel.getID2().equals("4730")) && !(favoriteModel.getID2().equals("4740"))
                                && !(favoriteModel.getID2().equals("4750")) && !(favoriteModel.getID2().equals("4760")) && !(favoriteModel.getID2().equals("4770")) && !(favoriteModel.getID2().equals("4780")) && !(favoriteModel.getID2().equals("4790"))
                                && !(favoriteModel.getID2().equals("4800")) && !(favoriteModel.getID2().equals("4810")) && !(favoriteModel.getID2().equals("4820")) && !(favoriteModel.getID2().equals("4830")) && !(favoriteModel.getID2().equals("4840"))
                                && !(favoriteModel.getID2().equals("4850")) && !(favoriteModel.getID2().equals("4860")) && !(favoriteModel.getID2().equals("4870")) && !(favoriteModel.getID2().equals("4880")) && !(favoriteModel.getID2().equals("4890"))
                                && !(favoriteModel.getID2().equals("4900")) && !(favoriteModel.getID2().equals("4910")) && !(favoriteModel.getID2().equals("4920")) && !(favoriteModel.getID2().equals("4930")) && !(favoriteModel.getID2().equals("4940"))
                                && !(favoriteModel.getID2().equals("4950")) && !(favoriteModel.getID2().equals("4960")) && !(favoriteModel.getID2().equals("4970")) && !(favoriteModel.getID2().equals("4980")) && !(favoriteModel.getID2().equals("4990"))
                                && !(favoriteModel.getID2().equals("5000")) && !(favoriteModel.getID2().equals("5010")) && !(favoriteModel.getID2().equals("5020")) && !(favoriteModel.getID2().equals("5030")) && !(favoriteModel.getID2().equals("5040"))
                                && !(favoriteModel.getID2().equals("5050")) && !(favoriteModel.getID2().equals("5060")) && !(favoriteModel.getID2().equals("5070")) && !(favoriteModel.getID2().equals("5080")) && !(favoriteModel.getID2().equals("5090"))
                                && !(favoriteModel.getID2().equals("5100")) && !(favoriteModel.getID2().equals("5110")) && !(favoriteModel.getID2().equals("5120")) && !(favoriteModel.getID2().equals("5130")) && !(favoriteModel.getID2().equals("5140"))
                                && !(favoriteModel.getID2().equals("5150")) && !(favoriteModel.getID2().equals("5160")) && !(favoriteModel.getID2().equals("5170")) && !(favoriteModel.getID2().equals("5180")) && !(favoriteModel.getID2().equals("5190"))
                                && !(favoriteModel.getID2().equals("5200")) && !(favoriteModel.getID2().equals("5210")) && !(favoriteModel.getID2().equals("5220")) && !(favoriteModel.getID2().equals("5230")) && !(favoriteModel.getID2().equals("5240"))
                                && !(favoriteModel.getID2().equals("5250")) && !(favoriteModel.getID2().equals("5260")) && !(favoriteModel.getID2().equals("5270")) && !(favoriteModel.getID2().equals("5280")) && !(favoriteModel.getID2().equals("5290"))
                                && !(favoriteModel.getID2().equals("5300")) && !(favoriteModel.getID2().equals("5310"))) {

                            // Direct opening of the detail screen. All three launch paths in this
                            // listener put the same seventeen extras under the same keys. A key
                            // renamed or added in one should be mirrored in the other two, or the
                            // target screen will see different data depending on which path was
                            // taken.
                            Intent intentd = new Intent(context, DefinitionActivity.class);
                            intentd.putExtra("ID", favoriteModel.getID2());
                            intentd.putExtra("WORD", favoriteModel.getFWORD());
                            intentd.putExtra("FORMULA", favoriteModel.getFormula());
                            intentd.putExtra("FORMULA2", favoriteModel.getFormula());
                            intentd.putExtra("COLOUR", favoriteModel.getCOLOUR());
                            intentd.putExtra("LUSTRE", favoriteModel.getLUSTRE());
                            intentd.putExtra("GRAVITY", favoriteModel.getGRAVITY());
                            intentd.putExtra("CRYSTALSYS", favoriteModel.getCRYSTALSYS());
                            intentd.putExtra("HARDNESS", favoriteModel.getHARDNESS());
                            intentd.putExtra("GROUP", favoriteModel.getGROUP());
                            intentd.putExtra("YEARBAR", favoriteModel.getYear());
                            intentd.putExtra("COUNTRYBAR", favoriteModel.getCountry());
                            intentd.putExtra("STATUSBAR", favoriteModel.getStatus());
                            intentd.putExtra("REFONEBAR", favoriteModel.getRef1());
                            intentd.putExtra("REFTWOBAR", favoriteModel.getRef2());
                            intentd.putExtra("IMAGE1", favoriteModel.getImage1());
                            intentd.putExtra("IMAGE2", favoriteModel.getImage2());
                            // Uses the holder's context, which is the RecyclerView parent's
                            // context.
                            context.startActivity(intentd);
                        } else {
                            // create an alert builder
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            // Inflated with no parent because the builder attaches the view when
                            // the dialog is shown.
                            LayoutInflater inflater = LayoutInflater.from(context);
                            View dialogView = inflater.inflate(R.layout.custom_layout, null);
                            TextView title = dialogView.findViewById(R.id.title);
                            ImageButton image = dialogView.findViewById(R.id.image);
                            // The title and icon are set on the custom layout's own views. The
                            // builder's built-in title is never set.
                            title.setText("پرداخت درون برنامه ای!");
                            image.setImageResource(R.drawable.icon);
                            // Only the positive button leads anywhere. It builds the same
                            // seventeen extras from favoriteModel but targets Kharid instead of
                            // DefinitionActivity.
                            builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intentd = new Intent(context, Kharid.class);
                                    intentd.putExtra("ID", favoriteModel.getID2());
                                    intentd.putExtra("WORD", favoriteModel.getFWORD());
                                    intentd.putExtra("FORMULA", favoriteModel.getFormula());
                                    intentd.putExtra("FORMULA2", favoriteModel.getFormula());
                                    intentd.putExtra("COLOUR", favoriteModel.getCOLOUR());
                                    intentd.putExtra("LUSTRE", favoriteModel.getLUSTRE());
                                    intentd.putExtra("GRAVITY", favoriteModel.getGRAVITY());
                                    intentd.putExtra("CRYSTALSYS", favoriteModel.getCRYSTALSYS());
                                    intentd.putExtra("HARDNESS", favoriteModel.getHARDNESS());
                                    intentd.putExtra("GROUP", favoriteModel.getGROUP());
                                    intentd.putExtra("YEARBAR", favoriteModel.getYear());
                                    intentd.putExtra("COUNTRYBAR", favoriteModel.getCountry());
                                    intentd.putExtra("STATUSBAR", favoriteModel.getStatus());
                                    intentd.putExtra("REFONEBAR", favoriteModel.getRef1());
                                    intentd.putExtra("REFTWOBAR", favoriteModel.getRef2());
                                    intentd.putExtra("IMAGE1", favoriteModel.getImage1());
                                    intentd.putExtra("IMAGE2", favoriteModel.getImage2());
                                    context.startActivity(intentd);
                                }
                            });
                            // Only dismisses the dialog. No activity starts, and the list stays as
                            // it was.
                            builder.setNegativeButton("نخیر", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    return;
                                }
                            });
                            // The custom view must be set before show, since show builds the
                            // dialog from the builder's current settings.
                            builder.setView(dialogView);
                            builder.show();
                        }
                    } else {
                        // Taken whenever the count above is not zero. It opens DefinitionActivity
                        // with the same extras as the direct path, skipping the ID2 list entirely.
                        Intent intentd = new Intent(context, DefinitionActivity.class);
                        intentd.putExtra("ID", favoriteModel.getID2());
                        intentd.putExtra("WORD", favoriteModel.getFWORD());
                        intentd.putExtra("FORMULA", favoriteModel.getFormula());
                        intentd.putExtra("FORMULA2", favoriteModel.getFormula());
                        intentd.putExtra("COLOUR", favoriteModel.getCOLOUR());
                        intentd.putExtra("LUSTRE", favoriteModel.getLUSTRE());
                        intentd.putExtra("GRAVITY", favoriteModel.getGRAVITY());
                        intentd.putExtra("CRYSTALSYS", favoriteModel.getCRYSTALSYS());
                        intentd.putExtra("HARDNESS", favoriteModel.getHARDNESS());
                        intentd.putExtra("GROUP", favoriteModel.getGROUP());
                        intentd.putExtra("YEARBAR", favoriteModel.getYear());
                        intentd.putExtra("COUNTRYBAR", favoriteModel.getCountry());
                        intentd.putExtra("STATUSBAR", favoriteModel.getStatus());
                        intentd.putExtra("REFONEBAR", favoriteModel.getRef1());
                        intentd.putExtra("REFTWOBAR", favoriteModel.getRef2());
                        intentd.putExtra("IMAGE1", favoriteModel.getImage1());
                        intentd.putExtra("IMAGE2", favoriteModel.getImage2());
                        context.startActivity(intentd);
                    }


                }
            });
        }


    }
}
