/*
 * Holds shared K0.e_2 wrappers built once when the class loads, each pairing one content object
 * with false and its own int constant. Six of them wrap PontoLabelComposable singletons that show
 * a fixed label or icon; the rest wrap PontoContentComposable members. PontoDialogsComposable
 * passes six of these fields as the content argument of its x2_2.o calls.
 */
package app.kiosk;

public abstract class PontoComposables {

    static {
        PontoLabelComposable moreActionsLabel = PontoLabelComposable.moreActionsLabel;
        // Wraps the MoreVert icon labelled "Mais ações do ponto".
        moreActionsLambda = new K0.e_2(moreActionsLabel, false, -1649278070);
        headerLambda = new K0.e_2(PontoContentComposable.headerContent, false, -152934694);
        settingsLambda = new K0.e_2(PontoContentComposable.settingsContent, false, -1442348861);
        attachmentLambda = new K0.e_2(PontoContentComposable.attachmentContent, false, -1835347806);
        signatureLambda = new K0.e_2(PontoContentComposable.signatureContent, false, -1798518137);
        noteLambda = new K0.e_2(PontoContentComposable.noteContent, false, 672463337);
        timeLambda = new K0.e_2(PontoContentComposable.timeContent, false, -1994502431);
        dateLambda = new K0.e_2(PontoContentComposable.dateContent, false, -1852173209);
        statusLambda = new K0.e_2(PontoContentComposable.statusContent, false, 1732680474);
        summaryLambda = new K0.e_2(PontoContentComposable.summaryContent, false, -1119393027);
        cancelLambda = new K0.e_2(PontoContentComposable.cancelContent, false, 1136544492);
        PontoLabelComposable chainIntegrityLabel = PontoLabelComposable.chainIntegrityLabel;
        chainIntegrityLambda = new K0.e_2(chainIntegrityLabel, false, -1381258701);
        newEmployeeLambda = new K0.e_2(PontoContentComposable.newEmployeeContent, false, 1800667630);
        retentionLambda = new K0.e_2(PontoContentComposable.retentionContent, false, 1883037263);
        PontoLabelComposable photoProofLabel = PontoLabelComposable.photoProofLabel;
        photoProofLambda = new K0.e_2(photoProofLabel, false, -201013034);
        closeOrderLambda = new K0.e_2(PontoContentComposable.closeOrderContent, false, -1223230877);
        PontoLabelComposable justificationLabel = PontoLabelComposable.justificationLabel;
        justificationLambda = new K0.e_2(justificationLabel, false, 343236217);
        confirmLambda = new K0.e_2(PontoContentComposable.confirmContent, false, -1834434653);
        PontoLabelComposable fourToEightDigitsLabel = PontoLabelComposable.fourToEightDigitsLabel;
        fourToEightDigitsLambda = new K0.e_2(fourToEightDigitsLabel, false, 1232913294);
        closeNewLambda = new K0.e_2(PontoContentComposable.closeNewContent, false, -1836873040);
        PontoLabelComposable newEmployeeLabel = PontoLabelComposable.newEmployeeLabel;
        // Wraps the "Novo colaborador" text label, while newEmployeeLambda wraps
        // PontoContentComposable.newEmployeeContent.
        newEmployeeDialogLambda = new K0.e_2(newEmployeeLabel, false, -922791371);
        footerLambda = new K0.e_2(PontoContentComposable.footerContent, false, 1457398922);
    }

    public static final K0.e_2 attachmentLambda;

    /**
     * Drawn by PontoDialogsComposable case 4, next to the fecharCadeia callback.
     */
    public static final K0.e_2 cancelLambda;

    public static final K0.e_2 chainIntegrityLambda;

    public static final K0.e_2 closeNewLambda;

    public static final K0.e_2 closeOrderLambda;

    public static final K0.e_2 confirmLambda;

    public static final K0.e_2 dateLambda;

    public static final K0.e_2 fourToEightDigitsLambda;

    public static final K0.e_2 footerLambda;

    public static final K0.e_2 headerLambda;

    public static final K0.e_2 justificationLambda;

    public static final K0.e_2 moreActionsLambda;

    public static final K0.e_2 newEmployeeDialogLambda;

    /**
     * Drawn by the default branch of PontoDialogsComposable, next to ActionThunk case 3.
     */
    public static final K0.e_2 newEmployeeLambda;

    public static final K0.e_2 noteLambda;

    public static final K0.e_2 photoProofLambda;

    /**
     * Drawn by PontoDialogsComposable case 0, next to the fecharFoto callback.
     */
    public static final K0.e_2 retentionLambda;

    public static final K0.e_2 settingsLambda;

    public static final K0.e_2 signatureLambda;

    public static final K0.e_2 statusLambda;

    public static final K0.e_2 summaryLambda;

    public static final K0.e_2 timeLambda;
}
