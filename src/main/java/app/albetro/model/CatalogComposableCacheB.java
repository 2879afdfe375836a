/*
 * Holds seven K0.e_2 values created at class initialization. Each wraps one function field from
 * ApiConfig or CatalogComposableFunctionTwo together with false and its own fixed integer, and
 * callers read these static fields rather than building wrappers.
 */
package app.albetro.model;

public abstract class CatalogComposableCacheB {
    public static final K0.e_2 lambda1 = new K0.e_2(ApiConfig.cacheBLambda1, false, -1017419274);

    public static final K0.e_2 lambda2 = new K0.e_2(ApiConfig.cacheBLambda2, false, 1372180098);

    public static final K0.e_2 lambda3 = new K0.e_2(CatalogComposableFunctionTwo.cacheBLambda3, false, -1742433305);

    public static final K0.e_2 lambda4 = new K0.e_2(ApiConfig.cacheBLambda4, false, 1862105338);

    public static final K0.e_2 lambda5 = new K0.e_2(CatalogComposableFunctionTwo.cacheBLambda5, false, -1984136929);

    public static final K0.e_2 lambda6 = new K0.e_2(CatalogComposableFunctionTwo.cacheBLambda6, false, 1006235147);

    public static final K0.e_2 lambda7 = new K0.e_2(ApiConfig.cacheBLambda7, false, -160358649);
}
