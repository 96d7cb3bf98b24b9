/*
 * Binds a list of DictionaryModel entries to RecyclerView rows, showing each entry's word and a
 * Glide-loaded thumbnail, and sends taps either to a detail screen or to a purchase prompt. The
 * adapter holds one list: setData replaces it and redraws, and getItemCount, onBindViewHolder and
 * the tap handler all index into that same list. onCreateViewHolder inflates each row and also
 * creates the DatabaseHelper that the tap handler queries when a row is tapped. When that helper
 * returns no rows, entries whose id is in a fixed set open a dialog leading to Kharid. Every other
 * tap passes the entry's fields as Intent extras to DefinitionActivity.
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
 * Rows hold no state of their own beyond their views; what a row shows and where a tap leads are
 * both derived from data at the moment of binding or tapping.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    /**
     * Must be set through setData before the RecyclerView asks for its item count, because
     * getItemCount calls size() on it without a null check. Positions used by binding and tapping
     * are indexes into this list.
     */
    public List<DictionaryModel> data;

    /**
     * Scratch state for onBindViewHolder, overwritten on every bind. For example, "/$/abc" splits
     * into "", "$" and "abc"; the leading slash makes the first element empty.
     */
    String[] imageParts;
    /**
     * The address handed to Glide for the row being bound. It is only meaningful between its
     * assignment and the load call in the same bind.
     */
    String imageLink;
    /**
     * Reassigned by every onCreateViewHolder call, so taps query whichever helper was created most
     * recently. All holders share it through the adapter.
     */
    DatabaseHelper myDb;

    /**
     * Declared as an inner class rather than a static one, so the click listener can read the
     * adapter's data list and myDb directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * The parent's context, captured at creation time. It is used both to build the purchase
         * dialog and to start the destination activities.
         */
        public Context context;
        public TextView wordText;
        public ImageView img;


        /**
         * Looks up the row's text and image views once and installs a single click listener. The
         * listener reads data at tap time, so it follows later setData calls without being
         * reinstalled.
         */
        public ViewHolder( View view, Context context ){
            super( view );
            this.context = context;
            wordText = (TextView) view.findViewById( R.id.wordText );
            img = (ImageView)view.findViewById( R.id.thumbnail );

            // Registered once per holder, not per bind. The tapped entry is therefore resolved
            // from the holder's current adapter position rather than from a position saved during
            // binding.
            view.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asked at tap time because a recycled holder may now show a different entry
                    // than when it was created.
                    int position = getAdapterPosition();
                    // RecyclerView reports NO_POSITION while the item is being removed or the data
                    // is changing. Using it as an index would throw, so the tap is dropped.
                    if (position == RecyclerView.NO_POSITION) return;
                    // Marked final so that the dialog's positive-button callback, which runs
                    // later, can read the same entry.
                    final DictionaryModel dictionaryModel = data.get(position);

                    // No purchase recorded: every tenth entry asks for an in-app purchase
                    if(myDb.getAllData().getCount() ==0){
                        // Compared as text, so only exact matches count. With the set below, "50"
                        // is gated, while "050", "45" and "5320" open the definition screen
                        // directly.
                        String id = dictionaryModel.getId();

                        // The set runs from "50" to "5310" in steps of ten, which is 527 values.
                        // For example, "1230" opens the dialog, and "1235" falls through to the
                        // else branch.
                        if(id.equals("50")|| id.equals("60")|| id.equals("70")|| id.equals("80")|| id.equals("90")|| id.equals("100")|| id.equals("110")|| id.equals("120")|| id.equals("130")|| id.equals("140")|| id.equals("150")||
                                id.equals("160")|| id.equals("170")|| id.equals("180")|| id.equals("190")|| id.equals("200")||
                                id.equals("210")|| id.equals("220")|| id.equals("230")|| id.equals("240")|| id.equals("250")||
                                id.equals("260")|| id.equals("270")|| id.equals("280")|| id.equals("290")|| id.equals("300")||
                                id.equals("310")|| id.equals("320")|| id.equals("330")|| id.equals("340")|| id.equals("350")||
                                id.equals("360")|| id.equals("370")|| id.equals("380")|| id.equals("390")|| id.equals("400")||
                                id.equals("410")|| id.equals("420")|| id.equals("430")|| id.equals("440")|| id.equals("450")||
                                id.equals("460")|| id.equals("470")|| id.equals("480")|| id.equals("490")|| id.equals("500")||
                                id.equals("510")|| id.equals("520")|| id.equals("530")|| id.equals("540")|| id.equals("550")||
                                id.equals("560")|| id.equals("570")|| id.equals("580")|| id.equals("590")|| id.equals("600")||
                                id.equals("610")|| id.equals("620")|| id.equals("630")|| id.equals("640")|| id.equals("650")||
                                id.equals("660")|| id.equals("670")|| id.equals("680")|| id.equals("690")|| id.equals("700")||
                                id.equals("710")|| id.equals("720")|| id.equals("730")|| id.equals("740")|| id.equals("750")||
                                id.equals("760")|| id.equals("770")|| id.equals("780")|| id.equals("790")|| id.equals("800")||
                                id.equals("810")|| id.equals("820")|| id.equals("830")|| id.equals("840")|| id.equals("850")||
                                id.equals("860")|| id.equals("870")|| id.equals("880")|| id.equals("890")|| id.equals("900")||
                                id.equals("910")|| id.equals("920")|| id.equals("930")|| id.equals("940")|| id.equals("950")||
                                id.equals("960")|| id.equals("970")|| id.equals("980")|| id.equals("990")|| id.equals("1000")||
                                id.equals("1010")|| id.equals("1020")|| id.equals("1030")|| id.equals("1040")|| id.equals("1050")||
                                id.equals("1060")|| id.equals("1070")|| id.equals("1080")|| id.equals("1090")|| id.equals("1100")||
                                id.equals("1110")|| id.equals("1120")|| id.equals("1130")|| id.equals("1140")|| id.equals("1150")||
                                id.equals("1160")|| id.equals("1170")|| id.equals("1180")|| id.equals("1190")|| id.equals("1200")||
                                id.equals("1210")|| id.equals("1220")|| id.equals("1230")|| id.equals("1240")|| id.equals("1250")||
                                id.equals("1260")|| id.equals("1270")|| id.equals("1280")|| id.equals("1290")|| id.equals("1300")||
                                id.equals("1310")|| id.equals("1320")|| id.equals("1330")|| id.equals("1340")|| id.equals("1350")||
                                id.equals("1360")|| id.equals("1370")|| id.equals("1380")|| id.equals("1390")|| id.equals("1400")||
                                id.equals("1410")|| id.equals("1420")|| id.equals("1430")|| id.equals("1440")|| id.equals("1450")||
                                id.equals("1460")|| id.equals("1470")|| id.equals("1480")|| id.equals("1490")|| id.equals("1500")||
                                id.equals("1510")|| id.equals("1520")|| id.equals("1530")|| id.equals("1540")|| id.equals("1550")||
                                id.equals("1560")|| id.equals("1570")|| id.equals("1580")|| id.equals("1590")|| id.equals("1600")||
                                id.equals("1610")|| id.equals("1620")|| id.equals("1630")|| id.equals("1640")|| id.equals("1650")||
                                id.equals("1660")|| id.equals("1670")|| id.equals("1680")|| id.equals("1690")|| id.equals("1700")||
                                id.equals("1710")|| id.equals("1720")|| id.equals("1730")|| id.equals("1740")|| id.equals("1750")||
                                id.equals("1760")|| id.equals("1770")|| id.equals("1780")|| id.equals("1790")|| id.equals("1800")||
                                id.equals("1810")|| id.equals("1820")|| id.equals("1830")|| id.equals("1840")|| id.equals("1850")||
                                id.equals("1860")|| id.equals("1870")|| id.equals("1880")|| id.equals("1890")|| id.equals("1900")||
                                id.equals("1910")|| id.equals("1920")|| id.equals("1930")|| id.equals("1940")|| id.equals("1950")||
                                id.equals("1960")|| id.equals("1970")|| id.equals("1980")|| id.equals("1990")|| id.equals("2000")||
                                id.equals("2010")|| id.equals("2020")|| id.equals("2030")|| id.equals("2040")|| id.equals("2050")||
                                id.equals("2060")|| id.equals("2070")|| id.equals("2080")|| id.equals("2090")|| id.equals("2100")||
                                id.equals("2110")|| id.equals("2120")|| id.equals("2130")|| id.equals("2140")|| id.equals("2150")||
                                id.equals("2160")|| id.equals("2170")|| id.equals("2180")|| id.equals("2190")|| id.equals("2200")||
                                id.equals("2210")|| id.equals("2220")|| id.equals("2230")|| id.equals("2240")|| id.equals("2250")||
                                id.equals("2260")|| id.equals("2270")|| id.equals("2280")|| id.equals("2290")|| id.equals("2300")||
                                id.equals("2310")|| id.equals("2320")|| id.equals("2330")|| id.equals("2340")|| id.equals("2350")||
                                id.equals("2360")|| id.equals("2370")|| id.equals("2380")|| id.equals("2390")|| id.equals("2400")||
                                id.equals("2410")|| id.equals("2420")|| id.equals("2430")|| id.equals("2440")|| id.equals("2450")||
                                id.equals("2460")|| id.equals("2470")|| id.equals("2480")|| id.equals("2490")|| id.equals("2500")||
                                id.equals("2510")|| id.equals("2520")|| id.equals("2530")|| id.equals("2540")|| id.equals("2550")||
                                id.equals("2560")|| id.equals("2570")|| id.equals("2580")|| id.equals("2590")|| id.equals("2600")||
                                id.equals("2610")|| id.equals("2620")|| id.equals("2630")|| id.equals("2640")|| id.equals("2650")||
                                id.equals("2660")|| id.equals("2670")|| id.equals("2680")|| id.equals("2690")|| id.equals("2700")||
                                id.equals("2710")|| id.equals("2720")|| id.equals("2730")|| id.equals("2740")|| id.equals("2750")||
                                id.equals("2760")|| id.equals("2770")|| id.equals("2780")|| id.equals("2790")|| id.equals("2800")||
                                id.equals("2810")|| id.equals("2820")|| id.equals("2830")|| id.equals("2840")|| id.equals("2850")||
                                id.equals("2860")|| id.equals("2870")|| id.equals("2880")|| id.equals("2890")|| id.equals("2900")||
                                id.equals("2910")|| id.equals("2920")|| id.equals("2930")|| id.equals("2940")|| id.equals("2950")||
                                id.equals("2960")|| id.equals("2970")|| id.equals("2980")|| id.equals("2990")|| id.equals("3000")||
                                id.equals("3010")|| id.equals("3020")|| id.equals("3030")|| id.equals("3040")|| id.equals("3050")||
                                id.equals("3060")|| id.equals("3070")|| id.equals("3080")|| id.equals("3090")|| id.equals("3100")||
                                id.equals("3110")|| id.equals("3120")|| id.equals("3130")|| id.equals("3140")|| id.equals("3150")||
                                id.equals("3160")|| id.equals("3170")|| id.equals("3180")|| id.equals("3190")|| id.equals("3200")||
                                id.equals("3210")|| id.equals("3220")|| id.equals("3230")|| id.equals("3240")|| id.equals("3250")||
                                id.equals("3260")|| id.equals("3270")|| id.equals("3280")|| id.equals("3290")|| id.equals("3300")||
                                id.equals("3310")|| id.equals("3320")|| id.equals("3330")|| id.equals("3340")|| id.equals("3350")||
                                id.equals("3360")|| id.equals("3370")|| id.equals("3380")|| id.equals("3390")|| id.equals("3400")||
                                id.equals("3410")|| id.equals("3420")|| id.equals("3430")|| id.equals("3440")|| id.equals("3450")||
                                id.equals("3460")|| id.equals("3470")|| id.equals("3480")|| id.equals("3490")|| id.equals("3500")||
                                id.equals("3510")|| id.equals("3520")|| id.equals("3530")|| id.equals("3540")|| id.equals("3550")||
                                id.equals("3560")|| id.equals("3570")|| id.equals("3580")|| id.equals("3590")|| id.equals("3600")||
                                id.equals("3610")|| id.equals("3620")|| id.equals("3630")|| id.equals("3640")|| id.equals("3650")||
                                id.equals("3660")|| id.equals("3670")|| id.equals("3680")|| id.equals("3690")|| id.equals("3700")||
                                id.equals("3710")|| id.equals("3720")|| id.equals("3730")|| id.equals("3740")|| id.equals("3750")||
                                id.equals("3760")|| id.equals("3770")|| id.equals("3780")|| id.equals("3790")|| id.equals("3800")||
                                id.equals("3810")|| id.equals("3820")|| id.equals("3830")|| id.equals("3840")|| id.equals("3850")||
                                id.equals("3860")|| id.equals("3870")|| id.equals("3880")|| id.equals("3890")|| id.equals("3900")||
                                id.equals("3910")|| id.equals("3920")|| id.equals("3930")|| id.equals("3940")|| id.equals("3950")||
                                id.equals("3960")|| id.equals("3970")|| id.equals("3980")|| id.equals("3990")|| id.equals("4000")||
                                id.equals("4010")|| id.equals("4020")|| id.equals("4030")|| id.equals("4040")|| id.equals("4050")||
                                id.equals("4060")|| id.equals("4070")|| id.equals("4080")|| id.equals("4090")|| id.equals("4100")||
                                id.equals("4110")|| id.equals("4120")|| id.equals("4130")|| id.equals("4140")|| id.equals("4150")||
                                id.equals("4160")|| id.equals("4170")|| id.equals("4180")|| id.equals("4190")|| id.equals("4200")||
                                id.equals("4210")|| id.equals("4220")|| id.equals("4230")|| id.equals("4240")|| id.equals("4250")||
                                id.equals("4260")|| id.equals("4270")|| id.equals("4280")|| id.equals("4290")|| id.equals("4300")||
                                id.equals("4310")|| id.equals("4320")|| id.equals("4330")|| id.equals("4340")|| id.equals("4350")||
                                id.equals("4360")|| id.equals("4370")|| id.equals("4380")|| id.equals("4390")|| id.equals("4400")||
                                id.equals("4410")|| id.equals("4420")|| id.equals("4430")|| id.equals("4440")|| id.equals("4450")||
                                id.equals("4460")|| id.equals("4470")|| id.equals("4480")|| id.equals("4490")|| id.equals("4500")||
                                id.equals("4510")|| id.equals("4520")|| id.equals("4530")|| id.equals("4540")|| id.equals("4550")||
                                id.equals("4560")|| id.equals("4570")|| id.equals("4580")|| id.equals("4590")|| id.equals("4600")||
                                id.equals("4610")|| id.equals("4620")|| id.equals("4630")|| id.equals("4640")|| id.equals("4650")||
                                id.equals("4660")|| id.equals("4670")|| id.equals("4680")|| id.equals("4690")|| id.equals("4700")||
                                id.equals("4710")|| id.equals("4720")|| id.equals("4730")|| id.equals("4740")|| id.equals("4750")||
                                id.equals("4760")|| id.equals("4770")|| id.equals("4780")|| id.equals("4790")|| id.equals("4800")||
                                id.equals("4810")|| id.equals("4820")|| id.equals("4830")|| id.equals("4840")|| id.equals("4850")||
                                id.equals("4860")|| id.equals("4870")|| id.equals("4880")|| id.equals("4890")|| id.equals("4900")||
                                id.equals("4910")|| id.equals("4920")|| id.equals("4930")|| id.equals("4940")|| id.equals("4950")||
                                id.equals("4960")|| id.equals("4970")|| id.equals("4980")|| id.equals("4990")|| id.equals("5000")||
                                id.equals("5010")|| id.equals("5020")|| id.equals("5030")|| id.equals("5040")|| id.equals("5050")||
                                id.equals("5060")|| id.equals("5070")|| id.equals("5080")|| id.equals("5090")|| id.equals("5100")||
                                id.equals("5110")|| id.equals("5120")|| id.equals("5130")|| id.equals("5140")|| id.equals("5150")||
                                id.equals("5160")|| id.equals("5170")|| id.equals("5180")|| id.equals("5190")|| id.equals("5200")||
                                id.equals("5210")|| id.equals("5220")|| id.equals("5230")|| id.equals("5240")|| id.equals("5250")||
                                id.equals("5260")|| id.equals("5270")|| id.equals("5280")|| id.equals("5290")|| id.equals("5300")||
                                id.equals("5310")){
                            // Builds a custom-view dialog instead of a plain message dialog. The
                            // title and icon therefore come from custom_layout's own views.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // Inflated with a null parent because the dialog, set up below,
                            // becomes the view's host rather than any existing ViewGroup.
                            View customLayout = inflater.inflate(R.layout.custom_layout,null);
                            TextView title = (TextView)customLayout.findViewById(R.id.title);
                            ImageButton imageButton = (ImageButton)customLayout.findViewById(R.id.image);
                            // A fixed literal title, not a string resource, so it shows the same
                            // text whatever the device language.
                            title.setText("پرداخت درون برنامه ای!");
                            imageButton.setImageResource(R.drawable.icon);

                            // Choosing the positive button opens Kharid. It receives exactly the
                            // same seventeen extras, under the same keys, that DefinitionActivity
                            // gets below.
                            builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The key names here must match what the receiving activity
                                    // reads. Renaming one key in only one of the three intent
                                    // blocks would leave that screen without the value.
                                    Intent intent = new Intent(context,Kharid.class);
                                    intent.putExtra("ID",dictionaryModel.getId());
                                    intent.putExtra("WORD",dictionaryModel.getWord());
                                    intent.putExtra("FORMULA",dictionaryModel.getFormula());
                                    intent.putExtra("FORMULA2",dictionaryModel.getFormula2());
                                    intent.putExtra("COLOUR",dictionaryModel.getColour());
                                    intent.putExtra("LUSTRE",dictionaryModel.getLustre());
                                    intent.putExtra("GRAVITY",dictionaryModel.getGravity());
                                    intent.putExtra("CRYSTALSYS",dictionaryModel.getCrystalSystem());
                                    intent.putExtra("HARDNESS",dictionaryModel.getHardness());
                                    intent.putExtra("GROUP",dictionaryModel.getGroup());
                                    intent.putExtra("YEARBAR",dictionaryModel.getYearbar());
                                    intent.putExtra("COUNTRYBAR",dictionaryModel.getCountrybar());
                                    intent.putExtra("STATUSBAR",dictionaryModel.getStatusbar());
                                    intent.putExtra("REFONEBAR",dictionaryModel.getRefonebar());
                                    intent.putExtra("REFTWOBAR",dictionaryModel.getReftwobar());
                                    intent.putExtra("IMAGE1",dictionaryModel.getImage1());
                                    intent.putExtra("IMAGE2",dictionaryModel.getImage2());
                                    // Started from the holder's stored context, not from the
                                    // dialog, so the new screen belongs to the task that hosts the
                                    // list.
                                    context.startActivity(intent);
                                }
                            })
                                    .setNegativeButton("نخیر", new DialogInterface.OnClickListener() {
                                        // The negative button only closes the dialog. Nothing is
                                        // recorded, so tapping the same entry again shows the
                                        // prompt again.
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            // The custom view has to be attached before show(), because show()
                            // creates the dialog from the builder's state at that moment.
                            builder.setView(customLayout);
                            builder.show();
                        }
                        else{
                            // Reached when no purchase row exists but the id is outside the gated
                            // set. It builds the same intent as the unconditional branch further
                            // down.
                            Intent intent = new Intent(context,DefinitionActivity.class);
                            intent.putExtra("ID",dictionaryModel.getId());
                            intent.putExtra("WORD",dictionaryModel.getWord());
                            intent.putExtra("FORMULA",dictionaryModel.getFormula());
                            intent.putExtra("FORMULA2",dictionaryModel.getFormula2());
                            intent.putExtra("COLOUR",dictionaryModel.getColour());
                            intent.putExtra("LUSTRE",dictionaryModel.getLustre());
                            intent.putExtra("GRAVITY",dictionaryModel.getGravity());
                            intent.putExtra("CRYSTALSYS",dictionaryModel.getCrystalSystem());
                            intent.putExtra("HARDNESS",dictionaryModel.getHardness());
                            intent.putExtra("GROUP",dictionaryModel.getGroup());
                            intent.putExtra("YEARBAR",dictionaryModel.getYearbar());
                            intent.putExtra("COUNTRYBAR",dictionaryModel.getCountrybar());
                            intent.putExtra("STATUSBAR",dictionaryModel.getStatusbar());
                            intent.putExtra("REFONEBAR",dictionaryModel.getRefonebar());
                            intent.putExtra("REFTWOBAR",dictionaryModel.getReftwobar());
                            intent.putExtra("IMAGE1",dictionaryModel.getImage1());
                            intent.putExtra("IMAGE2",dictionaryModel.getImage2());
                            context.startActivity(intent);
                        }
                    }
                    else{
                        // Reached whenever getAllData returns one or more rows. Every entry then
                        // opens DefinitionActivity, whatever its id.
                        Intent intent = new Intent(context,DefinitionActivity.class);
                        intent.putExtra("ID",dictionaryModel.getId());
                        intent.putExtra("WORD",dictionaryModel.getWord());
                        intent.putExtra("FORMULA",dictionaryModel.getFormula());
                        intent.putExtra("FORMULA2",dictionaryModel.getFormula2());
                        intent.putExtra("COLOUR",dictionaryModel.getColour());
                        intent.putExtra("LUSTRE",dictionaryModel.getLustre());
                        intent.putExtra("GRAVITY",dictionaryModel.getGravity());
                        intent.putExtra("CRYSTALSYS",dictionaryModel.getCrystalSystem());
                        intent.putExtra("HARDNESS",dictionaryModel.getHardness());
                        intent.putExtra("GROUP",dictionaryModel.getGroup());
                        intent.putExtra("YEARBAR",dictionaryModel.getYearbar());
                        intent.putExtra("COUNTRYBAR",dictionaryModel.getCountrybar());
                        intent.putExtra("STATUSBAR",dictionaryModel.getStatusbar());
                        intent.putExtra("REFONEBAR",dictionaryModel.getRefonebar());
                        intent.putExtra("REFTWOBAR",dictionaryModel.getReftwobar());
                        intent.putExtra("IMAGE1",dictionaryModel.getImage1());
                        intent.putExtra("IMAGE2",dictionaryModel.getImage2());
                        context.startActivity(intent);
                    }
                }
            } );
        }
    }

    /**
     * Replaces the list reference instead of copying it. Later changes to the caller's list are
     * seen by this adapter, but they are only redrawn after another notify call.
     */
    public void setData(List<DictionaryModel> data) {
        this.data = data;
        // A full refresh rebinds every visible row. No item-level change events are sent, so no
        // insert or remove animations run.
        this.notifyDataSetChanged();
    }

    /**
     * Runs only when RecyclerView needs a new holder, not once per item. Each run also replaces
     * the adapter-wide DatabaseHelper.
     */
    @Override
    public WordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent so that inflation, the database helper and every holder use the
        // context that hosts the list.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from( context );
        // Created before the holder so that myDb is never null by the time any row can be tapped.
        myDb = new DatabaseHelper( context );
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still supplies the layout params from word_item's root.
        View view = inflater.inflate(R.layout.word_item,parent,false);
        // The same context goes into the holder, which later uses it for dialogs and activity
        // launches.
        WordAdapter.ViewHolder holder = new WordAdapter.ViewHolder( view,context );
        return holder;
    }

    /**
     * Sets the word text and picks the thumbnail source from image1. Both come from the entry at
     * the given position.
     */
    @Override
    public void onBindViewHolder(WordAdapter.ViewHolder holder, int position) {
        // Indexes the live list directly, so position must fall within data's current size.
        DictionaryModel model = this.data.get( position );
        holder.wordText.setText( model.getWord() );
        // A lone "." (after trimming, case ignored) marks an entry with no image. Such rows show
        // the bundled icon and never touch the network.
        if (model.getImage1().trim().equalsIgnoreCase(".")) {
            // Cancels any Glide load still pending for this recycled view. Without it, an image
            // requested for an earlier entry could finish later and overwrite the icon.
            Glide.with(holder.itemView.getContext()).clear(holder.img);
            holder.img.setImageResource(R.drawable.icon);
        } else {
            // Splits the untrimmed value on "/". The checks below need at least two segments, and
            // the "$" case needs three; with fewer, the array read throws.
            imageParts = model.getImage1().split("/");
            // A "$" second segment means the third segment is a file id for a fixed download
            // address. Any other value, such as "/a/ab/name.jpg", is trimmed and appended as a
            // path to a fixed thumbnail prefix.
            if (imageParts[1].equalsIgnoreCase("$")){
                imageLink = "https://drive.google.com/uc?export=download&id=" + imageParts[2];
                // Logs the same address just assigned to imageLink, at info level.
                Log.i("TrivialDrive", "image address:" + "https://drive.google.com/uc?export=download&id=" + imageParts[2]);
            }
            else
                imageLink = "https://upload.wikimedia.org/wikipedia/commons/thumb"+model.getImage1().trim();

            // The placeholder shows while the load is in flight, and the error drawable replaces
            // it if the load fails. Glide ties the request to the view, so a later bind into this
            // holder replaces it.
            Glide.with(holder.itemView.getContext())
                    .load(imageLink)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_error_fallback))
                    .into(holder.img);
        }
    }

    /**
     * Drives how many times onBindViewHolder is called and which positions are valid for taps.
     */
    @Override
    public int getItemCount() {
        // Reads the current list on every call, so it reflects the last setData. It throws if data
        // was never set.
        return this.data.size();
    }
}
