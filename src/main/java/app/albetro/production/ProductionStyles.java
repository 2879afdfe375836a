/*
 * Holds two K0.e_2 values built once at class initialization, each wrapping a ComposableSingletons
 * content together with false and its own fixed int.
 */
package app.albetro.production;

public abstract class ProductionStyles {
    public static final K0.e_2 defaultStyle;
    public static final K0.e_2 ownerStyle;

    static {
        ComposableSingletons imagePlaceholderLambda = ComposableSingletons.ownerContent;
        ownerStyle = new K0.e_2(imagePlaceholderLambda, false, 1067392414);
        ComposableSingletons defaultLambda = ComposableSingletons.defaultContent;
        defaultStyle = new K0.e_2(defaultLambda, false, 147342420);
    }
}
