/*
 * Builds seven shared K0.e_2 values when the class loads, each pairing a lambda from
 * ProductFormSlots or DialogButtonLambda with false and its own fixed int. Because these
 * initializers read static fields of those two classes, Java initializes those classes first.
 */
package app.albetro.ui6;

/** Instâncias de ComposableLambda reutilizadas pelas telas. */
public abstract class ComposeLambdaKeys {

    public static final K0.e_2 ComposeLambdaKeyA = new K0.e_2(ProductFormSlots.closeButton, false, -1017419274);
    public static final K0.e_2 ComposeLambdaKeyB = new K0.e_2(ProductFormSlots.csvHelpText, false, 1372180098);
    public static final K0.e_2 ComposeLambdaKeyC = new K0.e_2(DialogButtonLambda.iconItemB, false, -1742433305);
    public static final K0.e_2 ComposeLambdaKeyD = new K0.e_2(ProductFormSlots.acceptedFormatsBody, false, 1862105338);
    public static final K0.e_2 ComposeLambdaKeyE = new K0.e_2(DialogButtonLambda.iconItemD, false, -1984136929);
    public static final K0.e_2 ComposeLambdaKeyF = new K0.e_2(DialogButtonLambda.detailLineButton, false, 1006235147);
    public static final K0.e_2 ComposeLambdaKeyG = new K0.e_2(ProductFormSlots.doNotImportLabel, false, -160358649);


}
