/*
 * Builds the shared, wrapped content blocks that the webhook screens use for titles, labels and
 * buttons, once at class initialisation. Each field puts one WebhookDialogContent or
 * WebhookButtonContent singleton into a K0.e_2, together with false and its own fixed int. Reading
 * any field first runs this static block, which in turn triggers WebhookDialogContent's static
 * block, so its constants are already set when read here. The class is abstract, so it cannot be
 * instantiated directly.
 */
package app.integration;

public abstract class WebhookScreenLambdas {
    /**
     * There are 33 fields. Thirteen wrap every WebhookDialogContent constant exactly once, and the
     * other 20 wrap WebhookButtonContent constants.
     */
    public static final K0.e_2 createWebhookTitle;
    public static final K0.e_2 copyButtonLambda;
    public static final K0.e_2 closeButtonLambda;
    public static final K0.e_2 newSecretLabel;
    public static final K0.e_2 createWebhookButtonLambda;
    /**
     * copyUrlButton wraps the dialog's copy-URL icon block. copyUrlButtonLambda wraps a separate
     * WebhookButtonContent constant, so the two are not interchangeable.
     */
    public static final K0.e_2 copyUrlButton;
    public static final K0.e_2 editWebhookButtonLambda;
    public static final K0.e_2 deleteWebhookButtonLambda;
    /**
     * The four close-related fields (closeButtonLambda, defaultCloseButtonLambda,
     * closeButtonSecondaryLambda and closeDialogButtonLambda) each wrap a different
     * WebhookButtonContent constant.
     */
    public static final K0.e_2 defaultCloseButtonLambda;
    public static final K0.e_2 copyUrlButtonLambda;
    public static final K0.e_2 regenerateSecretButtonLambda;
    public static final K0.e_2 testMappingButtonLambda;
    public static final K0.e_2 payloadHistoryButtonLambda;
    public static final K0.e_2 editConfigButtonLambda;
    public static final K0.e_2 regenerateButtonLambda;
    public static final K0.e_2 cancelButtonLambda;
    public static final K0.e_2 regenerateSecretDialog;
    public static final K0.e_2 hmacWarningText;
    public static final K0.e_2 saveButtonLambda;
    public static final K0.e_2 cancelDialogButtonLambda;
    public static final K0.e_2 nameFieldLabel;
    public static final K0.e_2 subSourceLabel;
    public static final K0.e_2 descriptionLabel;
    /**
     * retryButtonLambda and retryButtonSecondaryLambda wrap two distinct constants. So do
     * cancelButtonLambda and cancelDialogButtonLambda.
     */
    public static final K0.e_2 retryButtonLambda;
    public static final K0.e_2 retryButtonSecondaryLambda;
    public static final K0.e_2 phonePrefixLabel;
    public static final K0.e_2 valueMultiplierLabel;
    public static final K0.e_2 defaultOriginLabel;
    public static final K0.e_2 refreshButtonLambda;
    public static final K0.e_2 closeButtonSecondaryLambda;
    public static final K0.e_2 historyLabel;
    public static final K0.e_2 closeDialogButtonLambda;
    public static final K0.e_2 testButton;

