/*
 * Stores recently viewed mineral records in a SQLite file named recentManager. Each row has the
 * sixteen columns used by the other helpers plus a seventeenth integer column, id2, and is filled
 * from and read back into a RecentModel. addContacts inserts, getAllContactsF reads every row,
 * updateContactRecent rewrites the row whose id2 matches, and dbRecentCheck reports whether an id2
 * is absent. deleteData removes rows by id, and getSize returns the page size. Rows are looked up
 * by id2 when updated or checked, but by id when deleted.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseRecent extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "recentManager";

    // Contacts table Name
    private static final String TABLE_CONTACTS = "contacts";

    // Contacts table column names
    private static final String KEY_ID = "id";
    private static final String KEY_FWORD = "fword";
    private static final String KEY_FORMULA = "formula";
    private static final String KEYcolour = "colour";
    private static final String KEYlustre = "lustre";
    private static final String KEYgravity = "gravity";
    private static final String KEYcrystalSystem = "crystalSystem";
    private static final String KEYhardness = "hardness";
    private static final String KEYgroups = "groups";
    private static final String KEY_YEAR = "yaear";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_STATUS = "status";
    private static final String KEY_REF1 = "ref1";
    private static final String KEY_REF2 = "ref2";
    private static final String KEY_IMAGE1 = "image1";
    private static final String KEY_IMAGE2 = "image2";
    /**
     * Unlike id, id2 is neither a key nor unique, so several rows may share one value.
     */
    private static final String KEY_ID2 = "id2";

    public DatabaseRecent(Context context) {
        super(context, DATABASE_NAME, null,
                DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id2 comes last, at cursor position 16, after the same fifteen columns in the same order
        // as the other tables.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_FWORD + " TEXT,"
                + KEY_FORMULA + " TEXT,"
                + KEYcolour + " TEXT,"
                + KEYlustre + " TEXT,"
                + KEYgravity + " TEXT,"
                + KEYcrystalSystem + " TEXT,"
                + KEYhardness + " TEXT,"
                + KEYgroups + " TEXT,"
                + KEY_YEAR + " TEXT,"
                + KEY_COUNTRY + " TEXT,"
                + KEY_STATUS + " TEXT,"
                + KEY_REF1 + " TEXT,"
                + KEY_REF2 + " TEXT,"
                + KEY_IMAGE1 + " TEXT,"
                + KEY_IMAGE2 + " TEXT,"
                + KEY_ID2 + " INTEGER" + ")";

        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

        // Create tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new contact
    public void addContacts(RecentModel contacts) {

        // This insert fails, returning -1 without throwing, when the model's id repeats an
        // existing primary key or is not an integer. The method ignores the result.
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, contacts.getID());
        values.put(KEY_FWORD, contacts.getFWORD());
        values.put(KEY_FORMULA, contacts.getFormula());
        values.put(KEYcolour, contacts.getCOLOUR());
        values.put(KEYlustre, contacts.getLUSTRE());
        values.put(KEYgravity, contacts.getGRAVITY());
        values.put(KEYcrystalSystem, contacts.getCRYSTALSYS());
        values.put(KEYhardness, contacts.getHARDNESS());
        values.put(KEYgroups, contacts.getGROUP());
        values.put(KEY_YEAR, contacts.getYear());
        values.put(KEY_COUNTRY, contacts.getCountry());
        values.put(KEY_STATUS, contacts.getStatus());
        values.put(KEY_REF1, contacts.getRef1());
        values.put(KEY_REF2, contacts.getRef2());
        values.put(KEY_IMAGE1, contacts.getImage1());
        values.put(KEY_IMAGE2, contacts.getImage2());
        // The model's id2 is stored in an INTEGER column. Text such as "7" is saved as the number
        // 7, which is why dbRecentCheck can match it later with a text argument.
        values.put(KEY_ID2, contacts.getID2());

        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);

        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS + "WHERE" + KEY_ID + "=" + contacts.getID();

        // After this close, the helper opens a new handle on its next call.
        db.close(); // Closing database connection
    }

    // Getting All Contacts
    public List<RecentModel> getAllContactsF() {
        List<RecentModel> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * gives the columns in CREATE TABLE order, and the getString calls below depend
        // on that.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                RecentModel contact = new RecentModel();
                contact.setID(cursor.getString(0));
                contact.setFWORD(cursor.getString(1));
                contact.setFormula(cursor.getString(2));
                contact.setCOLOUR(cursor.getString(3));
                contact.setLUSTRE(cursor.getString(4));
                contact.setGRAVITY(cursor.getString(5));
                contact.setCRYSTALSYS(cursor.getString(6));
                contact.setHARDNESS(cursor.getString(7));
                contact.setGROUP(cursor.getString(8));
                contact.setYear(cursor.getString(9));
                contact.setCountry(cursor.getString(10));
                contact.setStatus(cursor.getString(11));
                contact.setRef1(cursor.getString(12));
                contact.setRef2(cursor.getString(13));
                contact.setImage1(cursor.getString(14));
                contact.setImage2(cursor.getString(15));
                // getString turns the integer id2 back into text, e.g. 7 becomes "7", and a NULL
                // gives null.
                contact.setID2(cursor.getString(16));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        // The cursor is closed but the database handle is left open. With no rows the result is an
        // empty list.
        cursor.close();

        return contactList;
    }

    // Updating single contact
    public int updateContactRecent(RecentModel contact, String id) {
        // The row to change is found by id2, not by the primary key. The model's id is also
        // written, so the row's key may change. A new id that another row already holds makes
        // update fail.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, contact.getID());
        values.put(KEY_FWORD, contact.getFWORD());
        values.put(KEY_FORMULA, contact.getFormula());
        values.put(KEYcolour, contact.getCOLOUR());
        values.put(KEYlustre, contact.getLUSTRE());
        values.put(KEYgravity, contact.getGRAVITY());
        values.put(KEYcrystalSystem, contact.getCRYSTALSYS());
        values.put(KEYhardness, contact.getHARDNESS());
        values.put(KEYgroups, contact.getGROUP());
        values.put(KEY_YEAR, contact.getYear());
        values.put(KEY_COUNTRY, contact.getCountry());
        values.put(KEY_STATUS, contact.getStatus());
        values.put(KEY_REF1, contact.getRef1());
        values.put(KEY_REF2, contact.getRef2());
        values.put(KEY_IMAGE1, contact.getImage1());
        values.put(KEY_IMAGE2, contact.getImage2());
        values.put(KEY_ID2, contact.getID2());

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID2 + " = ?",
                new String[]{String.valueOf(id)});
    }

    // Deleting single contact
    public Integer deleteData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletion matches the primary key id, not id2, so the caller must pass the row's id here.
        return db.delete(TABLE_CONTACTS, KEY_ID + " = ?", new String[]{id});

    }

    public long getSize() {
        SQLiteDatabase db = this.getWritableDatabase();

        // This is the SQLite page size in bytes and stays the same however many rows are stored.
        return db.getPageSize();

    }

    // Returns true when no row with the given id2 exists
    public boolean dbRecentCheck(String id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM " + TABLE_CONTACTS + " WHERE id2=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(id)});
        // When any row has this id2, moveToNext succeeds and getCount is at least 1, so the method
        // returns false. With no match the loop never runs and the method returns true at the end.
        while (cursor.moveToNext()) {
            if (cursor.getCount() <= 0) {
                cursor.close();
                return true;
            } else if (cursor.getCount() > 0) {
                cursor.close();
                return false;
            }
        }
        cursor.close();
        return true;
    }

}
