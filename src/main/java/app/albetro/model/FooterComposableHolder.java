/*
 * Builds one shared K0.e_2 from SlotLambdas.FOOTER_CONTENT when the class initializes.
 */
package app.albetro.model;

public abstract class FooterComposableHolder {
    public static final K0.e_2 lambda;

    static {
        SlotLambdas footerFn = SlotLambdas.FOOTER_CONTENT;
        lambda = new K0.e_2(footerFn, false, -142229710);
    }
}
