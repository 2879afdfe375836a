/*
 * Holds one ComposableLambda for each piece of putaway dialog content, each wrapping a
 * PutawayDialogContent or TextButtonContent singleton. Every field is built in the static
 * initializer when the class first loads, so every reader shares the same wrapper objects. The
 * abstract class has no instance members, so its static fields are all it offers.
 */
package app.fenvalin.ui;

import lambdas.ComposableLambda;

public abstract class PutawayComposableCache {
    /**
     * Field names follow the wrapped constant's name, but what gets drawn depends on that
     * constant's index in PutawayDialogContent.
     */
    public static final ComposableLambda optionsLambda;
    public static final ComposableLambda applyTemplateLambda;
    public static final ComposableLambda presetNameLambda;
    public static final ComposableLambda testRulesLambda;
    public static final ComposableLambda locationLambda;
    public static final ComposableLambda okButtonLambda;
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda removeLambda;
    public static final ComposableLambda applyButtonLambda;
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda applyTemplateFieldLambda;
    public static final ComposableLambda testButtonLambda;
    public static final ComposableLambda closeButtonLambda;
    public static final ComposableLambda testRulesFieldLambda;
    public static final ComposableLambda skuLambda;
    public static final ComposableLambda quantityLambda;
    public static final ComposableLambda weightLambda;

    static {
        optionsLambda = new ComposableLambda(PutawayDialogContent.OPTIONS_TITLE, false, 694426669);
        // Renders the same "Aplicar template" text as applyTemplateFieldLambda, because indexes 6
        // and 1 draw identical content.
        applyTemplateLambda = new ComposableLambda(PutawayDialogContent.APPLY_TEMPLATE_BUTTON, false, 431317029);
        // PRESET_NAME_FIELD has index 7, so this wrapper draws PrimaryIcon rather than any text.
        presetNameLambda = new ComposableLambda(PutawayDialogContent.PRESET_NAME_FIELD, false, 1966950466);
        // Like testRulesFieldLambda, this draws "Testar regras", because indexes 8 and 2 render
        // the same text.
        testRulesLambda = new ComposableLambda(PutawayDialogContent.TEST_RULES_BUTTON, false, 1873867022);
        // LOCATION_FIELD has index 9, so this wrapper draws SecondaryIcon.
        locationLambda = new ComposableLambda(PutawayDialogContent.LOCATION_FIELD, false, 148850155);
        okButtonLambda = new ComposableLambda(TextButtonContent.OK_BUTTON, false, 36074039);
        errorLambda = new ComposableLambda(PutawayDialogContent.ERROR_TEXT, false, -778656578);
        removeLambda = new ComposableLambda(PutawayDialogContent.REMOVE_BUTTON, false, -300462818);
        applyButtonLambda = new ComposableLambda(TextButtonContent.APPLY_BUTTON, false, -1903850107);
        cancelButtonLambda = new ComposableLambda(TextButtonContent.CANCEL_BUTTON, false, -504896505);
        applyTemplateFieldLambda = new ComposableLambda(PutawayDialogContent.APPLY_TEMPLATE_FIELD, false, 1766443212);
        testButtonLambda = new ComposableLambda(TextButtonContent.TEST_BUTTON, false, -644756661);
        closeButtonLambda = new ComposableLambda(TextButtonContent.CLOSE_BUTTON, false, -1079262259);
        testRulesFieldLambda = new ComposableLambda(PutawayDialogContent.TEST_RULES_FIELD, false, -1494401646);
        skuLambda = new ComposableLambda(PutawayDialogContent.SKU_FIELD, false, -1593539485);
        quantityLambda = new ComposableLambda(PutawayDialogContent.QUANTITY_FIELD, false, 499704090);
        weightLambda = new ComposableLambda(PutawayDialogContent.WEIGHT_FIELD, false, 139244379);
    }
}
