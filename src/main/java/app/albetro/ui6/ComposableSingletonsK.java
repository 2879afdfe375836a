/*
 * Holds one shared K0.e_2 wrapper around DialogButtonLambda.buttonLambda, built once when the
 * class initializes.
 */
package app.albetro.ui6;

public abstract class ComposableSingletonsK {
    public static final K0.e_2 buttonLambda;

    static {
        DialogButtonLambda function2 = DialogButtonLambda.buttonLambda;
        buttonLambda = new K0.e_2(function2, false, 1129114705);
    }
}
