/*
 * Holds one favorite entry as sixteen String fields. The fields are filled either through the
 * sixteen-argument constructor or one setter at a time, and are read back through matching
 * getters. Nothing is validated or converted, so numeric-looking values such as gravity or
 * hardness stay as text, and any field may be null. Favorites receives lists of these objects from
 * DatabaseFavorite.getAllContactsF and hands them to its adapter.
 */
package jaldenix.com.mineral_dictionary;

public class FavoriteModel {
    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly without going through the accessors.
     */
    String _id;
    String _fword;
    String _formula;
    String _colour;
    String _lustre;
    String _gravity;
    String _crystalSystem;
    String _hardness;
    String _group;
    String _year;
    String _country;
    String _status;
    String _ref1;
    String _ref2;
    String _image1;
    String _image2;


    /**
     * Leaves every field null. Callers using this form must fill the fields through the setters
     * before relying on any getter result.
     */
    public FavoriteModel() {

    }

    /**
     * Arguments are assigned by position in declaration order. Two swapped String arguments still
     * compile but land in the wrong fields, so call sites must follow this parameter order
     * exactly.
     */
    public FavoriteModel(String id, String fword, String formula, String colour, String lustre, String gravity,
                         String crystalSystem, String hardness, String group, String year, String country,
                         String status, String ref1, String ref2, String image1, String image2) {
        this._id = id;
        this._fword = fword;
        this._formula = formula;
        this._colour = colour;
        this._lustre = lustre;
        this._gravity = gravity;
        this._crystalSystem = crystalSystem;
        this._hardness = hardness;
        this._group = group;
        this._year = year;
        this._country = country;
        this._status = status;
        this._ref1 = ref1;
        this._ref2 = ref2;
        this._image1 = image1;
        this._image2 = image2;
    }


    /**
     * Each getter returns the stored reference as it is, null included. Each setter replaces the
     * reference without any check.
     */
    public String getID() {
        return this._id;
    }

    public void setID(String id) {
        this._id = id;
    }

    public String getFWORD() {
        return this._fword;
    }

    public void setFWORD(String fword) {
        this._fword = fword;
    }

    public String getFormula() {
        return this._formula;
    }

    public void setFormula(String formula) {
        this._formula = formula;
    }

    public String getCOLOUR() {
        return this._colour;
    }

    public String getLUSTRE() {
        return this._lustre;
    }

    public String getGRAVITY() {
        return this._gravity;
    }

    public String getCRYSTALSYS() {
        return this._crystalSystem;
    }

    public String getHARDNESS() {
        return this._hardness;
    }

    public String getGROUP() {
        return this._group;
    }

    public void setCOLOUR(String colour) {
        this._colour = colour;
    }

    public void setLUSTRE(String lustre) {
        this._lustre = lustre;
    }

    public void setGRAVITY(String gravity) {
        this._gravity = gravity;
    }

    public void setCRYSTALSYS(String crystalSystem) {
        this._crystalSystem = crystalSystem;
    }

    public void setHARDNESS(String hardness) {
        this._hardness = hardness;
    }

    public void setGROUP(String group) {
        this._group = group;
    }

    public String getYear() {
        return this._year;
    }

    public void setYear(String year) {
        this._year = year;
    }

    public String getCountry() {
        return this._country;
    }

    public void setCountry(String country) {
        this._country = country;
    }

    public String getStatus() {
        return this._status;
    }

    public void setStatus(String status) {
        this._status = status;
    }

    public String getRef1() {
        return this._ref1;
    }

    public void setRef1(String ref) {
        this._ref1 = ref;
    }

    public String getRef2() {
        return this._ref2;
    }

    public void setRef2(String ref) {
        this._ref2 = ref;
    }

    public String getImage1() {
        return this._image1;
    }

    public void setImage1(String image) {
        this._image1 = image;
    }


    public String getImage2() {
        return this._image2;
    }

    public void setImage2(String image) {
        this._image2 = image;
    }


}
