/*
 * Keeps mineral records in their own SQLite file as rows of one table with sixteen columns: an
 * integer primary key id and fifteen text columns. SQLiteOpenHelper builds the table through
 * onCreate the first time the file is opened. Each public method then gets a database handle from
 * the helper and copies values between a FavoriteModel and a row. addContacts inserts,
 * getAllContactsF and getTheContact read, CheckIsDataAlreadyInDBorNot tests whether an id exists,
 * updateContactEdit rewrites a row and deleteData removes one. Both read methods pick columns by
 * position, so they depend on the column order fixed in onCreate.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseEdite extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on any device holding a file of a lower
     * version, and that deletes every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "editedesManager";

    // Contacts table Name
    private static final String TABLE_CONTACTS = "editedcontacts";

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
    /**
     * The text "yaear" is the stored column name. Changing it here would not rename the column in
     * a file that already exists, because onCreate runs only for a new file.
     */
    private static final String KEY_YEAR = "yaear";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_STATUS = "status";
    private static final String KEY_REF1 = "ref1";
    private static final String KEY_REF2 = "ref2";
    private static final String KEY_IMAGE1 = "image1";
    private static final String KEY_IMAGE2 = "image2";

    /**
     * Nothing is opened here. The file and table are made on the first getReadableDatabase or
     * getWritableDatabase call, which runs onCreate once for each new file.
     */
    public DatabaseEdite(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The order of columns here sets the cursor positions that getAllContactsF and
        // getTheContact read: id at 0, fword at 1, and so on up to image2 at 15. A column added
        // anywhere but the end would shift those positions.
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
                + KEY_IMAGE2 + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    /**
     * With DATABASE_VERSION at 1 this does not run yet. When it does, it discards all rows and
     * leaves a new, empty table.
     */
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
    public void addContacts(FavoriteModel contacts) {

        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        // id is the INTEGER PRIMARY KEY, so text such as "12" is stored as 12. A repeated id or
        // text that is not an integer makes insert fail. SQLiteDatabase.insert then returns -1
        // instead of throwing, the existing row stays as it was, and this method ignores that
        // result.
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

        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);

        // After this close, the next helper call opens a new handle.
        db.close(); // Closing database connection
    }

    // Getting All Contacts
    public List<FavoriteModel> getAllContactsF() {
        List<FavoriteModel> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns columns in table order, and each getString call below relies on that
        // order.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Index 0 is the integer id, and getString returns it as text, e.g. 12 becomes "12".
            // Any NULL column gives a null string on the model.
            do {
                FavoriteModel contact = new FavoriteModel();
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
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        // The database handle stays open and only the cursor is released. When the table is empty
        // the list comes back empty, never null.
        cursor.close();

        return contactList;
    }

    // Getting One Contact
    public FavoriteModel getTheContact(String contactId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_CONTACTS + " WHERE id=?";
        // String.valueOf on a null id gives the text "null". That text matches no integer id, so
        // the method returns null.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(contactId)});
        FavoriteModel contact = null;
        // Because id is the primary key, at most one row can match. When none matches, contact
        // stays null and that is what the caller receives.
        if (cursor.moveToFirst()) {
            String id = cursor.getString(0);
            String word = cursor.getString(1);
            String all_formula = cursor.getString(2);
            String colour = cursor.getString(3);
            String lustre = cursor.getString(4);
            String gravity = cursor.getString(5);
            String crystal = cursor.getString(6);
            String hardness = cursor.getString(7);
            String group = cursor.getString(8);
            String year = cursor.getString(9);
            String country = cursor.getString(10);
            String status = cursor.getString(11);
            String ref1 = cursor.getString(12);
            String ref2 = cursor.getString(13);
            String img1 = cursor.getString(14);
            String img2 = cursor.getString(15);

            // The constructor takes the sixteen values in table order, the same order the cursor
            // indexes use.
            contact = new FavoriteModel(id, word, all_formula,colour,lustre,gravity,crystal,hardness,group,year,country,status,ref1,ref2,img1,img2);
        }
        cursor.close();
        return contact;
    }

    // Returns true when no row with the given id exists
    public boolean CheckIsDataAlreadyInDBorNot(String TableName, String dbfield, String word) {

        // TableName and dbfield play no part in the query, and the id comes from the third
        // argument.
        SQLiteDatabase db = this.getReadableDatabase();

        String Query = "SELECT * FROM " + TABLE_CONTACTS + " WHERE id=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(word)});
        // A row exists only if moveToNext succeeds, and then getCount is at least 1, so the method
        // returns false. With no match the loop body never runs and the method returns true from
        // the end.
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

    // Updating single contact
    public int updateContactEdit(FavoriteModel contact, String contactId) {
        // Rows are matched by contactId against id, not by the model's own id, so the model's id
        // becomes the row's new id. The return value is the number of rows changed, 0 when none
        // matched.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The model's id is written as well, so an update can move a row to a new key. A getter
        // that returns null stores NULL in that column.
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

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(contactId) });
    }

    // Deleting single contact
    public Integer deleteData(String id){
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed: 1 when the id existed, 0 when it did not.
        return db.delete(TABLE_CONTACTS, KEY_ID + " = ?",new String[] {id});

    }

}
