/*
 * Builds four shared K0.e_2 values when the class loads. Each one pairs a ProductFormSlots field
 * with false and its own fixed int, so every caller reuses one instance per field.
 */
package app.albetro.ui6;

/** Instâncias de ComposableLambda reutilizadas pelos campos do formulário. */
public abstract class CardLambdaKeys {

    public static final K0.e_2 CardLambdaKeyA = new K0.e_2(ProductFormSlots.quantityLabel, false, -977404791);
    public static final K0.e_2 CardLambdaKeyB = new K0.e_2(ProductFormSlots.reasonLabel, false, 1224948594);
    public static final K0.e_2 CardLambdaKeyC = new K0.e_2(ProductFormSlots.reasonHint, false, -857602765);
    public static final K0.e_2 CardLambdaKeyD = new K0.e_2(ProductFormSlots.notesLabel, false, -1046519151);


}
