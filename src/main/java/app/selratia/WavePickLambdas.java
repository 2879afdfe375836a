/*
 * Keeps nine e_2 singletons, each built from one shared WavePickButtons or WavePickDialogLambda
 * instance, false and a fixed key. Go by the first argument: bipDialogLambda wraps concludeDialog,
 * and concludeDialogLambda wraps bipSkuDialog.
 */
package app.selratia;

import K0.e_2;

public abstract class WavePickLambdas {
    public static final e_2 headerLambda = new e_2(WavePickButtons.OkButton, false, -119945396);
    public static final e_2 stageLambda = new e_2(WavePickButtons.RetryButton, false, -1381461057);
    public static final e_2 sessionLambda = new e_2(WavePickButtons.StartButton, false, -1702618972);
    public static final e_2 footerLambda = new e_2(WavePickButtons.FinishButton, false, -1628231673);
    public static final e_2 emptyStateLambda = new e_2(WavePickButtons.ContinueSeparatingButton, false, 1261543945);
    public static final e_2 bipDialogLambda = new e_2(WavePickDialogLambda.concludeDialog, false, 528465806);
    public static final e_2 listLambda = new e_2(WavePickButtons.ChangeStageButton, false, -1930595514);
    public static final e_2 concludeDialogLambda = new e_2(WavePickDialogLambda.bipSkuDialog, false, 735636294);
    public static final e_2 summaryLambda = new e_2(WavePickButtons.ViewAllZonesButton, false, 661540252);
}
