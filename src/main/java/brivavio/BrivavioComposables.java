/*
 * Holds eight static K0.e_2 wrappers, each built once when the class loads from one content
 * object, a false flag and a fixed int key. Seven wrap BrivavioAction constants and one wraps
 * CalreRoConfirmDialog.INSTANCE. BrivavioContent passes lambdaError and lambdaScanButton on to
 * x2_2.o.
 */
package brivavio;

public abstract class BrivavioComposables {
    public final static K0.e_2 lambdaCalreRoDialog;
    public final static K0.e_2 lambdaScanButton;
    public final static K0.e_2 lambdaError;
    public final static K0.e_2 lambdaEmpty;
    public final static K0.e_2 lambdaItem;
    public final static K0.e_2 lambdaFooter;
    public final static K0.e_2 lambdaBody;
    public final static K0.e_2 lambdaTopBar;

    static {
        BrivavioAction barraSuperior = BrivavioAction.barraSuperior;
        lambdaTopBar = new K0.e_2(barraSuperior, false, 241698044);
        BrivavioAction corpo = BrivavioAction.corpo;
        lambdaBody = new K0.e_2(corpo, false, 514427891);
        BrivavioAction rodape = BrivavioAction.rodape;
        lambdaFooter = new K0.e_2(rodape, false, 1377423985);
        BrivavioAction item = BrivavioAction.item;
        lambdaItem = new K0.e_2(item, false, 895577197);
        BrivavioAction vazio = BrivavioAction.vazio;
        lambdaEmpty = new K0.e_2(vazio, false, 1660064886);
        BrivavioAction erro = BrivavioAction.erro;
        lambdaError = new K0.e_2(erro, false, 107143451);
        BrivavioAction botaoEscanear = BrivavioAction.botaoEscanear;
        lambdaScanButton = new K0.e_2(botaoEscanear, false, -477628199);
        CalreRoConfirmDialog dialogo = CalreRoConfirmDialog.INSTANCE;
        lambdaCalreRoDialog = new K0.e_2(dialogo, false, -462047308);
    }
}
