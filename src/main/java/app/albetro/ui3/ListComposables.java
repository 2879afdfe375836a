/*
 * Builds two K0.e_2 instances once in the static initializer, from
 * ScreenItemLambdas.RebuildSiteButton and UiTextContent.rgbHexLabel, each with false and a fixed
 * integer, for shared use.
 */
package app.albetro.ui3;

public abstract class ListComposables {
    public static final K0.e_2 rebuildSiteButtonLambda;
    public static final K0.e_2 rgbHexLabelLambda;

    static {
        K0.e_2 rebuildSiteButton = new K0.e_2(ScreenItemLambdas.RebuildSiteButton, false, -48130176);
        rebuildSiteButtonLambda = rebuildSiteButton;
        K0.e_2 rgbHexLabel = new K0.e_2(UiTextContent.rgbHexLabel, false, 1728162098);
        rgbHexLabelLambda = rgbHexLabel;
    }
}
