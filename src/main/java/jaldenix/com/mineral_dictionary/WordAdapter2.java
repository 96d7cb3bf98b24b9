/*
 * Feeds a RecyclerView with a list of DictionaryModel rows, showing each row's word, its second
 * formula and a thumbnail loaded with Glide. Data enters through setData, onCreateViewHolder
 * inflates word_item2 and builds a holder that wires a row click listener, and onBindViewHolder
 * fills that holder for a given position. A tap looks up the row at the holder's current adapter
 * position. Depending on whether the DatabaseHelper's getAllData() result has a count of zero and
 * whether the row id is in a fixed list, it either shows a confirmation dialog that leads to
 * Kharid or opens DefinitionActivity directly, passing the row's fields as intent extras. The data
 * list, the myDb helper and the image scratch fields live on the adapter and are shared by every
 * holder, so setData has to run before the RecyclerView asks for items, because data starts out
 * null.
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

import java.util.List;

/**
 * Adapter whose ViewHolder is an inner, non-static class, so each holder reads the adapter's
 * current data list and myDb field at click time rather than keeping copies of them.
 */
public class WordAdapter2 extends RecyclerView.Adapter<WordAdapter2.ViewHolder>
{

    // 1.define data
    public List<DictionaryModel> data;

    /**
     * Replaces the list the adapter reads from. It keeps the caller's list reference rather than a
     * copy, so later edits to that same list are visible to getItemCount and onBindViewHolder
     * without another call here. Those edits are not announced to the RecyclerView, though.
     */
    public void setData(List<DictionaryModel>  data) {
        // Passing null here is accepted, but the next getItemCount call would throw a
        // NullPointerException on data.size().
        this.data=data;
        // Tells the RecyclerView that every item may have changed, so it asks for the count again
        // and rebinds all visible rows. Assigning the public data field directly skips this step,
        // and the screen keeps showing the old rows.
        notifyDataSetChanged();
    }


    // 2. define viewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shows the row's word text, which onBindViewHolder sets from getWord().
         */
        public TextView wordText;
        /**
         * Shows getFormula2() rather than getFormula(). Both values are still sent on to the next
         * screen when the row is tapped.
         */
        public TextView wordFormula;
        /**
         * Thumbnail view. onBindViewHolder either sets a fixed icon here or hands it to Glide as
         * the load target.
         */
        public ImageView img;
        /**
         * Context taken from the RecyclerView parent in onCreateViewHolder. The click handler uses
         * it to build the dialog, inflate the dialog layout and start activities.
         */
        public Context context;

