/*
 * Creates four K0.e_2 wrappers at class load. One wraps the shared UpdateButtonContent, and three
 * wrap the header, row and footer SettingsPreviewContent constants, each with false and its own
 * int key.
 */
package billing.settings;

public abstract class SettingsComposables {
    public static final K0.e_2 settingsFooterContent;
    public static final K0.e_2 settingsHeaderContent;
    public static final K0.e_2 settingsRowContent;
    public static final K0.e_2 updateButtonContent;

    static {
        // UpdateButtonContent.instance draws the Refresh icon with the description "Atualizar".
        UpdateButtonContent updateButtonContent2 = UpdateButtonContent.instance;
        updateButtonContent = new K0.e_2(updateButtonContent2, false, -440137303);
        SettingsPreviewContent settingsPreviewContent = SettingsPreviewContent.header;
        settingsHeaderContent = new K0.e_2(settingsPreviewContent, false, 1882750157);
        SettingsPreviewContent settingsPreviewContent2 = SettingsPreviewContent.row;
        settingsRowContent = new K0.e_2(settingsPreviewContent2, false, 2016470505);
        SettingsPreviewContent settingsPreviewContent3 = SettingsPreviewContent.footer;
        settingsFooterContent = new K0.e_2(settingsPreviewContent3, false, -2024107384);
    }
}
