/*
 * Holds one static e_2 per label body, each built once at class load from a FilterHintContent or
 * AttributeLabelContent instance, false and a fixed constant, so callers pass the same object on
 * every call.
 */
package app.attributes;

import K0.e_2;

public abstract class AttributeComposables {
    public static final e_2 titleLambda = new e_2(FilterHintContent.HINT, false, 1059355215);
    public static final e_2 emptyLambda = new e_2(FilterHintContent.SEARCH_PLACEHOLDER, false, 1477972307);
    public static final e_2 footerLambda = new e_2(AttributeLabelContent.FOOTER, false, 590232107);
    /**
     * AttributeActionBar passes applyButtonLambda from variant 0 and cancelButtonLambda from any
     * other variant to x2_2.o.
     */
    public static final e_2 applyButtonLambda = new e_2(AttributeLabelContent.APPLY_BUTTON, false, -1917997609);
    public static final e_2 cancelButtonLambda = new e_2(AttributeLabelContent.CANCEL_BUTTON, false, 873871381);
    public static final e_2 applyLambda = new e_2(AttributeLabelContent.APPLY, false, 700419858);
    public static final e_2 headerLambda = new e_2(AttributeLabelContent.HEADER, false, 1268982636);
    public static final e_2 previewLambda = new e_2(AttributeLabelContent.PREVIEW, false, 1417614869);
    public static final e_2 summaryLambda = new e_2(AttributeLabelContent.SUMMARY, false, 529577332);
    public static final e_2 loadingLambda = new e_2(AttributeLabelContent.LOADING, false, 631943894);
}
