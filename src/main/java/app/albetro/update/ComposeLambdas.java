/*
 * Creates four K0.e_2 values once at class load, each from a shared MoshiProvider or ContentLambda
 * instance, false and a fixed int.
 */
package app.albetro.update;

public abstract class ComposeLambdas {
    public static final K0.e_2 firstLambda;
    public static final K0.e_2 secondLambda;
    public static final K0.e_2 thirdLambda;
    public static final K0.e_2 fourthLambda;

    static {
        firstLambda = new K0.e_2(MoshiProvider.plainInstance, false, -1535553449);
        // ContentLambda kind 0 passes this value as its tenth argument.
        secondLambda = new K0.e_2(MoshiProvider.buttonInstance, false, 466332821);
        thirdLambda = new K0.e_2(ContentLambda.plainInstance, false, 576477810);
        fourthLambda = new K0.e_2(ContentLambda.bannerInstance, false, -1716603216);
    }
}
