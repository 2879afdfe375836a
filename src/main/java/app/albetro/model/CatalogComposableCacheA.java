/*
 * Holds six K0.e_2 values built once when the class initializes. Each pairs a Function2 taken from
 * ApiConfig or CatalogComposableFunctionTwo with false and its own fixed integer, so callers reuse
 * the same instances instead of creating new ones.
 */
package app.albetro.model;

public abstract class CatalogComposableCacheA {
    public static final K0.e_2 lambda1 = new K0.e_2(ApiConfig.cacheALambda1, false, 257358884);

    public static final K0.e_2 lambda2 = new K0.e_2(ApiConfig.cacheALambda2, false, 480431995);

    public static final K0.e_2 lambda3 = new K0.e_2(CatalogComposableFunctionTwo.cacheALambda3, false, 62349233);

    public static final K0.e_2 lambda4 = new K0.e_2(CatalogComposableFunctionTwo.cacheALambda4, false, 767632267);

    public static final K0.e_2 lambda5 = new K0.e_2(CatalogComposableFunctionTwo.cacheALambda5, false, -1312951411);

    public static final K0.e_2 lambda6 = new K0.e_2(ApiConfig.cacheALambda6, false, -736008174);
}
