/*
 * Builds one shared K0.e_2 from ContentLambdas.PANEL once, when the class first initializes.
 */
package app.albetro.model;

public abstract class SingleComposableHolder {
    public static final K0.e_2 lambda;

    static {
        ContentLambdas composableFn = ContentLambdas.PANEL;
        lambda = new K0.e_2(composableFn, false, 1129114705);
    }
}
