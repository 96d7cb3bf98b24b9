/*
 * Holds one record made of an id, two text fields and an image as a byte array, with plain getters
 * and setters and no checks.
 */
package jaldenix.com.mineral_dictionary;

public class Contact {

	int _id;
	String _fname;
    String _tname;
    byte[] _img;

	// Empty constructor
	public Contact(){

	}
    // constructor
	public Contact(int id, String fname, String tname, byte[] img){
		this._id = id;
		this._fname = fname;
        this._tname = tname; 
		this._img = img;
	}
	
	// constructor
	public Contact(String fname, String tname, byte[] img){
		// Without an id argument, _id keeps the int default 0 until setID is called.
		this._fname = fname;
        this._tname = tname;
		this._img = img;
	}
	// getting ID
	public int getID(){
		return this._id;
	}
	
	// setting id
	public void setID(int id){
		this._id = id;
	}
	
	public String getFName(){
		return this._fname;
	}
	
	public void setFName(String fname){
		this._fname = fname;
	}
	
	public String getTName(){
		return this._tname;
	}
	
	public void setTName(String tname){
		this._tname = tname;
	}
	
	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getImage() {
		return this._img;
	}
	
	public void setImage(byte[] img) {
		this._img = img;
	}
}
