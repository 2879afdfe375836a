/*
 * Builds fifteen K0.e_2 values in one static initializer. Each is made from a shared content
 * lambda, false, and a fixed int constant that differs per field. Eleven wrap ComposableSingletons
 * entries and four wrap FinanceActionLambda variants: FROM_DATE and TO_DATE for lambda5 and
 * lambda6, and SETTLE_IN_ERP and SETTLE_REASON for lambda14 and lambda15.
 */
package app.albetro.finance;

public abstract class FinanceActionKeys {

    /**
     * The fields are public, static and final, so each is assigned exactly once when the class
     * initializes, and every reader gets the same instance afterwards.
     */
    public static final K0.e_2 lambda1;

    public static final K0.e_2 lambda2;

    public static final K0.e_2 lambda3;

    public static final K0.e_2 lambda4;

    public static final K0.e_2 lambda5;

    public static final K0.e_2 lambda6;

    public static final K0.e_2 lambda7;

    public static final K0.e_2 lambda8;

    public static final K0.e_2 lambda9;

    public static final K0.e_2 lambda10;

    public static final K0.e_2 lambda11;

    public static final K0.e_2 lambda12;

    public static final K0.e_2 lambda13;

    public static final K0.e_2 lambda14;

    public static final K0.e_2 lambda15;

    static {
        ComposableSingletons financeAction1 = ComposableSingletons.FINANCE_ACTION_1;
        lambda1 = new K0.e_2(financeAction1, false, 681750172);
        ComposableSingletons financeAction2 = ComposableSingletons.FINANCE_ACTION_2;
        lambda2 = new K0.e_2(financeAction2, false, -1549440221);
        ComposableSingletons financeAction3 = ComposableSingletons.FINANCE_ACTION_3;
        lambda3 = new K0.e_2(financeAction3, false, -1946103106);
        ComposableSingletons financeAction4 = ComposableSingletons.FINANCE_ACTION_4;
        lambda4 = new K0.e_2(financeAction4, false, 1872493823);
        // FROM_DATE and TO_DATE are variants 2 and 3, whose invoke passes "De (AAAA-MM-DD)" and
        // "Até" to y5_2.b. The date format appears only in the label text; nothing here parses or
        // checks it.
        FinanceActionLambda fromDate = FinanceActionLambda.FROM_DATE;
        lambda5 = new K0.e_2(fromDate, false, 614577290);
        FinanceActionLambda toDate = FinanceActionLambda.TO_DATE;
        lambda6 = new K0.e_2(toDate, false, 828749505);
        ComposableSingletons financeAction7 = ComposableSingletons.FINANCE_ACTION_7;
        lambda7 = new K0.e_2(financeAction7, false, 721890441);
        ComposableSingletons financeAction8 = ComposableSingletons.FINANCE_ACTION_8;
        lambda8 = new K0.e_2(financeAction8, false, -1364486074);
        ComposableSingletons financeAction9 = ComposableSingletons.FINANCE_ACTION_9;
        lambda9 = new K0.e_2(financeAction9, false, 552444107);
        ComposableSingletons financeAction10 = ComposableSingletons.FINANCE_ACTION_10;
        lambda10 = new K0.e_2(financeAction10, false, 1840675108);
        ComposableSingletons financeAction11 = ComposableSingletons.FINANCE_ACTION_11;
        lambda11 = new K0.e_2(financeAction11, false, 2125208285);
        ComposableSingletons financeAction12 = ComposableSingletons.FINANCE_ACTION_12;
        lambda12 = new K0.e_2(financeAction12, false, -1047321584);
        ComposableSingletons financeAction13 = ComposableSingletons.FINANCE_ACTION_13;
        lambda13 = new K0.e_2(financeAction13, false, -1920987186);
        // SETTLE_IN_ERP (variant 0) supplies "Dar baixa no ERP", and SETTLE_REASON (variant 1)
        // supplies the reason prompt that states a 10-character minimum. That minimum is only
        // label text in FinanceActionLambda and is not checked there.
        FinanceActionLambda settleInErp = FinanceActionLambda.SETTLE_IN_ERP;
        lambda14 = new K0.e_2(settleInErp, false, 1108238505);
        FinanceActionLambda settleReason = FinanceActionLambda.SETTLE_REASON;
        lambda15 = new K0.e_2(settleReason, false, -1296859656);
    }
}
