/*
 * Holds ten shared K0.e_2 instances as static finals, each built once in the static initializer
 * from one source object, the value false and an integer. The sources are CreativeScreenItems
 * constants, UiTextContent members and ItemsListLambda.INSTANCE. The class is abstract and
 * declares only statics, so callers read the fields and never construct it.
 */
package app.albetro.ui3;

public abstract class SettingKeysA {
    /**
     * No two fields here share an integer, and none repeats one used in SettingKeysB to
     * SettingKeysF.
     */
    public static final K0.e_2 emptyPublishLambda;
    public static final K0.e_2 campaignListLambda;
    public static final K0.e_2 campaignSpacerLambda;
    public static final K0.e_2 decisionDividerLambda;
    public static final K0.e_2 itemsListLambda;
    public static final K0.e_2 decisionLoadErrorLambda;
    public static final K0.e_2 firstOptionLambda;
    public static final K0.e_2 emptyPendingLambda;
    public static final K0.e_2 secondOptionLambda;
    public static final K0.e_2 adjustCapLambda;

    static {
        // Each source is read into a local first, so each K0.e_2 takes whatever that member holds
        // when SettingKeysA is initialized, which happens once, on first access to any of its
        // fields.
        CreativeScreenItems emptyPublishItem = CreativeScreenItems.EMPTY_PUBLISH_ITEM;
        emptyPublishLambda = new K0.e_2(emptyPublishItem, false, 272367802);

        UiTextContent campaignListLayout = UiTextContent.campaignListLayout;
        campaignListLambda = new K0.e_2(campaignListLayout, false, 638881626);

        UiTextContent campaignSpacerLayout = UiTextContent.campaignSpacerLayout;
        campaignSpacerLambda = new K0.e_2(campaignSpacerLayout, false, 962977881);

        UiTextContent decisionDividerLayout = UiTextContent.decisionDividerLayout;
        decisionDividerLambda = new K0.e_2(decisionDividerLayout, false, -1464697134);

        // The one source here that is not a CreativeScreenItems or UiTextContent member.
        ItemsListLambda itemsList = ItemsListLambda.INSTANCE;
        itemsListLambda = new K0.e_2(itemsList, false, -1745926479);

        UiTextContent decisionLoadErrorMessage = UiTextContent.decisionLoadErrorMessage;
        decisionLoadErrorLambda = new K0.e_2(decisionLoadErrorMessage, false, -1214903374);

        CreativeScreenItems firstOption = CreativeScreenItems.FIRST_OPTION_ITEM;
        firstOptionLambda = new K0.e_2(firstOption, false, 147930961);

        UiTextContent emptyPendingMessage = UiTextContent.emptyPendingMessage;
        emptyPendingLambda = new K0.e_2(emptyPendingMessage, false, -742563728);

        CreativeScreenItems secondOption = CreativeScreenItems.SECOND_OPTION_ITEM;
        secondOptionLambda = new K0.e_2(secondOption, false, 620270607);

        CreativeScreenItems adjustCapButton = CreativeScreenItems.ADJUST_CAP_BUTTON_ITEM;
        adjustCapLambda = new K0.e_2(adjustCapButton, false, -1457397922);
    }
}
