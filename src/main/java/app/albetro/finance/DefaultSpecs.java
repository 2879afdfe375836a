/*
 * Builds one static K0.e_2 at class load from the DefaultSpecsLambda singleton, false and a fixed
 * integer key.
 */
package app.albetro.finance;

public abstract class DefaultSpecs {
    public static final K0.e_2 composable;

    static {
        DefaultSpecsLambda lambda = DefaultSpecsLambda.INSTANCE;
        composable = new K0.e_2(lambda, false, -1915497662);
    }
}
