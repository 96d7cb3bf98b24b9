/*
 * Stores a list of names in a small SQLite file called font.db, with IDs that SQLite generates.
 * insertData adds a name and reports success, and getAllData hands the raw cursor to the caller.
 * updateData rewrites a name by ID, and deleteData empties the table.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseFontHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "font.db";
    public static final String TABLE_NAME = "font_table";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "NAME";

    public DatabaseFontHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite give each new row an ID higher than any it has used before,
        // and IDs are not reused after deletes.
        db.execSQL("create table " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);

    }

    public boolean insertData(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, name);

        // SQLiteDatabase.insert returns -1 when the insert fails, and that is turned into false.
        // Any other value is the new row ID, which gives true.
        long result = db.insert(TABLE_NAME, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public Cursor getAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor is returned still open, so the caller must close it once the rows have been
        // read.
        Cursor res = db.rawQuery("select * from " + TABLE_NAME, null);
        return res;
    }

    public boolean updateData(String id, String name, String lastName, String marks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The row is matched by the same id it is written with, so the key does not change. Only
        // the name is actually updated.
        contentValues.put(COL_1, id);
        contentValues.put(COL_2, name);

        // The row count from update is discarded, so the method returns true whether or not any
        // row matched.
        db.update(TABLE_NAME, contentValues, "ID = ?", new String[]{id});
        return true;
    }

    // Clears the whole table; the id is not used
    public Integer deleteData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME, null     , null);
    }
}
