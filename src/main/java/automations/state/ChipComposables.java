/*
 * Holds four shared K0.e_2 instances, made once in the static initializer. Three wrap
 * ComposableContents EIGHTH, NINTH and TENTH, and one wraps the HINT_TEXT label, each with its own
 * fixed int and false. lambda1 is the value that AvisoDoRegistroContent hands to x2_2.o.
 */
package automations.state;

public abstract class ChipComposables {
    public static final K0.e_2 lambda1;
    public static final K0.e_2 lambda2;
    public static final K0.e_2 lambda3;
    public static final K0.e_2 lambda4;

    static {
        ComposableContents eighth = ComposableContents.EIGHTH;
        lambda1 = new K0.e_2(eighth, false, -2883320);
        ComposableContents ninth = ComposableContents.NINTH;
        lambda2 = new K0.e_2(ninth, false, 2010962058);
        ComposableLabels hintText = ComposableLabels.HINT_TEXT;
        lambda3 = new K0.e_2(hintText, false, -885412976);
        ComposableContents tenth = ComposableContents.TENTH;
        lambda4 = new K0.e_2(tenth, false, 420546260);
    }
}
