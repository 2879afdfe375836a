/*
 * Three shared K0.e_2 constants, created once at class load from screen item members, false and a
 * fixed int.
 */
package app.albetro.ui3;

public abstract class MarketingStateKeys {
    public static final K0.e_2 rootState = new K0.e_2(ScreenItemLambdas.BoostButton, false, -1588282754);
    public static final K0.e_2 dataState = new K0.e_2(CreativeScreenItems.BUILDING_AD_ITEM, false, 1971322650);
    public static final K0.e_2 errorState = new K0.e_2(CreativeScreenItems.PUBLISH_META_ITEM, false, 866669904);
}
