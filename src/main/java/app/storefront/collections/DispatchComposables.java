/*
 * Holds eleven shared e_2 wrappers, each built from one ready-made content lambda, false and a
 * fixed integer. Nine wrap DispatchStringContent singletons and two wrap PipelineApi values;
 * ActionButtonContent uses newCollectionTitleComposable and buttonLabelComposable. All are static
 * final, created once when the class is first initialized and never reassigned.
 */
package app.storefront.collections;

import K0.e_2;

public abstract class DispatchComposables {
    /**
     * Reading DispatchStringContent.newCollectionTitle here first runs that class's static
     * initializer, so the value is non-null when wrapped.
     */
    public static final e_2 newCollectionTitleComposable = new e_2(DispatchStringContent.newCollectionTitle, false, 1199657507);
    public static final e_2 backLabelComposable;
    public static final e_2 nameLabelComposable;
    public static final e_2 descriptionLabelComposable;
    public static final e_2 searchHintComposable;
    public static final e_2 searchIconComposable;
    public static final e_2 labelContentComposable;
    public static final e_2 buttonLabelComposable;
    public static final e_2 errorTextComposable;
    public static final e_2 deleteLabelComposable;
    public static final e_2 loadingLabelComposable;

    static {
        DispatchStringContent manifestActions = DispatchStringContent.backLabel;
        backLabelComposable = new e_2(manifestActions, false, -1036484718);
        DispatchStringContent manifestActions2 = DispatchStringContent.nameLabel;
        nameLabelComposable = new e_2(manifestActions2, false, 112880450);
        DispatchStringContent manifestActions3 = DispatchStringContent.descriptionLabel;
        descriptionLabelComposable = new e_2(manifestActions3, false, -382379541);
        DispatchStringContent manifestActions4 = DispatchStringContent.searchHint;
        searchHintComposable = new e_2(manifestActions4, false, 412522490);
        DispatchStringContent manifestActions5 = DispatchStringContent.searchIcon;
        searchIconComposable = new e_2(manifestActions5, false, 860638075);
        // These two wrappers take their content from PipelineApi rather than
        // DispatchStringContent; buttonLabelComposable is the label of the non-zero
        // ActionButtonContent button.
        PipelineApi pipelineActions = PipelineApi.labelContent;
        labelContentComposable = new e_2(pipelineActions, false, -1827093153);
        PipelineApi pipelineActions2 = PipelineApi.buttonLabel;
        buttonLabelComposable = new e_2(pipelineActions2, false, -962572255);
        DispatchStringContent manifestActions6 = DispatchStringContent.errorText;
        errorTextComposable = new e_2(manifestActions6, false, -1025504472);
        DispatchStringContent manifestActions7 = DispatchStringContent.deleteLabel;
        deleteLabelComposable = new e_2(manifestActions7, false, -1644833496);
        DispatchStringContent manifestActions8 = DispatchStringContent.loadingLabel;
        loadingLabelComposable = new e_2(manifestActions8, false, -355936790);
    }
}
