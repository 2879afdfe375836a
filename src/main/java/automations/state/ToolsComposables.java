/*
 * Holds eight shared K0.e_2 instances, built once in the static initializer, each pairing a
 * singleton with a fixed int and false. lambda1 to lambda6 wrap ComposableLabels variants 2 to 7
 * in order: all-triggers text, trending icon, dismiss icon, search placeholder, info icon and
 * close icon. lambda7 and lambda8 wrap ComposableContents SIXTH and SEVENTH.
 */
package automations.state;

public abstract class ToolsComposables {
    public static final K0.e_2 lambda1;
    public static final K0.e_2 lambda2;
    public static final K0.e_2 lambda3;
    public static final K0.e_2 lambda4;
    public static final K0.e_2 lambda5;
    public static final K0.e_2 lambda6;
    public static final K0.e_2 lambda7;
    public static final K0.e_2 lambda8;

    static {
        // Each field is assigned from an existing singleton, so no new ComposableLabels or
        // ComposableContents objects are created here.
        ComposableLabels allTriggersText = ComposableLabels.ALL_TRIGGERS_TEXT;
        lambda1 = new K0.e_2(allTriggersText, false, 146424253);
        ComposableLabels growthToolsIcon = ComposableLabels.GROWTH_TOOLS_ICON;
        lambda2 = new K0.e_2(growthToolsIcon, false, -1146155649);
        ComposableLabels dismissIcon = ComposableLabels.DISMISS_ICON;
        lambda3 = new K0.e_2(dismissIcon, false, -565381857);
        ComposableLabels searchPlaceholder = ComposableLabels.SEARCH_PLACEHOLDER;
        lambda4 = new K0.e_2(searchPlaceholder, false, 339265816);
        ComposableLabels decorativeIcon = ComposableLabels.DECORATIVE_ICON;
        lambda5 = new K0.e_2(decorativeIcon, false, -843751719);
        ComposableLabels closeIcon = ComposableLabels.CLOSE_ICON;
        lambda6 = new K0.e_2(closeIcon, false, 796793871);
        ComposableContents sixth = ComposableContents.SIXTH;
        lambda7 = new K0.e_2(sixth, false, 1227606266);
        ComposableContents seventh = ComposableContents.SEVENTH;
        lambda8 = new K0.e_2(seventh, false, -954414286);
    }
}
