package jaldenix.com.mineral_dictionary;

import android.content.Context;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * One note of the notepad. The creation time (milliseconds) also names the note's file.
 */
public class Note_Notpad implements Serializable {

    private long mDateTime;
    private String mTitle;
    private String mContent;

    public Note_Notpad(long dateInMillis, String title, String content) {
        mDateTime = dateInMillis;
        mTitle = title;
        mContent = content;
    }

    public long getDateTime() {
        return mDateTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * The creation time as date and time in the device's locale.
     */
    public String getDateTimeFormatted(Context context) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                context.getResources().getConfiguration().locale);
        return format.format(new Date(mDateTime));
    }
}
