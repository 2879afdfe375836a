/*
 * Holds four K0.e_2 values built once at class initialization from ApiConfig functions, each with
 * false and its own fixed integer.
 */
package app.albetro.model;

public abstract class CatalogComposableCacheC {
    public static final K0.e_2 lambda1 = new K0.e_2(ApiConfig.cacheCLambda1, false, -977404791);

    public static final K0.e_2 lambda2 = new K0.e_2(ApiConfig.cacheCLambda2, false, 1224948594);

    public static final K0.e_2 lambda3 = new K0.e_2(ApiConfig.cacheCLambda3, false, -857602765);

    public static final K0.e_2 lambda4 = new K0.e_2(ApiConfig.cacheCLambda4, false, -1046519151);
}
