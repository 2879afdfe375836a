/*
 * Holds shared ComposableLambda wrappers for the rule dialog, each built around one content lambda
 * from RuleTextLambda or ButtonContents. The content each field draws comes from the constant it
 * wraps, so check that constant before reusing a field elsewhere.
 */
package app.obrarel.ui;

import composable.ComposableLambda;

public abstract class RuleDialogComposables {
    /**
     * Every entry is built once when the class loads and is shared by every composition that reads
     * it.
     */
    public static final ComposableLambda createRuleTitle = new ComposableLambda(RuleTextLambda.CREATE_RULE, false, 1372853853);
    public static final ComposableLambda ruleNameLabel = new ComposableLambda(ButtonContents.OK_BUTTON, false, 643263278);
    public static final ComposableLambda ruleNameHint = new ComposableLambda(ButtonContents.CREATE_FIRST_RULE_BUTTON, false, 1002699690);
    public static final ComposableLambda ruleTypeLabel = new ComposableLambda(ButtonContents.DELETE_BUTTON, false, -1635143746);
    public static final ComposableLambda ruleOfferLabel = new ComposableLambda(ButtonContents.CANCEL_BUTTON, false, -1107749696);
    public static final ComposableLambda ruleDescriptionLabel = new ComposableLambda(ButtonContents.SAVE_BUTTON, false, 839514504);
    public static final ComposableLambda ruleSaveButtonLabel = new ComposableLambda(ButtonContents.DISMISS_BUTTON, false, -663583802);
    /**
     * These three entries wrap the RuleTextLambda singletons, so the same lambda instances are
     * shared with any other code that uses those constants.
     */
    public static final ComposableLambda deleteRuleText = new ComposableLambda(RuleTextLambda.DELETE_RULE_TEXT, false, 1049509317);
    public static final ComposableLambda errorText = new ComposableLambda(RuleTextLambda.ERROR_TEXT, false, -1731398923);
    public static final ComposableLambda exampleText = new ComposableLambda(RuleTextLambda.EXAMPLE_TEXT, false, 1862349243);
}
