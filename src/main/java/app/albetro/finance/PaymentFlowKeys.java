/*
 * Seven K0.e_2 values are created in the static initializer, each from a content lambda, false and
 * a fixed int. Four wrap ComposableSingletons entries. lambda2, lambda4 and lambda5 wrap
 * FinanceActionLambda variants 4, 5 and 6, which supply the supplier-search label, "Valor (R$)"
 * and the optional-description label.
 */
package app.albetro.finance;

public abstract class PaymentFlowKeys {

    public static final K0.e_2 lambda1;

    public static final K0.e_2 lambda2;

    public static final K0.e_2 lambda3;

    public static final K0.e_2 lambda4;

    public static final K0.e_2 lambda5;

    public static final K0.e_2 lambda6;

    public static final K0.e_2 lambda7;

    static {
        ComposableSingletons paymentFlow1 = ComposableSingletons.PAYMENT_FLOW_1;
        lambda1 = new K0.e_2(paymentFlow1, false, -1993313215);
        // The supplier-search label asks for a name or CNPJ/CPF. It is only text;
        // FinanceActionLambda does no format check.
        FinanceActionLambda supplierSearch = FinanceActionLambda.SUPPLIER_SEARCH;
        lambda2 = new K0.e_2(supplierSearch, false, -547711969);
        ComposableSingletons paymentFlow3 = ComposableSingletons.PAYMENT_FLOW_3;
        lambda3 = new K0.e_2(paymentFlow3, false, -174653024);
        FinanceActionLambda amount = FinanceActionLambda.AMOUNT;
        lambda4 = new K0.e_2(amount, false, 1700733465);
        FinanceActionLambda description = FinanceActionLambda.DESCRIPTION;
        lambda5 = new K0.e_2(description, false, -1211730544);
        ComposableSingletons paymentFlow6 = ComposableSingletons.PAYMENT_FLOW_6;
        lambda6 = new K0.e_2(paymentFlow6, false, 795784423);
        ComposableSingletons paymentFlow7 = ComposableSingletons.PAYMENT_FLOW_7;
        lambda7 = new K0.e_2(paymentFlow7, false, 695489586);
    }
}
