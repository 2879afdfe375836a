/*
 * Six shared K0.e_2 constants, each created once at class load from a UiTextContent or
 * CreativeScreenItems member, the value false and a fixed int.
 */
package app.albetro.ui3;

public abstract class MarketingStateKeysExtra {
    public static final K0.e_2 campaignState = new K0.e_2(UiTextContent.addDecisionSpacer, false, -909170747);
    public static final K0.e_2 creativeState = new K0.e_2(UiTextContent.removeDecisionSpacer, false, 1397830973);
    /**
     * The only one here built from CreativeScreenItems rather than UiTextContent.
     */
    public static final K0.e_2 productState = new K0.e_2(CreativeScreenItems.PUBLISH_LOADING_ITEM, false, 832256744);
    public static final K0.e_2 imageState = new K0.e_2(UiTextContent.pauseAllLabel, false, -1526804177);
    public static final K0.e_2 promptState = new K0.e_2(UiTextContent.searchCampaignLabel, false, 1084819288);
    public static final K0.e_2 jobState = new K0.e_2(UiTextContent.campaignHeaderIcon, false, 261137817);
}