    // Each content block is wrapped with a fixed key identifying its composition group
    static {
        WebhookDialogContent createWebhookTitleContent = WebhookDialogContent.CREATE_WEBHOOK_TITLE;
        // No wrapper reads another wrapper, so entries in this block can be reordered or added
        // without affecting the rest. Each local variable only holds the singleton for the line
        // that follows it.
        createWebhookTitle = new K0.e_2(createWebhookTitleContent, false, 922678031);
        WebhookButtonContent copyButtonContent = WebhookButtonContent.copyButton;
        copyButtonLambda = new K0.e_2(copyButtonContent, false, 273793494);
        WebhookButtonContent closeButtonContent = WebhookButtonContent.closeButton;
        closeButtonLambda = new K0.e_2(closeButtonContent, false, 922386264);
        WebhookDialogContent newSecretLabelContent = WebhookDialogContent.NEW_SECRET_LABEL;
        // The second argument is false for all 33 entries. The third is a constant that appears
        // only once in this block.
        newSecretLabel = new K0.e_2(newSecretLabelContent, false, -94362211);
        WebhookButtonContent createWebhookButtonContent = WebhookButtonContent.createWebhookButton;
        createWebhookButtonLambda = new K0.e_2(createWebhookButtonContent, false, 333188952);
        WebhookDialogContent copyUrlButtonContent = WebhookDialogContent.COPY_URL_BUTTON;
        copyUrlButton = new K0.e_2(copyUrlButtonContent, false, -987130427);
        WebhookButtonContent editWebhookButtonContent = WebhookButtonContent.editWebhookButton;
        editWebhookButtonLambda = new K0.e_2(editWebhookButtonContent, false, -2140864794);
        WebhookButtonContent deleteWebhookButtonContent = WebhookButtonContent.deleteWebhookButton;
        deleteWebhookButtonLambda = new K0.e_2(deleteWebhookButtonContent, false, 1242640221);
        WebhookButtonContent defaultCloseButtonContent = WebhookButtonContent.defaultCloseButton;
        defaultCloseButtonLambda = new K0.e_2(defaultCloseButtonContent, false, -120194560);
        WebhookButtonContent copyUrlButtonActionContent = WebhookButtonContent.copyUrlButton;
        copyUrlButtonLambda = new K0.e_2(copyUrlButtonActionContent, false, -1210993477);
        WebhookButtonContent regenerateSecretButtonContent = WebhookButtonContent.regenerateSecretButton;
        regenerateSecretButtonLambda = new K0.e_2(regenerateSecretButtonContent, false, 34871090);
        WebhookButtonContent testMappingButtonContent = WebhookButtonContent.testMappingButton;
        testMappingButtonLambda = new K0.e_2(testMappingButtonContent, false, -1030096141);
        WebhookButtonContent payloadHistoryButtonContent = WebhookButtonContent.payloadHistoryButton;
        payloadHistoryButtonLambda = new K0.e_2(payloadHistoryButtonContent, false, -2095063372);
        WebhookButtonContent editConfigButtonContent = WebhookButtonContent.editConfigButton;
        editConfigButtonLambda = new K0.e_2(editConfigButtonContent, false, 1134936693);
        WebhookButtonContent regenerateButtonContent = WebhookButtonContent.regenerateButton;
        regenerateButtonLambda = new K0.e_2(regenerateButtonContent, false, 1097608325);
        WebhookButtonContent cancelButtonContent = WebhookButtonContent.cancelButton;
        cancelButtonLambda = new K0.e_2(cancelButtonContent, false, 1220889991);
        WebhookDialogContent regenerateSecretDialogContent = WebhookDialogContent.REGENERATE_SECRET_DIALOG;
        // The regenerate dialog's title and HMAC warning come from WebhookDialogContent indices 1
        // and 2, and their wrappers sit next to each other here.
        regenerateSecretDialog = new K0.e_2(regenerateSecretDialogContent, false, -952513396);
        WebhookDialogContent hmacWarningTextContent = WebhookDialogContent.HMAC_WARNING_TEXT;
        hmacWarningText = new K0.e_2(hmacWarningTextContent, false, 1256611085);
        WebhookButtonContent saveButtonContent = WebhookButtonContent.saveButton;
        saveButtonLambda = new K0.e_2(saveButtonContent, false, -1097950331);
        WebhookButtonContent cancelDialogButtonContent = WebhookButtonContent.cancelDialogButton;
        cancelDialogButtonLambda = new K0.e_2(cancelDialogButtonContent, false, -1078409209);
        WebhookDialogContent nameFieldLabelContent = WebhookDialogContent.NAME_FIELD_LABEL;
        // The form-field labels wrap WebhookDialogContent indices 3 to 8, spread among the button
        // wrappers rather than grouped together.
        nameFieldLabel = new K0.e_2(nameFieldLabelContent, false, 1084596028);
        WebhookDialogContent subSourceLabelContent = WebhookDialogContent.SUB_SOURCE_LABEL;
        subSourceLabel = new K0.e_2(subSourceLabelContent, false, 915596851);
        WebhookDialogContent descriptionLabelContent = WebhookDialogContent.DESCRIPTION_LABEL;
        descriptionLabel = new K0.e_2(descriptionLabelContent, false, -1319447948);
        WebhookButtonContent retryButtonContent = WebhookButtonContent.retryButton;
        retryButtonLambda = new K0.e_2(retryButtonContent, false, -216018813);
        WebhookButtonContent retryButtonSecondaryContent = WebhookButtonContent.retryButtonSecondary;
        retryButtonSecondaryLambda = new K0.e_2(retryButtonSecondaryContent, false, 1892074564);
        WebhookDialogContent phonePrefixLabelContent = WebhookDialogContent.PHONE_PREFIX_LABEL;
        phonePrefixLabel = new K0.e_2(phonePrefixLabelContent, false, -130347050);
        WebhookDialogContent valueMultiplierLabelContent = WebhookDialogContent.VALUE_MULTIPLIER_LABEL;
        valueMultiplierLabel = new K0.e_2(valueMultiplierLabelContent, false, 1929575447);
        WebhookDialogContent defaultOriginLabelContent = WebhookDialogContent.DEFAULT_ORIGIN_LABEL;
        defaultOriginLabel = new K0.e_2(defaultOriginLabelContent, false, 565352247);
        WebhookButtonContent refreshButtonContent = WebhookButtonContent.refreshButton;
        refreshButtonLambda = new K0.e_2(refreshButtonContent, false, 603831842);
        WebhookButtonContent closeButtonSecondaryContent = WebhookButtonContent.closeButtonSecondary;
        closeButtonSecondaryLambda = new K0.e_2(closeButtonSecondaryContent, false, -1794155996);
        WebhookDialogContent historyLabelContent = WebhookDialogContent.HISTORY_LABEL;
        historyLabel = new K0.e_2(historyLabelContent, false, 1516358825);
        WebhookButtonContent closeDialogButtonContent = WebhookButtonContent.closeDialogButton;
        closeDialogButtonLambda = new K0.e_2(closeDialogButtonContent, false, -2079245087);
        WebhookDialogContent testButtonContent = WebhookDialogContent.TEST_BUTTON;
        // The last entry. testButton wraps WebhookDialogContent index 10, the "Testar" text.
        // testMappingButtonLambda wraps an unrelated WebhookButtonContent constant.
        testButton = new K0.e_2(testButtonContent, false, 1231269734);
    }
}
