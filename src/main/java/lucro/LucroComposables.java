/*
 * Shared K0.e_2 wrappers for this package's labels, each built once from a LabelLambdas constant
 * or OrderOrCustomerLabel.INSTANCE, with false and a distinct integer.
 */
package lucro;

public abstract class LucroComposables {
    public static final K0.e_2 cogsLabelLambda = new K0.e_2(LabelLambdas.COGS, false, 798517111);
    public static final K0.e_2 feesLabelLambda = new K0.e_2(LabelLambdas.FEES, false, -268931264);
    public static final K0.e_2 orderLabelLambda = new K0.e_2(OrderOrCustomerLabel.INSTANCE, false, -1054503297);
    public static final K0.e_2 summaryLabelLambda = new K0.e_2(LabelLambdas.SUMMARY, false, -487082337);
}
