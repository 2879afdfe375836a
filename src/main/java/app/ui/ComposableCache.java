/*
 * Creates six static K0.e_2 values once at class load. Each wraps a PairingProgress entry, except
 * SALE_ACTIONS_LAMBDA, which wraps a SaleActionButtons instance, and each also gets false and its
 * own int constant.
 */
package app.ui;

public abstract class ComposableCache {
    public static final K0.e_2 ORDER_ACTIONS_LAMBDA;
    public static final K0.e_2 ORDER_FOOTER_LAMBDA;
    public static final K0.e_2 ORDER_HEADER_LAMBDA;
    public static final K0.e_2 ORDER_STATUS_LAMBDA;
    public static final K0.e_2 ORDER_TOTALS_LAMBDA;
    public static final K0.e_2 SALE_ACTIONS_LAMBDA;

    static {
        ORDER_HEADER_LAMBDA = new K0.e_2(PairingProgress.Z, false, -1625223741);
        ORDER_STATUS_LAMBDA = new K0.e_2(PairingProgress.b0, false, 1906332528);
        ORDER_ACTIONS_LAMBDA = new K0.e_2(PairingProgress.c0, false, -1117261301);
        ORDER_TOTALS_LAMBDA = new K0.e_2(PairingProgress.d0, false, -554792149);
        // Wraps ANSWER_CARD, which is variant 0 of SaleActionButtons and draws the "Resposta"
        // label.
        SALE_ACTIONS_LAMBDA = new K0.e_2(SaleActionButtons.ANSWER_CARD, false, -722038772);
        ORDER_FOOTER_LAMBDA = new K0.e_2(PairingProgress.e0, false, 1274358024);
    }
}
