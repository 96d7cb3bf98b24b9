/*
 * Holds one dictionary entry as seventeen strings: id, word, two formulas, six mineral properties,
 * year, country, status, two references and two image values. It is a plain mutable holder. The
 * constructor stores each argument as given, and every field has a getter and setter with no
 * checks, so null or empty values pass through unchanged.
 */
package jaldenix.com.mineral_dictionary;

/**
 * No equals or hashCode is defined, so two models with the same values count as different objects
 * in collections and comparisons.
 */
public class DictionaryModel {
    /**
     * The id is a String, so it compares as text: "10" sorts before "9".
     */
    private String id;
    private String word;
    /**
     * formula and formula2 are separate values; neither is derived from the other.
     */
    private String formula;
    private String formula2;
    private String colour;
    private String lustre;
    private String gravity;
    private String crystalSystem;
    private String hardness;
    private String group;
    private String yearbar;
    private String countrybar;
    private String statusbar;
    private String refonebar;
    private String reftwobar;
    /**
     * Both image values are kept as raw strings; nothing here parses or checks them.
     */
    private String image1;
    private String image2;

    /**
     * The parameter order is yearbar, countrybar, statusbar, the order of the fields in a line of
     * the dictionary file.
     */
    public DictionaryModel(String id,String word, String formula,String formula2,String colour,String lustre,String gravity,String crystalSystem,String hardness,String group,String yearbar,String countrybar,String statusbar,String refonebar,String reftwobar,String image1,String image2){
        this.id = id;
        this.word = word;
        this.formula = formula;
        this.formula2 = formula2;
        this.colour = colour;
        this.lustre = lustre;
        this.gravity = gravity;
        this.crystalSystem = crystalSystem;
        this.hardness = hardness;
        this.group = group;
        this.yearbar = yearbar;
        this.countrybar = countrybar;
        this.statusbar = statusbar;
        this.refonebar = refonebar;
        this.reftwobar = reftwobar;
        this.image1 = image1;
        this.image2 = image2;
    }

    /**
     * Getters return the stored reference; Strings are immutable, so a caller cannot change the
     * model through a returned value.
     */
    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getFormula() {
        return formula;
    }

    public String getFormula2() {
        return formula2;
    }

    public String getColour() {
        return colour;
    }

    public String getLustre() {
        return lustre;
    }

    public String getGravity() {
        return gravity;
    }

    public String getCrystalSystem() {
        return crystalSystem;
    }

    public String getHardness() {
        return hardness;
    }

    public String getGroup() {
        return group;
    }

    public String getYearbar() {
        return yearbar;
    }

    public String getCountrybar() {
        return countrybar;
    }

    public String getStatusbar() {
        return statusbar;
    }

    public String getRefonebar() {
        return refonebar;
    }

    public String getReftwobar() {
        return reftwobar;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    /**
     * Each setter replaces one field and touches no other, so the fields stay only as consistent
     * as the caller keeps them.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setFormula2(String formula2) {
        this.formula2 = formula2;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setLustre(String lustre) {
        this.lustre = lustre;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public void setCrystalSystem(String crystalSystem) {
        this.crystalSystem = crystalSystem;
    }

    public void setHardness(String hardness) {
        this.hardness = hardness;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setYearbar(String yearbar) {
        this.yearbar = yearbar;
    }

    public void setCountrybar(String countrybar) {
        this.countrybar = countrybar;
    }

    public void setStatusbar(String statusbar) {
        this.statusbar = statusbar;
    }

    public void setRefonebar(String refonebar) {
        this.refonebar = refonebar;
    }

    public void setReftwobar(String reftwobar) {
        this.reftwobar = reftwobar;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }
}
