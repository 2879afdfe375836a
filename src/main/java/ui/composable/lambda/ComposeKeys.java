/*
 * Creates 24 shared ComposableLambda wrappers when the class initializes. Each wraps one of the
 * static bodies from ComposableLambdaSet or OutboundRuleDialogContent, together with false and an
 * int that differs between fields. Ten wrap ComposableLambdaSet bodies and fourteen wrap
 * OutboundRuleDialogContent ones. The number in a field name follows neither the declaration order
 * nor the wrapped body's id, so find each field by the body it names.
 */
package ui.composable.lambda;

import composition.ComposableLambda;

public abstract class ComposeKeys {
    /**
     * cachedLambda1 wraps id 0, the cached date-range icon with its business-hours description.
     */
    public static final ComposableLambda cachedLambda1 = new ComposableLambda(
            ComposableLambdaSet .businessHoursIcon, false, 1498486749);
    /**
     * cachedLambda10 to 12 wrap OutboundRuleDialogContent bodies; what they draw is set in that
     * class.
     */
    public static final ComposableLambda cachedLambda10 = new ComposableLambda(
            OutboundRuleDialogContent .restoreDefault, false, -797618947);
    public static final ComposableLambda cachedLambda11 = new ComposableLambda(
            OutboundRuleDialogContent .save, false, 1040005863);
    public static final ComposableLambda cachedLambda12 = new ComposableLambda(
            OutboundRuleDialogContent .cancel, false, 1688598633);
    /**
     * cachedLambda13 through 16 wrap ids 1 to 4: the name field label, minus, plus and the
     * other-carrier entry.
     */
    public static final ComposableLambda cachedLambda13 = new ComposableLambda(
            ComposableLambdaSet .nameFieldLabel, false, -837767169);
    public static final ComposableLambda cachedLambda14 = new ComposableLambda(
            ComposableLambdaSet .minusLabel, false, -1415470874);
    public static final ComposableLambda cachedLambda15 = new ComposableLambda(
            ComposableLambdaSet .plusLabel, false, 1265977885);
    public static final ComposableLambda cachedLambda16 = new ComposableLambda(
            ComposableLambdaSet .otherCarrierLabel, false, -1716348485);
    public static final ComposableLambda cachedLambda17 = new ComposableLambda(
            OutboundRuleDialogContent .add, false, 857878591);
    /**
     * Wraps id 5, the placeholder hint text.
     */
    public static final ComposableLambda cachedLambda18 = new ComposableLambda(
            ComposableLambdaSet .placeholderHint, false, 1779935600);
    public static final ComposableLambda cachedLambda19 = new ComposableLambda(
            OutboundRuleDialogContent .deleteRule, false, -905681227);
    public static final ComposableLambda cachedLambda2 = new ComposableLambda(
            OutboundRuleDialogContent .save_withIcon, false, 970966204);
    public static final ComposableLambda cachedLambda20 = new ComposableLambda(
            OutboundRuleDialogContent .savePlain, false, 1113026507);
    public static final ComposableLambda cachedLambda21 = new ComposableLambda(
            OutboundRuleDialogContent .close, false, 2127687597);
    /**
     * Wraps id 6, the bold business-hours title.
     */
    public static final ComposableLambda cachedLambda22 = new ComposableLambda(
            ComposableLambdaSet .businessHoursTitle, false, -1396007672);
    public static final ComposableLambda cachedLambda23 = new ComposableLambda(
            OutboundRuleDialogContent .retry, false, 1088912912);
    /**
     * Wraps id 7, the threshold label.
     */
    public static final ComposableLambda cachedLambda24 = new ComposableLambda(
            ComposableLambdaSet .thresholdLabel, false, 1308990643);
    /**
     * Wraps id 8, the refresh icon in the secondary color.
     */
    public static final ComposableLambda cachedLambda3 = new ComposableLambda(
            ComposableLambdaSet .reloadLabel, false, 1365529729);
    public static final ComposableLambda cachedLambda4 = new ComposableLambda(
            OutboundRuleDialogContent .retry_withIcon, false, -34493129);
    public static final ComposableLambda cachedLambda5 = new ComposableLambda(
            OutboundRuleDialogContent .statusHeader, false, -985846568);
    public static final ComposableLambda cachedLambda6 = new ComposableLambda(
            OutboundRuleDialogContent .variablesHint, false, 1929335415);
    public static final ComposableLambda cachedLambda7 = new ComposableLambda(
            OutboundRuleDialogContent .saveAlt, false, -2060084648);
    public static final ComposableLambda cachedLambda8 = new ComposableLambda(
            OutboundRuleDialogContent .cancelFallback, false, 239579926);
    /**
     * Wraps id 9, which ComposableLambdaSet serves from its default branch as the message hint.
     */
    public static final ComposableLambda cachedLambda9 = new ComposableLambda(
            ComposableLambdaSet .messageHint, false, -1035542783);
}
