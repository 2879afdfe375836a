/*
 * Holds the composable lambdas of the returns screens as static constants, created once when the
 * class initializes. Each constant wraps one ReturnDialogContent or ReturnButtonLabels instance
 * together with false and a fixed int key, so every use shares the same object.
 */
package app.returns;

/**
 * Abstract, with no instance members.
 */
public abstract class ReturnsComposables {
    /**
     * What each field shows is set by the instance it wraps in the static block below, not by its
     * name.
     */
    public static final K0.e_2 reloadButton;
    public static final K0.e_2 refundAmountField;
    public static final K0.e_2 refundReasonField;
    public static final K0.e_2 rejectButton;
    public static final K0.e_2 rejectLabelLambda;
    public static final K0.e_2 optionalReasonField;
    public static final K0.e_2 notesField;
    public static final K0.e_2 returnSubmit;
    public static final K0.e_2 returnCancel;
    public static final K0.e_2 returnHeader;
    public static final K0.e_2 returnStatus;
    public static final K0.e_2 returnAmount;
    public static final K0.e_2 returnItemRow;
    public static final K0.e_2 returnDateLabel;
    public static final K0.e_2 returnBadge;
    public static final K0.e_2 returnActionIcon;
    public static final K0.e_2 returnFooter;
    public static final K0.e_2 returnDivider;
    public static final K0.e_2 returnEmptyState;
    public static final K0.e_2 returnDetailsLambda;

    static {
        // Each wrapped instance is a singleton of its own class, so these fields and those classes
        // refer to the same objects; all twenty int keys here differ.
        ReturnDialogContent returnDialogContent = ReturnDialogContent.reloadLabel;
        reloadButton = new K0.e_2(returnDialogContent, false, -1205425095);
        ReturnButtonLabels returnButtonLabels = ReturnButtonLabels.okDialogButton;
        refundAmountField = new K0.e_2(returnButtonLabels, false, -1243210396);
        ReturnButtonLabels returnButtonLabels2 = ReturnButtonLabels.okSheetButton;
        refundReasonField = new K0.e_2(returnButtonLabels2, false, 1011930608);
        ReturnButtonLabels returnButtonLabels3 = ReturnButtonLabels.okAlertButton;
        rejectButton = new K0.e_2(returnButtonLabels3, false, 1977493425);
        ReturnButtonLabels returnButtonLabels4 = ReturnButtonLabels.confirmarSecondaryButton;
        rejectLabelLambda = new K0.e_2(returnButtonLabels4, false, -1168121608);
        ReturnButtonLabels returnButtonLabels5 = ReturnButtonLabels.cancelarSecondaryButton;
        optionalReasonField = new K0.e_2(returnButtonLabels5, false, 1076436790);
        // notesField wraps optionalReasonHint, which shows "Motivo (opcional)"; the "Observações"
        // label is wrapped by returnEmptyState further down.
        ReturnDialogContent returnDialogContent2 = ReturnDialogContent.optionalReasonHint;
        notesField = new K0.e_2(returnDialogContent2, false, 1692969750);
        ReturnButtonLabels returnButtonLabels6 = ReturnButtonLabels.cancelarTertiaryButton;
        returnSubmit = new K0.e_2(returnButtonLabels6, false, -1224803516);
        ReturnButtonLabels returnButtonLabels7 = ReturnButtonLabels.rejeitarButton;
        returnCancel = new K0.e_2(returnButtonLabels7, false, -1472330825);
        ReturnButtonLabels returnButtonLabels8 = ReturnButtonLabels.nadaVoltaButton;
        returnHeader = new K0.e_2(returnButtonLabels8, false, -1427059610);
        // returnStatus, returnAmount and returnItemRow wrap the three refund labels: the question
        // of how much goes back, the amount, and the reason.
        ReturnDialogContent returnDialogContent3 = ReturnDialogContent.refundAmountLabel;
        returnStatus = new K0.e_2(returnDialogContent3, false, 1768169131);
        ReturnDialogContent returnDialogContent4 = ReturnDialogContent.refundValueLabel;
        returnAmount = new K0.e_2(returnDialogContent4, false, -534270980);
        ReturnDialogContent returnDialogContent5 = ReturnDialogContent.refundReasonLabel;
        returnItemRow = new K0.e_2(returnDialogContent5, false, -100813);
        // returnDateLabel and returnBadge wrap confirmarButton and cancelarButton from
        // ReturnButtonLabels.
        ReturnButtonLabels returnButtonLabels9 = ReturnButtonLabels.confirmarButton;
        returnDateLabel = new K0.e_2(returnButtonLabels9, false, 129821709);
        ReturnButtonLabels returnButtonLabels10 = ReturnButtonLabels.cancelarButton;
        returnBadge = new K0.e_2(returnButtonLabels10, false, -1006122737);
        // returnActionIcon shows the "Rejeitar devolução" text, and returnFooter shows the
        // optional reason label.
        ReturnDialogContent returnDialogContent6 = ReturnDialogContent.rejectLabel;
        returnActionIcon = new K0.e_2(returnDialogContent6, false, -1292919276);
        ReturnDialogContent returnDialogContent7 = ReturnDialogContent.optionalReasonLabel;
        returnFooter = new K0.e_2(returnDialogContent7, false, -2029708507);
        ReturnButtonLabels returnButtonLabels11 = ReturnButtonLabels.cancelarPlainButton;
        returnDivider = new K0.e_2(returnButtonLabels11, false, 1669185438);
        ReturnDialogContent returnDialogContent8 = ReturnDialogContent.notesLabel;
        returnEmptyState = new K0.e_2(returnDialogContent8, false, 178857029);
        ReturnButtonLabels returnButtonLabels12 = ReturnButtonLabels.concluirInspecaoButton;
        returnDetailsLambda = new K0.e_2(returnButtonLabels12, false, -2009705297);
    }
}
