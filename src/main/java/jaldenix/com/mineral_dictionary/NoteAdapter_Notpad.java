/*
 * Shows each note in the list as a title, a formatted date and a short content preview, reusing
 * the row views the ListView recycles. The preview is the text before the first line break, capped
 * at WRAP_CONTENT_LENGTH characters, with "..." added. Content with no line break, or with one at
 * index 0, is shown whole.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Customized adapter for notes list
 */
public class NoteAdapter_Notpad extends ArrayAdapter<Note_Notpad> {

    /**
     * Upper limit, in characters, on the preview that is cut at the first line break.
     */
    public static final int WRAP_CONTENT_LENGTH = 50;

    public NoteAdapter_Notpad(Context context, int resource,
                              List<Note_Notpad> notes) {
        super(context, resource, notes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // if this is a new view
        if (convertView == null) {
            // inflate new layout
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_note_item_notpad, null);
        }

        // get the note
        Note_Notpad note = getItem(position);

        if (note != null) {
            // get views
            TextView titleView = (TextView) convertView.findViewById(R.id.list_note_title);
            TextView dateView = (TextView) convertView.findViewById(R.id.list_note_date);
            TextView contentPrView = (TextView) convertView.findViewById(R.id.list_note_content_preview);
            // set view data
            titleView.setText(note.getTitle());
            dateView.setText(note.getDateTimeFormatted(getContext()));

            // preview up to the first line break, cut at WRAP_CONTENT_LENGTH characters

                    int endIndex = note.getContent().indexOf('\n');

                    // With a line break at 10 in 20 characters, the preview is the first 10
                    // characters plus "...". With a break at 70 in 100 characters, the cut is
                    // capped at 50. With no break, endIndex is -1, so even 80 characters are shown
                    // whole.
                    if (note.getContent().length() > WRAP_CONTENT_LENGTH || endIndex < WRAP_CONTENT_LENGTH) {
                        if (endIndex >= WRAP_CONTENT_LENGTH)
                            endIndex = WRAP_CONTENT_LENGTH;
                        // A cut only happens when a line break exists after index 0; a break at
                        // index 0 or no break at all shows the full content.
                        if(endIndex>0)
                            contentPrView.setText(note.getContent().substring(0, endIndex) + "...");
                        else
                            contentPrView.setText(note.getContent());

                    } else {
                        contentPrView.setText(note.getContent());
                    }


        }

        return convertView;
    }
}
