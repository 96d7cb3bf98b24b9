/*
 * Holds one mineral entry as seventeen separate String fields, with a getter and setter for each
 * and nothing else. No field is checked, parsed or derived from another, so values that look
 * numeric, such as gravity, hardness or year, stay as text. The fields have package access, so
 * classes in this package can read and write them without going through the accessors.
 */
package jaldenix.com.mineral_dictionary;

public class RecentModel {
    /**
     * Fields keep the same order as the constructor parameters. Each value, the ids included, is
     * stored exactly as passed, so a null argument stays null.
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
    String _id2;


    /**
     * Leaves every field null. Callers using this form must fill values through the setters before
     * relying on any getter.
     */
    public RecentModel(){

    }
    /**
     * All seventeen parameters are Strings, so the compiler cannot catch two swapped arguments;
     * pass them in field order. Unlike the DictionaryModel call in SearchFragment, there is no
     * meaning argument, and id2 comes as an extra last argument.
     */
    public RecentModel(String id, String fword, String formula,
                       String colour, String lustre, String gravity, String crystalSystem, String hardness,String group,
                       String year,String country,
                       String status,
                       String ref1,String ref2,String image1,String image2,String id2){
        this._id = id;
        this._fword= fword;
        this._formula = formula;

        this._colour=colour;
        this._lustre=lustre;
        this._gravity=gravity;
        this._crystalSystem=crystalSystem;
        this._hardness=hardness;
        this._group=group;

        this._year=year;
        this._country=country;

        this._status=status;

        this._ref1=ref1;
        this._ref2=ref2;
        this._image1=image1;
        this._image2=image2;
        this._id2=id2;
    }
    public String getID(){
        return this._id;
    }
    public void setID(String id){
        this._id = id;
    }

    public String getFWORD(){
        return this._fword;
    }
    public void setFWORD(String fword){
        this._fword = fword;
    }

    public String getFormula(){
        return this._formula;
    }
    public void setFormula(String formula){
        this._formula = formula;
    }

    public String getCOLOUR(){
        return this._colour;
    }
    public String getLUSTRE(){
        return this._lustre;
    }
    public String getGRAVITY(){
        return this._gravity;
    }
    public String getCRYSTALSYS(){
        return this._crystalSystem;
    }
    public String getHARDNESS(){
        return this._hardness;
    }
    public String getGROUP(){
        return this._group;
    }

    /**
     * Each setter below replaces a single field and touches nothing else, so a getter returns
     * exactly the last value set for its field.
     */
    public void setCOLOUR(String colour){
        _colour = colour;
    }
    public void setLUSTRE(String lustre){
        _lustre = lustre;
    }
    public void setGRAVITY(String gravity){
        _gravity = gravity;
    }
    public void setCRYSTALSYS(String crystalSystem){
        _crystalSystem = crystalSystem;
    }
    public void setHARDNESS(String hardness){
        _hardness = hardness;
    }
    public void setGROUP(String group){
        _group = group;
    }



    public String getYear(){
        return this._year;
    }
    public void setYear(String year){
        this._year = year;
    }

    public String getCountry(){
        return this._country;
    }
    public void setCountry(String country){
        this._country = country;
    }

    public String getStatus(){
        return this._status;
    }
    public void setStatus(String status){
        this._status = status;
    }


    public String getRef1(){
        return this._ref1;
    }
    public String getRef2(){
        return this._ref2;
    }
    public String getImage1(){
        return this._image1;
    }
    public String getImage2(){
        return this._image2;
    }
    /**
     * id2 is independent of _id; setting one never changes the other.
     */
    public String getID2(){
        return this._id2;
    }
    public void setRef1(String ref1){
        this._ref1 = ref1;
    }
    public void setRef2(String ref2){
        this._ref2= ref2;
    }
    public void setImage1(String image1){
        this._image1= image1;
    }
    public void setImage2(String image2){
        this._image2= image2;
    }
    public void setID2(String id2){
        this._id2= id2;
    }

}
