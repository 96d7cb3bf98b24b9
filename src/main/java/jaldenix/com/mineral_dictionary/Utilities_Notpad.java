/*
 * Stores notes as serialized Note_Notpad objects, one private file per note named by its creation
 * time plus ".bin". saveNote writes a note with Java serialization, and getNoteByFileName reads
 * one file back. getAllSavedNotes collects every readable .bin file, and deleteFile removes one.
 * Failures print a stack trace and come back as false or null instead of an exception.
 */
package jaldenix.com.mineral_dictionary;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps each note as "<creation time>.bin" in the app's files folder.
 */
public class Utilities_Notpad {

    public static final String FILE_EXTENSION = ".bin";

    /**
     * Writes the note under its creation time, replacing an earlier save of the same note.
     */
    public static boolean saveNote(Context context, Note_Notpad note) {
        // A note with creation time 1000 is written to "1000.bin", so saving the same note again
        // rewrites that file.
        String fileName = note.getDateTime() + FILE_EXTENSION;
        try {
            // MODE_PRIVATE replaces any existing content of the file instead of appending to it.
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(note);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static ArrayList<Note_Notpad> getAllSavedNotes(Context context) {
        ArrayList<Note_Notpad> notes = new ArrayList<>();
        for (String file : context.getFilesDir().list()) {
            // Only .bin files are read. A file that fails to deserialize gives null and is dropped
            // without ending the scan.
            if (file.endsWith(FILE_EXTENSION)) {
                Note_Notpad note = getNoteByFileName(context, file);
                if (note != null) {
                    notes.add(note);
                }
            }
        }
        return notes;
    }

    /**
     * Returns null when the file is missing or does not hold a note.
     */
    public static Note_Notpad getNoteByFileName(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            // A missing file gives null without opening a stream.
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
            Note_Notpad note = (Note_Notpad) ois.readObject();
            ois.close();
            return note;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean deleteFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        // Returns false both when the file does not exist and when delete fails.
        return file.exists() && file.delete();
    }
}
