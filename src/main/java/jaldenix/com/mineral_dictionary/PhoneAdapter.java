/*
 * Shows a list of Phone items in a RecyclerView. Each row has a title and an image that Glide
 * loads from the item's img URL, with a placeholder while it loads and a fallback image on error.
 * update swaps the whole list and redraws every row.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.PhoneHolder> {

    /**
     * Held by reference: update replaces it, and getItemCount and onBindViewHolder read from
     * whatever list is current.
     */
    List<Phone> mDataset;
    Context context;

    public PhoneAdapter(Context context, List<Phone> data) {
        this.mDataset = data;
        this.context = context;
    }

    public static class PhoneHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public PhoneHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            img = (ImageView) view.findViewById(R.id.img);

        }
    }

    @Override
    public PhoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, so the layout parameters of the row
        // come from the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone, parent, false);
        return new PhoneHolder(v);
    }

    @Override
    public void onBindViewHolder(PhoneHolder holder, int position) {
        holder.title.setText(mDataset.get(position).title);

        // Glide is tied to the row's context, and loading into holder.img replaces any earlier
        // request for that recycled view.
        Glide.with(holder.itemView.getContext())
                .load(mDataset.get(position).img)
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_error_fallback))
                .into(holder.img);

    }

    public void update(List<Phone> data) {
        mDataset = data;
        // A full refresh: every visible row is bound again, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
