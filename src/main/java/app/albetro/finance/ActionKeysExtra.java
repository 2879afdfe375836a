/*
 * Holds seven K0.e_2 values that are built once in the static initializer. Each one pairs a
 * content lambda with false and a fixed int constant. The first four wrap ComposableSingletons
 * entries. The last three wrap FinanceActionLambda variants 11, 12 and 13, whose invoke supplies
 * the payer-search label and the two copy labels.
 */
package app.albetro.finance;

public abstract class ActionKeysExtra {

    public static final K0.e_2 lambda1;

    public static final K0.e_2 lambda2;

    public static final K0.e_2 lambda3;

    public static final K0.e_2 lambda4;

    public static final K0.e_2 lambda5;

    public static final K0.e_2 lambda6;

    public static final K0.e_2 lambda7;

    static {
        lambda1 = new K0.e_2(ComposableSingletons.ACTION_EXTRA_1, false, 243359551);
        lambda2 = new K0.e_2(ComposableSingletons.ACTION_EXTRA_2, false, 351701019);
        lambda3 = new K0.e_2(ComposableSingletons.ACTION_EXTRA_3, false, 1797898271);
        lambda4 = new K0.e_2(ComposableSingletons.ACTION_EXTRA_4, false, 423764868);
        lambda5 = new K0.e_2(FinanceActionLambda.PAYER_SEARCH, false, -210665383);
        lambda6 = new K0.e_2(FinanceActionLambda.COPY_PAYMENT_LINK, false, -1506767632);
        lambda7 = new K0.e_2(FinanceActionLambda.COPY_DIGITABLE_LINE, false, -414469657);
    }
}
