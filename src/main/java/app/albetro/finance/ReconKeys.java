/*
 * Four K0.e_2 values. lambda1 and lambda2 wrap the two FinanceActionLambda warning variants,
 * labelled with Severity.ATENCAO; lambda3 and lambda4 wrap ComposableSingletons entries.
 */
package app.albetro.finance;

public abstract class ReconKeys {

    public static final K0.e_2 lambda1;

    public static final K0.e_2 lambda2;

    public static final K0.e_2 lambda3;

    public static final K0.e_2 lambda4;

    static {
        lambda1 = new K0.e_2(FinanceActionLambda.OTHER_CURRENCY_WARNING, false, 338860152);
        lambda2 = new K0.e_2(FinanceActionLambda.REPEATED_RECEIVABLE_WARNING, false, -387638003);
        lambda3 = new K0.e_2(ComposableSingletons.RECON_3, false, 426270375);
        lambda4 = new K0.e_2(ComposableSingletons.RECON_4, false, 936514440);
    }
}
