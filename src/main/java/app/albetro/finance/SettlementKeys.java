/*
 * Eight K0.e_2 values are built once in the static initializer. The first six wrap
 * ComposableSingletons entries. lambda7 and lambda8 wrap FinanceActionLambda variants 9 and 10,
 * the "Tirar da fila" and "Razão" labels, each with its own fixed int constant.
 */
package app.albetro.finance;

public abstract class SettlementKeys {

    public static final K0.e_2 lambda1;

    public static final K0.e_2 lambda2;

    public static final K0.e_2 lambda3;

    public static final K0.e_2 lambda4;

    public static final K0.e_2 lambda5;

    public static final K0.e_2 lambda6;

    public static final K0.e_2 lambda7;

    public static final K0.e_2 lambda8;

    static {
        lambda1 = new K0.e_2(ComposableSingletons.SETTLEMENT_1, false, -859664557);
        lambda2 = new K0.e_2(ComposableSingletons.SETTLEMENT_2, false, 946329135);
        lambda3 = new K0.e_2(ComposableSingletons.SETTLEMENT_3, false, -1319009857);
        lambda4 = new K0.e_2(ComposableSingletons.SETTLEMENT_4, false, 820189771);
        lambda5 = new K0.e_2(ComposableSingletons.SETTLEMENT_5, false, -245024739);
        lambda6 = new K0.e_2(ComposableSingletons.SETTLEMENT_6, false, -1969866977);
        lambda7 = new K0.e_2(FinanceActionLambda.REMOVE_FROM_QUEUE, false, 762437924);
        lambda8 = new K0.e_2(FinanceActionLambda.REASON, false, 737804085);
    }
}
