/*
 * Turns a list of FavoriteModel into rows that each show only the entry's word. Recycled rows keep
 * a Holder in their tag, so the text view is looked up once for each row inflated.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class EditAdapter extends ArrayAdapter<FavoriteModel> {
    Context context;
    /**
     * The same list reference is passed to super, which reads its items from it.
     */
    ArrayList<FavoriteModel> Fcontact;
    public EditAdapter(Context context, ArrayList<FavoriteModel> resource) {
        super(context, R.layout.listcontactsfavorite, resource);
        this.context = context;
        Fcontact = resource;


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Holder holder = null;
        FavoriteModel favoritefMemo = getItem(position);

        // Only a fresh row is inflated and tagged; a recycled convertView relies on the Holder tag
        // set here.
        if (convertView == null) {
            holder = new Holder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(R.layout.listcontactsfavorite, parent, false);

            holder.nameFV = (TextView) row.findViewById(R.id.txtViewer);

            row.setTag(holder);

        } else {
            holder = (Holder) row.getTag();
        }

        // Appending "" turns a null word into the text "null" instead of passing null.
        holder.nameFV.setText(favoritefMemo.getFWORD() + "");
        return row;
    }

    public class Holder {
        TextView nameFV;
    }
}
