/*
 * Builds one static K0.e_2 at class initialization for each LPN label, icon or button content.
 * Each is built from either a shared WmsLpnComposables singleton or a MoveButtons member, always
 * with false and an integer that no other field repeats. The class is abstract and declares
 * nothing but these nineteen fields.
 */
package app.tortatix.move;

/**
 * Cached composable lambdas of the LPN screens, each with its fixed compose key.
 */
public abstract class ComposableLambdaCache {

    /**
     * Wraps WmsLpnComposables index 0, the filled Add icon whose description is "Novo LPN".
     */
    public static final K0.e_2 newLpnHeaderLambda =
        new K0.e_2(WmsLpnComposables.newLpnHeader, false, -31027091);

    public static final K0.e_2 okTextoLambda =
        new K0.e_2(MoveButtons.okTexto, false, 1302074932);

    /**
     * Wraps WmsLpnComposables index 7, the fixed text "Não deu certo".
     */
    public static final K0.e_2 lpnFailedLambda =
        new K0.e_2(WmsLpnComposables.lpnFailedMessage, false, -114151173);

    public static final K0.e_2 okBotaoLambda =
        new K0.e_2(MoveButtons.okBotao, false, -1240527623);

    public static final K0.e_2 criarBotaoIconeLambda =
        new K0.e_2(MoveButtons.criarBotaoIcone, false, -487009008);

    public static final K0.e_2 lpnActionsLambda =
        new K0.e_2(WmsLpnComposables.lpnActionsHeader, false, 1593492758);

    public static final K0.e_2 lpnMoveLambda =
        new K0.e_2(WmsLpnComposables.lpnMoveLabel, false, 908892430);

    /**
     * Wraps index 10, which WmsLpnComposables handles in its default branch: "Fechar (consumed)"
     * drawn in AppColors.closeTextColor.
     */
    public static final K0.e_2 lpnCloseLambda =
        new K0.e_2(WmsLpnComposables.lpnCloseLabel, false, 1975175159);

    public static final K0.e_2 criarBotaoLambda =
        new K0.e_2(MoveButtons.criarBotao, false, -1866268448);

    public static final K0.e_2 cancelarTextoLambda =
        new K0.e_2(MoveButtons.cancelarTexto, false, 1398109935);

    public static final K0.e_2 newLpnTitleLambda =
        new K0.e_2(WmsLpnComposables.newLpnTitle, false, -349539596);

    public static final K0.e_2 lpnCodeLambda =
        new K0.e_2(WmsLpnComposables.lpnCodeHint, false, -1330390267);

    public static final K0.e_2 lpnSsccLambda =
        new K0.e_2(WmsLpnComposables.lpnSsccHint, false, -418684804);

    public static final K0.e_2 lpnWeightLambda =
        new K0.e_2(WmsLpnComposables.lpnWeightHint, false, 866377725);

    public static final K0.e_2 lpnNotesLambda =
        new K0.e_2(WmsLpnComposables.lpnNotesLabel, false, -2143527042);

    /**
     * Passed as the label of the f1_2.b call in case 0 of LpnCreateScreenContent.
     */
    public static final K0.e_2 moverBotaoLambda =
        new K0.e_2(MoveButtons.moverBotao, false, 1991175589);

    public static final K0.e_2 cancelarContornoLambda =
        new K0.e_2(MoveButtons.cancelarContorno, false, 2110476065);

    public static final K0.e_2 tentarNovamenteTextoLambda =
        new K0.e_2(MoveButtons.tentarNovamenteTexto, false, -426507677);

    public static final K0.e_2 lpnReasonLambda =
        new K0.e_2(WmsLpnComposables.lpnReasonLabel, false, -1076289120);
}
