/*
 * Stores saved mineral records in a separate SQLite file named favoritesManager, using the same
 * sixteen-column table layout as DatabaseEdite. addContacts inserts a whole FavoriteModel,
 * getAllContactsF reads every row back by column position, and updateContact rewrites only the
 * formula, fword and yaear columns of one row. deleteData removes rows by id, and getSize reports
 * the database page size. A stored row's id comes from the model rather than being generated.
 */
package jaldenix.com.mineral_dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseFavorite extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    /**
     * A file name that differs from the other helpers' keeps these rows apart from them, even
     * though the table is also called contacts.
     */
    private static final String DATABASE_NAME = "favoritesManager";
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
    /**
     * This stored column name also appears in the other tables. Changing it here would not alter a
     * file that already exists.
     */
    private static final String KEY_YEAR = "yaear";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_STATUS = "status";
    private static final String KEY_REF1 = "ref1";
    private static final String KEY_REF2 = "ref2";
    private static final String KEY_IMAGE1 = "image1";
    private static final String KEY_IMAGE2 = "image2";

    public DatabaseFavorite(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllContactsF reads columns by the positions set here, from 0 for id through 15 for
        // image2.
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
     * This runs only when DATABASE_VERSION is raised above the version stored on the device, and
     * it empties the table.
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
        // The model's id becomes the primary key. A repeated or non-integer id makes insert return
        // -1, which is not checked, and nothing is stored.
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


        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS + "WHERE" + KEY_ID + "=" + contacts.getID();

        // The helper reopens a handle on the next call after this close.
        db.close(); // Closing database connection
    }


    // Getting All Contacts
    public List<FavoriteModel> getAllContactsF() {
        List<FavoriteModel> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        // The result is an empty list when there are no rows. The database handle is left open and
        // only the cursor is closed.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                FavoriteModel contact = new FavoriteModel();
                // Positions 0 to 15 follow the CREATE TABLE order, e.g. position 9 is yaear.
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
        cursor.close();

        return contactList;
    }

    // Updating single contact
    public int updateContact(FavoriteModel contact, int ID) {
        // Rows are matched by the numeric ID, and the return value is the number of rows changed,
        // 0 when none match.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // A null formula is replaced by the int value of the drawable resource choose_up. The
        // formula column has TEXT affinity, so that number is stored as its digits in text form.
        if (contact.getFormula() == null) {
            values.put(KEY_FORMULA, R.drawable.choose_up);
        } else {
            values.put(KEY_FORMULA, contact.getFormula());
        }

        // Only formula, fword and yaear are in the values, so every other column of the matched
        // row keeps its stored value.
        values.put(KEY_FWORD, contact.getFWORD());
        values.put(KEY_YEAR, contact.getYear());

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(ID)});
    }

    public Integer deleteData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns 1 if a row with that id was removed and 0 otherwise.
        return db.delete(TABLE_CONTACTS, KEY_ID + " = ?", new String[]{id});

    }

    public long getSize() {
        SQLiteDatabase db = this.getWritableDatabase();

        // This gives SQLiteDatabase.getPageSize, the size in bytes of one database page. It does
        // not depend on how many rows are stored.
        return db.getPageSize();

    }

}
