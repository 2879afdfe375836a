/*
 * Keeps static K0.e_2 wrappers around the label and button lambdas used by the recording rule
 * screens, each built with a false flag and a fixed number. Because the fields are static, every
 * caller shares one instance per label.
 */
package app.camera.rules;

public abstract class RecordingRuleComposables {
    public static final K0.e_2 createRuleTitle;
    public static final K0.e_2 firstToggleLabel;
    public static final K0.e_2 errorLabel;
    public static final K0.e_2 deleteLabel = new K0.e_2(RecordingRuleFieldLabels.DELETE_LABEL, false, -1862254665);
    public static final K0.e_2 secondToggleLabel = new K0.e_2(DialogButtonContent.createFirstRuleButton, false, -461608710);
    public static final K0.e_2 thirdToggleLabel = new K0.e_2(DialogButtonContent.saveButton, false, 1359602396);
    public static final K0.e_2 fourthToggleLabel = new K0.e_2(DialogButtonContent.cancelButton, false, 1929874202);
    public static final K0.e_2 nameLabel = new K0.e_2(RecordingRuleFieldLabels.NAME_HINT, false, 1793335749);
    public static final K0.e_2 descriptionLabel = new K0.e_2(RecordingRuleFieldLabels.DESCRIPTION_HINT, false, -1178872466);
    public static final K0.e_2 tagLabel = new K0.e_2(RecordingRuleFieldLabels.TAG_HINT, false, -928771187);
    public static final K0.e_2 retentionHintLabel = new K0.e_2(RecordingRuleFieldLabels.RETENTION_HINT, false, -678669908);

    static {
        RecordingRuleFieldLabels recordingRuleFieldLabels = RecordingRuleFieldLabels.CREATE_RULE;
        createRuleTitle = new K0.e_2(recordingRuleFieldLabels, false, -1119821359);
        firstToggleLabel = new K0.e_2(DialogButtonContent.okButton, false, -447791967);
        errorLabel = new K0.e_2(RecordingRuleFieldLabels.ERROR_TEXT, false, -174318552);
    }
}
