/*
 * Static K0.e_2 values, each built once at class initialization. Each one combines a
 * ScreenContentLambda or DialogButtonContent singleton, the flag false and its own integer. All
 * nine integers differ, and each of the five ScreenContentLambda constants appears exactly once.
 */
package chat;

public abstract class ComposeLambdaHolder {

    public static final K0.e_2 discoWorktreesLambda = new K0.e_2(ScreenContentLambda.DISCO_WORKTREES, false, 999360429);
    public static final K0.e_2 voltarLambda = new K0.e_2(ScreenContentLambda.VOLTAR_BUTTON, false, -305497693);
    public static final K0.e_2 opcoesLambda = new K0.e_2(ScreenContentLambda.OPCOES_BOOM_CODE, false, -943126069);
    public static final K0.e_2 esconderLambda = new K0.e_2(ScreenContentLambda.ESCONDER_PASSOS, false, -761509949);
    public static final K0.e_2 confirmLambda = new K0.e_2(DialogButtonContent.CONFIRM, false, -712450305);
    public static final K0.e_2 cancelLambda = new K0.e_2(DialogButtonContent.CANCEL, false, -37290179);
    public static final K0.e_2 digiteMensagemLambda = new K0.e_2(ScreenContentLambda.DIGITE_MENSAGEM, false, -460525649);
    public static final K0.e_2 swapLambda = new K0.e_2(DialogButtonContent.SWAP, false, 753447891);
    public static final K0.e_2 keepLambda = new K0.e_2(DialogButtonContent.KEEP, false, 518174353);
}
