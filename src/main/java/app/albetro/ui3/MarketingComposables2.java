/*
 * Builds three K0.e_2 instances once in the static initializer from ScreenItemLambdas entries,
 * each with false and a fixed integer, and keeps them in final static fields shared by all
 * callers.
 */
package app.albetro.ui3;

public abstract class MarketingComposables2 {
    public static final K0.e_2 progressIndicatorItemLambda;
    public static final K0.e_2 emptyAudienceItemLambda;
    public static final K0.e_2 createLookalikeButtonLambda;

    static {
        K0.e_2 progressIndicatorItem = new K0.e_2(ScreenItemLambdas.ProgressIndicatorItem, false, 1489340032);
        progressIndicatorItemLambda = progressIndicatorItem;
        K0.e_2 emptyAudienceItem = new K0.e_2(ScreenItemLambdas.EmptyAudienceItem, false, -2047318117);
        emptyAudienceItemLambda = emptyAudienceItem;
        K0.e_2 createLookalikeButton = new K0.e_2(ScreenItemLambdas.CreateLookalikeButton, false, 834384476);
        createLookalikeButtonLambda = createLookalikeButton;
    }
}