        /**
         * Called only from onCreateViewHolder, once per holder the RecyclerView creates. The child
         * views are looked up here a single time, so binding never has to search the view tree.
         */
        public ViewHolder( View view, Context context) {
            // The base constructor keeps the inflated row as itemView. onBindViewHolder uses it to
            // get the context for Glide.
            super(view);

            // Must be stored before the click listener below can run, because every branch of
            // onClick depends on it.
            this.context=context;
            // findViewById returns null when the id is missing from the inflated layout. In that
            // case the setText call in onBindViewHolder would throw, so word_item2 must contain
            // wordText, wordFormula and thumbnail.
            wordText = (TextView) view.findViewById(R.id.wordText);
            wordFormula = (TextView) view.findViewById(R.id.wordFormula);
            img = (ImageView) view.findViewById(R.id.thumbnail);

            // The listener is attached to the whole row view once, when the holder is created, and
            // is not replaced on each bind. That is why it reads the position at click time
            // instead of capturing it.
            view.setOnClickListener(new View.OnClickListener() {
                // Runs on each tap of the row. The DatabaseHelper count check and the id check
                // happen again on every tap, so the result follows the current database state
                // rather than the state at bind time.
                @Override
                public void onClick(View v) {
                    // Position is read at click time so a recycled holder opens the row it
                    // currently shows. RecyclerView returns NO_POSITION (-1) when the holder is
                    // not bound to an adapter position; such a tap is ignored.
                    int position=getAdapterPosition();
                    // Returning early keeps data.get(-1) from being called, which would throw
                    // IndexOutOfBoundsException.
                    if(position==RecyclerView.NO_POSITION) return;
                    // Declared final so the dialog's positive-button listener can capture this
                    // exact row. If the list changes while the dialog is open, the extras still
                    // describe the row that was tapped.
                    final DictionaryModel dictionaryModel=data.get(position);
                    // Uses the adapter's myDb field, which onCreateViewHolder assigns each time it
                    // creates a holder, so a holder's clicks use whichever helper instance was
                    // assigned last. Only a count of exactly zero leads to the id check. Any other
                    // count opens DefinitionActivity for every row.
                    if(myDb.getAllData().getCount()==0) {

                        // Exact string comparison against a fixed list of ids that runs in steps
                        // of ten from "50" to "5310". An id such as "050", or one with surrounding
                        // spaces, does not match and goes to the else branch. If getId() returned
                        // null, the first equals call would throw a NullPointerException. A
                        // matching id shows the dialog, and a non-matching one opens
                        // DefinitionActivity straight away.
                        if (dictionaryModel.getId().equals("50") || dictionaryModel.getId().equals("60") || dictionaryModel.getId().equals("70") || dictionaryModel.getId().equals("80") ||
                                dictionaryModel.getId().equals("90") || dictionaryModel.getId().equals("100") || dictionaryModel.getId().equals("110") || dictionaryModel.getId().equals("120") ||
                                dictionaryModel.getId().equals("130") || dictionaryModel.getId().equals("140") || dictionaryModel.getId().equals("150") || dictionaryModel.getId().equals("160") ||
                                dictionaryModel.getId().equals("170") || dictionaryModel.getId().equals("180") || dictionaryModel.getId().equals("190") || dictionaryModel.getId().equals("200") ||
                                dictionaryModel.getId().equals("210") || dictionaryModel.getId().equals("220") || dictionaryModel.getId().equals("230") || dictionaryModel.getId().equals("240") ||
                                dictionaryModel.getId().equals("250") || dictionaryModel.getId().equals("260") || dictionaryModel.getId().equals("270") || dictionaryModel.getId().equals("280") ||
                                dictionaryModel.getId().equals("290") || dictionaryModel.getId().equals("300") || dictionaryModel.getId().equals("310") || dictionaryModel.getId().equals("320") ||
                                dictionaryModel.getId().equals("330") || dictionaryModel.getId().equals("340") || dictionaryModel.getId().equals("350") || dictionaryModel.getId().equals("360") ||
                                dictionaryModel.getId().equals("370") || dictionaryModel.getId().equals("380") || dictionaryModel.getId().equals("390") || dictionaryModel.getId().equals("400") ||
                                dictionaryModel.getId().equals("410") || dictionaryModel.getId().equals("420") || dictionaryModel.getId().equals("430") || dictionaryModel.getId().equals("440") ||
                                dictionaryModel.getId().equals("450") || dictionaryModel.getId().equals("460") || dictionaryModel.getId().equals("470") || dictionaryModel.getId().equals("480") ||
                                dictionaryModel.getId().equals("490") || dictionaryModel.getId().equals("500") || dictionaryModel.getId().equals("510") || dictionaryModel.getId().equals("520") ||
                                dictionaryModel.getId().equals("530") || dictionaryModel.getId().equals("540") || dictionaryModel.getId().equals("550") || dictionaryModel.getId().equals("560") ||
                                dictionaryModel.getId().equals("570") || dictionaryModel.getId().equals("580") || dictionaryModel.getId().equals("590") || dictionaryModel.getId().equals("600") ||
                                dictionaryModel.getId().equals("610") || dictionaryModel.getId().equals("620") || dictionaryModel.getId().equals("630") || dictionaryModel.getId().equals("640") ||
                                dictionaryModel.getId().equals("650") || dictionaryModel.getId().equals("660") || dictionaryModel.getId().equals("670") || dictionaryModel.getId().equals("680") ||
                                dictionaryModel.getId().equals("690") || dictionaryModel.getId().equals("700") || dictionaryModel.getId().equals("710") || dictionaryModel.getId().equals("720") ||
                                dictionaryModel.getId().equals("730") || dictionaryModel.getId().equals("740") || dictionaryModel.getId().equals("750") || dictionaryModel.getId().equals("760") ||
                                dictionaryModel.getId().equals("770") || dictionaryModel.getId().equals("780") || dictionaryModel.getId().equals("790") || dictionaryModel.getId().equals("800") ||
                                dictionaryModel.getId().equals("810") || dictionaryModel.getId().equals("820") || dictionaryModel.getId().equals("830") || dictionaryModel.getId().equals("840") ||
                                dictionaryModel.getId().equals("850") || dictionaryModel.getId().equals("860") || dictionaryModel.getId().equals("870") || dictionaryModel.getId().equals("880") ||
                                dictionaryModel.getId().equals("890") || dictionaryModel.getId().equals("900") || dictionaryModel.getId().equals("910") || dictionaryModel.getId().equals("920") ||
                                dictionaryModel.getId().equals("930") || dictionaryModel.getId().equals("940") || dictionaryModel.getId().equals("950") || dictionaryModel.getId().equals("960") ||
                                dictionaryModel.getId().equals("970") || dictionaryModel.getId().equals("980") || dictionaryModel.getId().equals("990") || dictionaryModel.getId().equals("1000") ||
                                dictionaryModel.getId().equals("1010") || dictionaryModel.getId().equals("1020") || dictionaryModel.getId().equals("1030") || dictionaryModel.getId().equals("1040") ||
                                dictionaryModel.getId().equals("1050") || dictionaryModel.getId().equals("1060") || dictionaryModel.getId().equals("1070") || dictionaryModel.getId().equals("1080") ||
                                dictionaryModel.getId().equals("1090") || dictionaryModel.getId().equals("1100") || dictionaryModel.getId().equals("1110") || dictionaryModel.getId().equals("1120") ||
                                dictionaryModel.getId().equals("1130") || dictionaryModel.getId().equals("1140") || dictionaryModel.getId().equals("1150") || dictionaryModel.getId().equals("1160") ||
                                dictionaryModel.getId().equals("1170") || dictionaryModel.getId().equals("1180") || dictionaryModel.getId().equals("1190") || dictionaryModel.getId().equals("1200") ||
                                dictionaryModel.getId().equals("1210") || dictionaryModel.getId().equals("1220") || dictionaryModel.getId().equals("1230") || dictionaryModel.getId().equals("1240") ||
                                dictionaryModel.getId().equals("1250") || dictionaryModel.getId().equals("1260") || dictionaryModel.getId().equals("1270") || dictionaryModel.getId().equals("1280") ||
                                dictionaryModel.getId().equals("1290") || dictionaryModel.getId().equals("1300") || dictionaryModel.getId().equals("1310") || dictionaryModel.getId().equals("1320") ||
                                dictionaryModel.getId().equals("1330") || dictionaryModel.getId().equals("1340") || dictionaryModel.getId().equals("1350") || dictionaryModel.getId().equals("1360") ||
                                dictionaryModel.getId().equals("1370") || dictionaryModel.getId().equals("1380") || dictionaryModel.getId().equals("1390") || dictionaryModel.getId().equals("1400") ||
                                dictionaryModel.getId().equals("1410") || dictionaryModel.getId().equals("1420") || dictionaryModel.getId().equals("1430") || dictionaryModel.getId().equals("1440") ||
                                dictionaryModel.getId().equals("1450") || dictionaryModel.getId().equals("1460") || dictionaryModel.getId().equals("1470") || dictionaryModel.getId().equals("1480") ||
                                dictionaryModel.getId().equals("1490") || dictionaryModel.getId().equals("1500") || dictionaryModel.getId().equals("1510") || dictionaryModel.getId().equals("1520") ||
                                dictionaryModel.getId().equals("1530") || dictionaryModel.getId().equals("1540") || dictionaryModel.getId().equals("1550") || dictionaryModel.getId().equals("1560") ||
                                dictionaryModel.getId().equals("1570") || dictionaryModel.getId().equals("1580") || dictionaryModel.getId().equals("1590") || dictionaryModel.getId().equals("1600") ||
                                dictionaryModel.getId().equals("1610") || dictionaryModel.getId().equals("1620") || dictionaryModel.getId().equals("1630") || dictionaryModel.getId().equals("1640") ||
                                dictionaryModel.getId().equals("1650") || dictionaryModel.getId().equals("1660") || dictionaryModel.getId().equals("1670") || dictionaryModel.getId().equals("1680") ||
                                dictionaryModel.getId().equals("1690") || dictionaryModel.getId().equals("1700") || dictionaryModel.getId().equals("1710") || dictionaryModel.getId().equals("1720") ||
                                dictionaryModel.getId().equals("1730") || dictionaryModel.getId().equals("1740") || dictionaryModel.getId().equals("1750") || dictionaryModel.getId().equals("1760") ||
                                dictionaryModel.getId().equals("1770") || dictionaryModel.getId().equals("1780") || dictionaryModel.getId().equals("1790") || dictionaryModel.getId().equals("1800") ||
                                dictionaryModel.getId().equals("1810") || dictionaryModel.getId().equals("1820") || dictionaryModel.getId().equals("1830") || dictionaryModel.getId().equals("1840") ||
                                dictionaryModel.getId().equals("1850") || dictionaryModel.getId().equals("1860") || dictionaryModel.getId().equals("1870") || dictionaryModel.getId().equals("1880") ||
                                dictionaryModel.getId().equals("1890") || dictionaryModel.getId().equals("1900") || dictionaryModel.getId().equals("1910") || dictionaryModel.getId().equals("1920") ||
                                dictionaryModel.getId().equals("1930") || dictionaryModel.getId().equals("1940") || dictionaryModel.getId().equals("1950") || dictionaryModel.getId().equals("1960") ||
                                dictionaryModel.getId().equals("1970") || dictionaryModel.getId().equals("1980") || dictionaryModel.getId().equals("1990") || dictionaryModel.getId().equals("2000") ||
                                dictionaryModel.getId().equals("2010") || dictionaryModel.getId().equals("2020") || dictionaryModel.getId().equals("2030") || dictionaryModel.getId().equals("2040") ||
                                dictionaryModel.getId().equals("2050") || dictionaryModel.getId().equals("2060") || dictionaryModel.getId().equals("2070") || dictionaryModel.getId().equals("2080") ||
                                dictionaryModel.getId().equals("2090") || dictionaryModel.getId().equals("2100") || dictionaryModel.getId().equals("2110") || dictionaryModel.getId().equals("2120") ||
                                dictionaryModel.getId().equals("2130") || dictionaryModel.getId().equals("2140") || dictionaryModel.getId().equals("2150") || dictionaryModel.getId().equals("2160") ||
                                dictionaryModel.getId().equals("2170") || dictionaryModel.getId().equals("2180") || dictionaryModel.getId().equals("2190") || dictionaryModel.getId().equals("2200") ||
                                dictionaryModel.getId().equals("2210") || dictionaryModel.getId().equals("2220") || dictionaryModel.getId().equals("2230") || dictionaryModel.getId().equals("2240") ||
                                dictionaryModel.getId().equals("2250") || dictionaryModel.getId().equals("2260") || dictionaryModel.getId().equals("2270") || dictionaryModel.getId().equals("2280") ||
                                dictionaryModel.getId().equals("2290") || dictionaryModel.getId().equals("2300") || dictionaryModel.getId().equals("2310") || dictionaryModel.getId().equals("2320") ||
                                dictionaryModel.getId().equals("2330") || dictionaryModel.getId().equals("2340") || dictionaryModel.getId().equals("2350") || dictionaryModel.getId().equals("2360") ||
                                dictionaryModel.getId().equals("2370") || dictionaryModel.getId().equals("2380") || dictionaryModel.getId().equals("2390") || dictionaryModel.getId().equals("2400") ||
                                dictionaryModel.getId().equals("2410") || dictionaryModel.getId().equals("2420") || dictionaryModel.getId().equals("2430") || dictionaryModel.getId().equals("2440") ||
                                dictionaryModel.getId().equals("2450") || dictionaryModel.getId().equals("2460") || dictionaryModel.getId().equals("2470") || dictionaryModel.getId().equals("2480") ||
                                dictionaryModel.getId().equals("2490") || dictionaryModel.getId().equals("2500") || dictionaryModel.getId().equals("2510") || dictionaryModel.getId().equals("2520") ||
                                dictionaryModel.getId().equals("2530") || dictionaryModel.getId().equals("2540") || dictionaryModel.getId().equals("2550") || dictionaryModel.getId().equals("2560") ||
                                dictionaryModel.getId().equals("2570") || dictionaryModel.getId().equals("2580") || dictionaryModel.getId().equals("2590") || dictionaryModel.getId().equals("2600") ||
                                dictionaryModel.getId().equals("2610") || dictionaryModel.getId().equals("2620") || dictionaryModel.getId().equals("2630") || dictionaryModel.getId().equals("2640") ||
                                dictionaryModel.getId().equals("2650") || dictionaryModel.getId().equals("2660") || dictionaryModel.getId().equals("2670") || dictionaryModel.getId().equals("2680") ||
                                dictionaryModel.getId().equals("2690") || dictionaryModel.getId().equals("2700") || dictionaryModel.getId().equals("2710") || dictionaryModel.getId().equals("2720") ||
                                dictionaryModel.getId().equals("2730") || dictionaryModel.getId().equals("2740") || dictionaryModel.getId().equals("2750") || dictionaryModel.getId().equals("2760") ||
                                dictionaryModel.getId().equals("2770") || dictionaryModel.getId().equals("2780") || dictionaryModel.getId().equals("2790") || dictionaryModel.getId().equals("2800") ||
                                dictionaryModel.getId().equals("2810") || dictionaryModel.getId().equals("2820") || dictionaryModel.getId().equals("2830") || dictionaryModel.getId().equals("2840") ||
                                dictionaryModel.getId().equals("2850") || dictionaryModel.getId().equals("2860") || dictionaryModel.getId().equals("2870") || dictionaryModel.getId().equals("2880") ||
                                dictionaryModel.getId().equals("2890") || dictionaryModel.getId().equals("2900") || dictionaryModel.getId().equals("2910") || dictionaryModel.getId().equals("2920") ||
                                dictionaryModel.getId().equals("2930") || dictionaryModel.getId().equals("2940") || dictionaryModel.getId().equals("2950") || dictionaryModel.getId().equals("2960") ||
                                dictionaryModel.getId().equals("2970") || dictionaryModel.getId().equals("2980") || dictionaryModel.getId().equals("2990") || dictionaryModel.getId().equals("3000") ||
                                dictionaryModel.getId().equals("3010") || dictionaryModel.getId().equals("3020") || dictionaryModel.getId().equals("3030") || dictionaryModel.getId().equals("3040") ||
                                dictionaryModel.getId().equals("3050") || dictionaryModel.getId().equals("3060") || dictionaryModel.getId().equals("3070") || dictionaryModel.getId().equals("3080") ||
                                dictionaryModel.getId().equals("3090") || dictionaryModel.getId().equals("3100") || dictionaryModel.getId().equals("3110") || dictionaryModel.getId().equals("3120") ||
                                dictionaryModel.getId().equals("3130") || dictionaryModel.getId().equals("3140") || dictionaryModel.getId().equals("3150") || dictionaryModel.getId().equals("3160") ||
                                dictionaryModel.getId().equals("3170") || dictionaryModel.getId().equals("3180") || dictionaryModel.getId().equals("3190") || dictionaryModel.getId().equals("3200") ||
                                dictionaryModel.getId().equals("3210") || dictionaryModel.getId().equals("3220") || dictionaryModel.getId().equals("3230") || dictionaryModel.getId().equals("3240") ||
                                dictionaryModel.getId().equals("3250") || dictionaryModel.getId().equals("3260") || dictionaryModel.getId().equals("3270") || dictionaryModel.getId().equals("3280") ||
                                dictionaryModel.getId().equals("3290") || dictionaryModel.getId().equals("3300") || dictionaryModel.getId().equals("3310") || dictionaryModel.getId().equals("3320") ||
                                dictionaryModel.getId().equals("3330") || dictionaryModel.getId().equals("3340") || dictionaryModel.getId().equals("3350") || dictionaryModel.getId().equals("3360") ||
                                dictionaryModel.getId().equals("3370") || dictionaryModel.getId().equals("3380") || dictionaryModel.getId().equals("3390") || dictionaryModel.getId().equals("3400") ||
                                dictionaryModel.getId().equals("3410") || dictionaryModel.getId().equals("3420") || dictionaryModel.getId().equals("3430") || dictionaryModel.getId().equals("3440") ||
                                dictionaryModel.getId().equals("3450") || dictionaryModel.getId().equals("3460") || dictionaryModel.getId().equals("3470") || dictionaryModel.getId().equals("3480") ||
                                dictionaryModel.getId().equals("3490") || dictionaryModel.getId().equals("3500") || dictionaryModel.getId().equals("3510") || dictionaryModel.getId().equals("3520") ||
                                dictionaryModel.getId().equals("3530") || dictionaryModel.getId().equals("3540") || dictionaryModel.getId().equals("3550") || dictionaryModel.getId().equals("3560") ||
                                dictionaryModel.getId().equals("3570") || dictionaryModel.getId().equals("3580") || dictionaryModel.getId().equals("3590") || dictionaryModel.getId().equals("3600") ||
                                dictionaryModel.getId().equals("3610") || dictionaryModel.getId().equals("3620") || dictionaryModel.getId().equals("3630") || dictionaryModel.getId().equals("3640") ||
                                dictionaryModel.getId().equals("3650") || dictionaryModel.getId().equals("3660") || dictionaryModel.getId().equals("3670") || dictionaryModel.getId().equals("3680") ||
                                dictionaryModel.getId().equals("3690") || dictionaryModel.getId().equals("3700") || dictionaryModel.getId().equals("3710") || dictionaryModel.getId().equals("3720") ||
                                dictionaryModel.getId().equals("3730") || dictionaryModel.getId().equals("3740") || dictionaryModel.getId().equals("3750") || dictionaryModel.getId().equals("3760") ||
                                dictionaryModel.getId().equals("3770") || dictionaryModel.getId().equals("3780") || dictionaryModel.getId().equals("3790") || dictionaryModel.getId().equals("3800") ||
                                dictionaryModel.getId().equals("3810") || dictionaryModel.getId().equals("3820") || dictionaryModel.getId().equals("3830") || dictionaryModel.getId().equals("3840") ||
                                dictionaryModel.getId().equals("3850") || dictionaryModel.getId().equals("3860") || dictionaryModel.getId().equals("3870") || dictionaryModel.getId().equals("3880") ||
                                dictionaryModel.getId().equals("3890") || dictionaryModel.getId().equals("3900") || dictionaryModel.getId().equals("3910") || dictionaryModel.getId().equals("3920") ||
                                dictionaryModel.getId().equals("3930") || dictionaryModel.getId().equals("3940") || dictionaryModel.getId().equals("3950") || dictionaryModel.getId().equals("3960") ||
                                dictionaryModel.getId().equals("3970") || dictionaryModel.getId().equals("3980") || dictionaryModel.getId().equals("3990") || dictionaryModel.getId().equals("4000") ||
                                dictionaryModel.getId().equals("4010") || dictionaryModel.getId().equals("4020") || dictionaryModel.getId().equals("4030") || dictionaryModel.getId().equals("4040") ||
                                dictionaryModel.getId().equals("4050") || dictionaryModel.getId().equals("4060") || dictionaryModel.getId().equals("4070") || dictionaryModel.getId().equals("4080") ||
                                dictionaryModel.getId().equals("4090") || dictionaryModel.getId().equals("4100") || dictionaryModel.getId().equals("4110") || dictionaryModel.getId().equals("4120") ||
                                dictionaryModel.getId().equals("4130") || dictionaryModel.getId().equals("4140") || dictionaryModel.getId().equals("4150") || dictionaryModel.getId().equals("4160") ||
                                dictionaryModel.getId().equals("4170") || dictionaryModel.getId().equals("4180") || dictionaryModel.getId().equals("4190") || dictionaryModel.getId().equals("4200") ||
                                dictionaryModel.getId().equals("4210") || dictionaryModel.getId().equals("4220") || dictionaryModel.getId().equals("4230") || dictionaryModel.getId().equals("4240") ||
                                dictionaryModel.getId().equals("4250") || dictionaryModel.getId().equals("4260") || dictionaryModel.getId().equals("4270") || dictionaryModel.getId().equals("4280") ||
                                dictionaryModel.getId().equals("4290") || dictionaryModel.getId().equals("4300") || dictionaryModel.getId().equals("4310") || dictionaryModel.getId().equals("4320") ||
                                dictionaryModel.getId().equals("4330") || dictionaryModel.getId().equals("4340") || dictionaryModel.getId().equals("4350") || dictionaryModel.getId().equals("4360") ||
                                dictionaryModel.getId().equals("4370") || dictionaryModel.getId().equals("4380") || dictionaryModel.getId().equals("4390") || dictionaryModel.getId().equals("4400") ||
                                dictionaryModel.getId().equals("4410") || dictionaryModel.getId().equals("4420") || dictionaryModel.getId().equals("4430") || dictionaryModel.getId().equals("4440") ||
                                dictionaryModel.getId().equals("4450") || dictionaryModel.getId().equals("4460") || dictionaryModel.getId().equals("4470") || dictionaryModel.getId().equals("4480") ||
                                dictionaryModel.getId().equals("4490") || dictionaryModel.getId().equals("4500") || dictionaryModel.getId().equals("4510") || dictionaryModel.getId().equals("4520") ||
                                dictionaryModel.getId().equals("4530") || dictionaryModel.getId().equals("4540") || dictionaryModel.getId().equals("4550") || dictionaryModel.getId().equals("4560") ||
                                dictionaryModel.getId().equals("4570") || dictionaryModel.getId().equals("4580") || dictionaryModel.getId().equals("4590") || dictionaryModel.getId().equals("4600") ||
                                dictionaryModel.getId().equals("4610") || dictionaryModel.getId().equals("4620") || dictionaryModel.getId().equals("4630") || dictionaryModel.getId().equals("4640") ||
                                dictionaryModel.getId().equals("4650") || dictionaryModel.getId().equals("4660") || dictionaryModel.getId().equals("4670") || dictionaryModel.getId().equals("4680") ||
                                dictionaryModel.getId().equals("4690") || dictionaryModel.getId().equals("4700") || dictionaryModel.getId().equals("4710") || dictionaryModel.getId().equals("4720") ||
                                dictionaryModel.getId().equals("4730") || dictionaryModel.getId().equals("4740") || dictionaryModel.getId().equals("4750") || dictionaryModel.getId().equals("4760") ||
                                dictionaryModel.getId().equals("4770") || dictionaryModel.getId().equals("4780") || dictionaryModel.getId().equals("4790") || dictionaryModel.getId().equals("4800") ||
                                dictionaryModel.getId().equals("4810") || dictionaryModel.getId().equals("4820") || dictionaryModel.getId().equals("4830") || dictionaryModel.getId().equals("4840") ||
                                dictionaryModel.getId().equals("4850") || dictionaryModel.getId().equals("4860") || dictionaryModel.getId().equals("4870") || dictionaryModel.getId().equals("4880") ||
                                dictionaryModel.getId().equals("4890") || dictionaryModel.getId().equals("4900") || dictionaryModel.getId().equals("4910") || dictionaryModel.getId().equals("4920") ||
                                dictionaryModel.getId().equals("4930") || dictionaryModel.getId().equals("4940") || dictionaryModel.getId().equals("4950") || dictionaryModel.getId().equals("4960") ||
                                dictionaryModel.getId().equals("4970") || dictionaryModel.getId().equals("4980") || dictionaryModel.getId().equals("4990") || dictionaryModel.getId().equals("5000") ||
                                dictionaryModel.getId().equals("5010") || dictionaryModel.getId().equals("5020") || dictionaryModel.getId().equals("5030") || dictionaryModel.getId().equals("5040") ||
                                dictionaryModel.getId().equals("5050") || dictionaryModel.getId().equals("5060") || dictionaryModel.getId().equals("5070") || dictionaryModel.getId().equals("5080") ||
                                dictionaryModel.getId().equals("5090") || dictionaryModel.getId().equals("5100") || dictionaryModel.getId().equals("5110") || dictionaryModel.getId().equals("5120") ||
                                dictionaryModel.getId().equals("5130") || dictionaryModel.getId().equals("5140") || dictionaryModel.getId().equals("5150") || dictionaryModel.getId().equals("5160") ||
                                dictionaryModel.getId().equals("5170") || dictionaryModel.getId().equals("5180") || dictionaryModel.getId().equals("5190") || dictionaryModel.getId().equals("5200") ||
                                dictionaryModel.getId().equals("5210") || dictionaryModel.getId().equals("5220") || dictionaryModel.getId().equals("5230") || dictionaryModel.getId().equals("5240") ||
                                dictionaryModel.getId().equals("5250") || dictionaryModel.getId().equals("5260") || dictionaryModel.getId().equals("5270") || dictionaryModel.getId().equals("5280") ||
                                dictionaryModel.getId().equals("5290") || dictionaryModel.getId().equals("5300") || dictionaryModel.getId().equals("5310")) {
                            //payment
                            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                            // The dialog's layout is inflated with the same context as the
                            // builder, so it shares that context's theme.
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // Inflated with no parent because the builder attaches this view
                            // itself through setView below.
                            final View dialogView = inflater.inflate(R.layout.custom_layout, null);
                            // The custom layout must provide title and image views. Otherwise
                            // findViewById returns null and the setText or setImageResource call
                            // throws.
                            TextView title = (TextView) dialogView.findViewById(R.id.title);
                            // The dialog's picture button. It gets the same icon drawable that
                            // onBindViewHolder uses for rows with no image.
                            ImageButton Iv = (ImageButton) dialogView.findViewById(R.id.image);
                            // The title is a fixed literal written as Unicode escapes. It does not
                            // depend on the tapped row.
                            title.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc!");
                            // Sets a fixed drawable on the dialog's image button. No click
                            // listener is set on the button in this code.
                            Iv.setImageResource(R.drawable.icon);
                            // The positive button's label is a fixed Unicode-escaped literal. Its
                            // listener is the only path in this file that starts Kharid.
                            dialog.setPositiveButton("\u0628\u0644\u0647", new DialogInterface.OnClickListener() {
                                // Runs only when the positive button is pressed. Leaving the
                                // dialog any other way starts nothing.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    // Kharid receives the same 17 extras, under the same keys,
                                    // that the DefinitionActivity intents below carry. A screen
                                    // reading them has to use these exact key strings.
                                    Intent intent2 = new Intent(context, Kharid.class);
                                    // The id is passed on unchanged, so the started screen sees
                                    // the same string that matched the id list.
                                    intent2.putExtra("ID", dictionaryModel.getId());
                                    intent2.putExtra("WORD", dictionaryModel.getWord());
                                    intent2.putExtra("FORMULA", dictionaryModel.getFormula());
                                    intent2.putExtra("FORMULA2", dictionaryModel.getFormula2());
                                    // The key string spells the field one way and the getter
                                    // another. A reader must use the key "COLOUR".
                                    intent2.putExtra("COLOUR", dictionaryModel.getColour());
                                    intent2.putExtra("LUSTRE", dictionaryModel.getLustre());
                                    intent2.putExtra("GRAVITY", dictionaryModel.getGravity());
                                    // The key is shortened to "CRYSTALSYS" while the getter is
                                    // getCrystalSystem, so readers must use the key as written.
                                    intent2.putExtra("CRYSTALSYS", dictionaryModel.getCrystalSystem());
                                    intent2.putExtra("HARDNESS", dictionaryModel.getHardness());
                                    intent2.putExtra("GROUP", dictionaryModel.getGroup());
                                    intent2.putExtra("YEARBAR", dictionaryModel.getYearbar());
                                    intent2.putExtra("COUNTRYBAR", dictionaryModel.getCountrybar());
                                    intent2.putExtra("STATUSBAR", dictionaryModel.getStatusbar());
                                    intent2.putExtra("REFONEBAR", dictionaryModel.getRefonebar());
                                    intent2.putExtra("REFTWOBAR", dictionaryModel.getReftwobar());
                                    // Passes the raw image path exactly as stored, not the URL
                                    // that onBindViewHolder builds from it.
                                    intent2.putExtra("IMAGE1", dictionaryModel.getImage1());
                                    // The second image path is never loaded in this adapter. It is
                                    // only passed along.
                                    intent2.putExtra("IMAGE2", dictionaryModel.getImage2());
                                    // Started from the holder's stored context, the parent's
                                    // context captured when the holder was created.
                                    context.startActivity(intent2);


                                }
                            });
                            // The negative button's label is another fixed Unicode-escaped
                            // literal. Pressing it only closes the dialog.
                            dialog.setNegativeButton("\u0646\u062e\u06cc\u0631", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closes the dialog without starting any activity, so the row
                                    // can simply be tapped again.
                                    dialog.dismiss();
                                }
                            });
                            // Attaches the custom title and image layout. The builder's own title
                            // is never set, so this view is the only heading.
                            dialog.setView(dialogView);
                            // Builds and shows the dialog in one step. Nothing further happens in
                            // onClick until a button is pressed.
                            dialog.show();

                        }else {
                            // Reached when the count is zero but the id is not in the list. The
                            // activity and extras are the same as in the non-zero branch below.
                            Intent intent = new Intent(context, DefinitionActivity.class);
                            // Every intent in this handler carries the same key set, in the same
                            // order, from ID through IMAGE2.
                            intent.putExtra("ID", dictionaryModel.getId());
                            intent.putExtra("WORD", dictionaryModel.getWord());
                            intent.putExtra("FORMULA", dictionaryModel.getFormula());
                            intent.putExtra("FORMULA2", dictionaryModel.getFormula2());
                            intent.putExtra("COLOUR", dictionaryModel.getColour());
                            intent.putExtra("LUSTRE", dictionaryModel.getLustre());
                            intent.putExtra("GRAVITY", dictionaryModel.getGravity());
                            intent.putExtra("CRYSTALSYS", dictionaryModel.getCrystalSystem());
                            intent.putExtra("HARDNESS", dictionaryModel.getHardness());
                            intent.putExtra("GROUP", dictionaryModel.getGroup());
                            intent.putExtra("YEARBAR", dictionaryModel.getYearbar());
                            intent.putExtra("COUNTRYBAR", dictionaryModel.getCountrybar());
                            intent.putExtra("STATUSBAR", dictionaryModel.getStatusbar());
                            intent.putExtra("REFONEBAR", dictionaryModel.getRefonebar());
                            intent.putExtra("REFTWOBAR", dictionaryModel.getReftwobar());
                            intent.putExtra("IMAGE1", dictionaryModel.getImage1());
                            intent.putExtra("IMAGE2", dictionaryModel.getImage2());
                            // Starts DefinitionActivity with no dialog, from the context captured
                            // when the holder was created.
                            context.startActivity(intent);
                        }

                    }else {

                        // Reached whenever the count is not zero, whatever the row id is, so the
                        // id list only matters while the count is zero.
                        Intent intent = new Intent(context, DefinitionActivity.class);
                        // These extras mirror the branches above key for key. A new field has to
                        // be added to all three intents to reach both activities on every path.
                        intent.putExtra("ID", dictionaryModel.getId());
                        intent.putExtra("WORD", dictionaryModel.getWord());
                        intent.putExtra("FORMULA", dictionaryModel.getFormula());
                        intent.putExtra("FORMULA2", dictionaryModel.getFormula2());
                        intent.putExtra("COLOUR", dictionaryModel.getColour());
                        intent.putExtra("LUSTRE", dictionaryModel.getLustre());
                        intent.putExtra("GRAVITY", dictionaryModel.getGravity());
                        intent.putExtra("CRYSTALSYS", dictionaryModel.getCrystalSystem());
                        intent.putExtra("HARDNESS", dictionaryModel.getHardness());
                        intent.putExtra("GROUP", dictionaryModel.getGroup());
                        intent.putExtra("YEARBAR", dictionaryModel.getYearbar());
                        intent.putExtra("COUNTRYBAR", dictionaryModel.getCountrybar());
                        intent.putExtra("STATUSBAR", dictionaryModel.getStatusbar());
                        intent.putExtra("REFONEBAR", dictionaryModel.getRefonebar());
                        intent.putExtra("REFTWOBAR", dictionaryModel.getReftwobar());
                        intent.putExtra("IMAGE1", dictionaryModel.getImage1());
                        intent.putExtra("IMAGE2", dictionaryModel.getImage2());
                        // After this start, the click handler does nothing further. The adapter's
                        // data and the holder are left unchanged.
                        context.startActivity(intent);

                    }



                }
            });


        }

    }

    /**
     * Holds the URL of the most recent bind only. It is overwritten on each bind that has an image
     * and is read nowhere else.
     */
    String imageLink;
    /**
     * Holds the pieces of the most recent bind's image path, split on "/". It is kept on the
     * adapter, not on the holder, so its value matters only inside a single onBindViewHolder call.
     */
    String[] imageParts;

    /**
     * Set in onCreateViewHolder and read in the holder's click handler. It stays null until the
     * first holder is created, but no click can happen before then.
     */
    DatabaseHelper myDb;
    // 3. create viewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the RecyclerView parent. It goes into the holder for click handling and also
        // into the DatabaseHelper below.
        Context context=parent.getContext();
        // A single inflater from the parent's context serves for the row layout inflated below.
        LayoutInflater inflater=LayoutInflater.from(context);
        /*
         * Everything should be done here :
         * 1. pass parameters
         * 2. inflate view
         * 3. return ViewHolder
         * */

        myDb=new DatabaseHelper(context);

        // The parent is passed for layout parameters, and attachToRoot is false because the
        // RecyclerView adds the row view itself. Attaching it here as well would give the view two
        // parents.
        View view=inflater.inflate(R.layout.word_item2, parent,false);

        // The holder wires its click listener inside its constructor, so every row is clickable
        // from the moment it is created.
        ViewHolder viewHolder=new ViewHolder(view, context);
        // The RecyclerView keeps and recycles this holder, and onBindViewHolder later fills it for
        // different positions.
        return viewHolder;

    }

    // 4. bind viewHolder
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        /*
         *
         * 1.every view in your grid which should be changed.
         * 2.bind
         *
         * */

        DictionaryModel dictionaryModel =data.get(position);
        // Sets the text on every bind, so a recycled holder never keeps the previous row's word.
        holder.wordText.setText(dictionaryModel.getWord());
        // The second formula is what the list shows. The first formula only travels in the click
        // intents.
        holder.wordFormula.setText(dictionaryModel.getFormula2());

        // A path of "." after trimming marks a row with no image. " . " also matches, and the
        // comparison ignores case.
        if (dictionaryModel.getImage1().trim().equalsIgnoreCase("."))
        {
            // Clears any Glide request still pending for this view. If it were not cleared, a load
            // started for the row this recycled holder showed before could finish later and
            // replace the icon set on the next line.
            Glide.with(holder.itemView.getContext()).clear(holder.img);
            // Shows the fixed icon instead of loading anything, the same drawable used in the
            // dialog.
            holder.img.setImageResource(R.drawable.icon);
        }else{
            // The split is done on the untrimmed path, and Java's split drops trailing empty
            // pieces. For example "/$/abc" gives ["", "$", "abc"], and "/x/y.png" gives ["", "x",
            // "y.png"]. At least two pieces are needed, otherwise imageParts[1] throws
            // ArrayIndexOutOfBoundsException.
            imageParts=dictionaryModel.getImage1().split("/");
            // Takes this branch when the second piece is "$", so the path needs a leading slash
            // followed by "$". For "/$/abc", imageParts[1] is "$", and the link becomes the fixed
            // prefix followed by "abc".
            if (imageParts[1].equalsIgnoreCase("$")){
                // Only the third piece is appended. Anything after a further "/" is dropped, and
                // the piece is not trimmed. "/$/" has no third piece after the split and throws
                // here.
                imageLink="https://drive.google.com/uc?export=download&id="+imageParts[2];
                // Logs the same address that was just stored in imageLink, built again from the
                // same pieces.
                Log.i("TrivialDrive", "image address:"+"https://drive.google.com/uc?export=download&id="+imageParts[2]);
            }else {imageLink="https://upload.wikimedia.org/wikipedia/commons/thumb"+dictionaryModel.getImage1().trim();
            }
            // Loads the chosen URL into the thumbnail, showing the placeholder while loading and
            // the error drawable if loading fails. Starting a new request into holder.img replaces
            // any earlier request for that view.
            Glide.with(holder.itemView.getContext())
                    .load(imageLink)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .error(R.drawable.ic_error_fallback)
                    )
                    .into(holder.img);

        }

    }

    /**
     * The RecyclerView asks for this count before it creates or binds rows. With data still null
     * it throws, so setData must be called first.
     */
    @Override
    public int getItemCount() {
        // The count of rows, read from the list the adapter holds. For an empty list this is zero,
        // so no holders are created and no clicks are possible.
        return data.size();
    }
}
