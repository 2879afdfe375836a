/*
 * Builds sixteen static e_2 values once, in the static initializer, each from a shared singleton,
 * the flag false and a fixed integer constant. Five of them wrap ReturnLabelComposables
 * singletons: reloadIcon, reasonHint, rejectTitle, reasonLabel and notesLabel. The other eleven
 * wrap ConfirmDialogButtons singletons. Every field is final and is assigned exactly once.
 */
package app.returns.ui;

import K0.e_2;

public abstract class ReturnFormComposables {
    public static final e_2 reloadIcon;
    public static final e_2 screenTitle;
    public static final e_2 emptyState;
    public static final e_2 errorTitle;
    public static final e_2 retryButton;
    public static final e_2 selectionBar;
    public static final e_2 reasonHint;
    public static final e_2 approveConfirm;
    public static final e_2 approveDismiss;
    public static final e_2 statusDialogTitle;
    public static final e_2 statusDialogDismiss;
    public static final e_2 rejectTitle;
    public static final e_2 reasonLabel;
    public static final e_2 rejectConfirm;
    public static final e_2 notesLabel;
    public static final e_2 rejectDismiss;

    static {
        ReturnLabelComposables returnLabelComposables = ReturnLabelComposables.reloadButtonLambda;
        // Index 0 draws the refresh icon with "Recarregar" in AppColors.muted.
        reloadIcon = new e_2(returnLabelComposables, false, -1205425095);
        ConfirmDialogButtons confirmDialogButtons = ConfirmDialogButtons.screenTitleLambda;
        screenTitle = new e_2(confirmDialogButtons, false, -1873112797);
        ConfirmDialogButtons confirmDialogButtons2 = ConfirmDialogButtons.emptyStateLambda;
        emptyState = new e_2(confirmDialogButtons2, false, 1011930608);
        ConfirmDialogButtons confirmDialogButtons3 = ConfirmDialogButtons.errorTitleLambda;
        errorTitle = new e_2(confirmDialogButtons3, false, 1977493425);
        ConfirmDialogButtons confirmDialogButtons4 = ConfirmDialogButtons.retryButtonLambda;
        retryButton = new e_2(confirmDialogButtons4, false, -1168121608);
        ConfirmDialogButtons confirmDialogButtons5 = ConfirmDialogButtons.selectionBarLambda;
        selectionBar = new e_2(confirmDialogButtons5, false, 1076436790);
        ReturnLabelComposables returnLabelComposables2 = ReturnLabelComposables.reasonHintLambda;
        // reasonHint uses index 4. That index takes the same branch as any index other than 0–3,
        // so it shows "Motivo (opcional)", the same text as reasonLabel.
        reasonHint = new e_2(returnLabelComposables2, false, 1692969750);
        ConfirmDialogButtons confirmDialogButtons6 = ConfirmDialogButtons.approveConfirmLambda;
        approveConfirm = new e_2(confirmDialogButtons6, false, -1224803516);
        ConfirmDialogButtons confirmDialogButtons7 = ConfirmDialogButtons.approveDismissLambda;
        approveDismiss = new e_2(confirmDialogButtons7, false, -1472330825);
        ConfirmDialogButtons confirmDialogButtons8 = ConfirmDialogButtons.statusDialogTitleLambda;
        statusDialogTitle = new e_2(confirmDialogButtons8, false, 2147234354);
        ConfirmDialogButtons confirmDialogButtons9 = ConfirmDialogButtons.statusDialogDismissLambda;
        statusDialogDismiss = new e_2(confirmDialogButtons9, false, 66650676);
        ReturnLabelComposables returnLabelComposables3 = ReturnLabelComposables.rejectTitleLambda;
        // rejectTitle uses index 1, which draws "Rejeitar devolução".
        rejectTitle = new e_2(returnLabelComposables3, false, 643593913);
        ReturnLabelComposables returnLabelComposables4 = ReturnLabelComposables.reasonLabelLambda;
        reasonLabel = new e_2(returnLabelComposables4, false, 260064586);
        ConfirmDialogButtons confirmDialogButtons10 = ConfirmDialogButtons.rejectConfirmLambda;
        rejectConfirm = new e_2(confirmDialogButtons10, false, 1669185438);
        ReturnLabelComposables returnLabelComposables5 = ReturnLabelComposables.notesLabelLambda;
        // notesLabel uses index 3, which draws "Observações".
        notesLabel = new e_2(returnLabelComposables5, false, 178857029);
        ConfirmDialogButtons confirmDialogButtons11 = ConfirmDialogButtons.rejectDismissLambda;
        rejectDismiss = new e_2(confirmDialogButtons11, false, -2009705297);
    }
}
