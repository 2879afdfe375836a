/*
 * Holds eight static values, each built once while the class initializes. Seven wrap a lambda
 * taken from the BrivavioComposables singleton in an e_2, together with false and a fixed integer.
 * The eighth wraps the CalreRoDialogContent singleton. BrivavioScreenContent passes aceitarButton
 * and conferirButton as button content, so those lambdas are reused and not recreated on each
 * call.
 */
package app.albetro.scheduling;

import K0.e_2;
import kotlin.jvm.functions.Function3;

public abstract class BrivavioComposables2 {
    public static final e_2 scaffoldContent;
    public static final e_2 listContent;
    public static final e_2 cardContent;
    public static final e_2 emptyContent;
    public static final e_2 headerContent;
    public static final e_2 aceitarButton;
    public static final e_2 conferirButton;
    public static final e_2 aceitarDialogContent;

    static {
        Function3 bipaNotaButton = BrivavioComposables.INSTANCE.getScanNoteLabel();
        scaffoldContent = new e_2(bipaNotaButton, false, 241698044);
        Function3 despachoButton = BrivavioComposables.INSTANCE.getDispatchLabel();
        listContent = new e_2(despachoButton, false, 514427891);
        Function3 okButton = BrivavioComposables.INSTANCE.getOkLabel();
        cardContent = new e_2(okButton, false, 1377423985);
        Function3 nothingArrivingItem = BrivavioComposables.INSTANCE.getEmptyGateList();
        emptyContent = new e_2(nothingArrivingItem, false, 895577197);
        Function3 todayPatioItem = BrivavioComposables.INSTANCE.getTodayAtGateHeader();
        headerContent = new e_2(todayPatioItem, false, 1660064886);
        Function3 acceptAllButton = BrivavioComposables.INSTANCE.getAcceptAllLabel();
        aceitarButton = new e_2(acceptAllButton, false, 107143451);
        // conferirButton wraps the cancel label; BrivavioScreenContent shows it on the button
        // whose action sets loading back to false.
        Function3 cancelButton = BrivavioComposables.INSTANCE.getCancelLabel();
        conferirButton = new e_2(cancelButton, false, -477628199);
        // The dialog slot wraps CalreRoDialogContent itself rather than a getter result; that
        // object shows the cross-dock confirmation question.
        CalreRoDialogContent calreRoDialogContent = CalreRoDialogContent.INSTANCE;
        aceitarDialogContent = new e_2(calreRoDialogContent, false, -462047308);
    }
}
