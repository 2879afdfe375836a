/*
 * Four shared K0.e_2 constants, each created once at class load from a UiTextContent member, the
 * value false and a fixed int.
 */
package app.albetro.ui3;

public abstract class AnalyticsStateKeys {
    public static final K0.e_2 filterState = new K0.e_2(UiTextContent.emptyStateIllustration, false, 540562504);
    public static final K0.e_2 sortState = new K0.e_2(UiTextContent.noPaidOrdersMessage, false, 386789449);
    public static final K0.e_2 rangeState = new K0.e_2(UiTextContent.emptyStateIllustrationTwo, false, 2022964215);
    public static final K0.e_2 pageState = new K0.e_2(UiTextContent.noPaidTrafficMessage, false, 1550966806);
}
