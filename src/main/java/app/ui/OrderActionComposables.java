/*
 * Creates 23 static K0.e_2 values once at class load, each wrapping one SaleActionButtons or
 * PairingProgress instance together with false and its own int constant. What a field draws comes
 * from the constant it wraps and that constant's variant in SaleActionButtons, not from the
 * field's name. Read the wrapped constant before reusing a field.
 */
package app.ui;

public abstract class OrderActionComposables {
    public static final K0.e_2 BLOCK_BUYER_LAMBDA;
    public static final K0.e_2 CANCEL_ML_SALE_LAMBDA;
    public static final K0.e_2 CANCEL_SALE_LAMBDA;
    public static final K0.e_2 CONFIRM_DELIVERY_LAMBDA;
    public static final K0.e_2 CONFIRM_LAMBDA;
    public static final K0.e_2 DISPLAY_SETTINGS_LAMBDA;
    public static final K0.e_2 EDIT_IN_ERP_LAMBDA;
    public static final K0.e_2 NOTES_LAMBDA;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_B;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_C;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_D;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_E;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_F;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_G;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_L;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_M;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_O;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_Q;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_R;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_V;
    public static final K0.e_2 ORDER_OPTION_LAMBDA_W;
    public static final K0.e_2 SEARCH_ORDERS_LAMBDA;
    public static final K0.e_2 TRACKING_CODE_LAMBDA;

    static {
        // DISPLAY_SETTINGS is variant 1, the Tune icon with a Portuguese content description.
        DISPLAY_SETTINGS_LAMBDA = new K0.e_2(SaleActionButtons.DISPLAY_SETTINGS, false, 1894232852);
        // ORDER_OPTION_LAMBDA_B to G, L, M, O, Q and R wrap PairingProgress fields, and the
        // wrapped field alone decides what each one draws.
        ORDER_OPTION_LAMBDA_B = new K0.e_2(PairingProgress.k0, false, -1705679920);
        ORDER_OPTION_LAMBDA_C = new K0.e_2(PairingProgress.l0, false, -33982270);
        ORDER_OPTION_LAMBDA_D = new K0.e_2(PairingProgress.m0, false, -505154784);
        ORDER_OPTION_LAMBDA_E = new K0.e_2(PairingProgress.n0, false, -29811323);
        ORDER_OPTION_LAMBDA_F = new K0.e_2(PairingProgress.o0, false, 2088300722);
        ORDER_OPTION_LAMBDA_G = new K0.e_2(PairingProgress.p0, false, 1272253492);
        // BLOCK_BUYER_LAMBDA wraps UNSENT_BILLING, variant 11, which draws "Faturamento não
        // enviado".
        BLOCK_BUYER_LAMBDA = new K0.e_2(SaleActionButtons.UNSENT_BILLING, false, 816225657);
        // CANCEL_SALE_LAMBDA wraps CONFIRM_DELIVERY, variant 12, which reaches the default branch
        // and draws "Confirmar entrega".
        CANCEL_SALE_LAMBDA = new K0.e_2(SaleActionButtons.CONFIRM_DELIVERY, false, 1777286815);
        // CONFIRM_LAMBDA wraps BLOCK_BUYER, variant 2, the "Bloquear comprador" label drawn with
        // J4.a_2.c.
        CONFIRM_LAMBDA = new K0.e_2(SaleActionButtons.BLOCK_BUYER, false, -653942584);
        // EDIT_IN_ERP_LAMBDA wraps CANCEL_SALE, variant 3, which draws "Cancelar venda".
        EDIT_IN_ERP_LAMBDA = new K0.e_2(SaleActionButtons.CANCEL_SALE, false, 1638713383);
        ORDER_OPTION_LAMBDA_L = new K0.e_2(PairingProgress.f0, false, -39588453);
        ORDER_OPTION_LAMBDA_M = new K0.e_2(PairingProgress.g0_3, false, 83693213);
        // CONFIRM_DELIVERY_LAMBDA wraps CONFIRM, variant 4, the plain "Confirmar" label.
        CONFIRM_DELIVERY_LAMBDA = new K0.e_2(SaleActionButtons.CONFIRM, false, -2089710174);
        ORDER_OPTION_LAMBDA_O = new K0.e_2(PairingProgress.h0, false, 1508432602);
        // Here the field and the wrapped constant agree: variant 5 draws the question asking
        // whether to cancel the sale.
        CANCEL_ML_SALE_LAMBDA = new K0.e_2(SaleActionButtons.CANCEL_ML_SALE, false, 1838153503);
        ORDER_OPTION_LAMBDA_Q = new K0.e_2(PairingProgress.i0, false, 1652047996);
        ORDER_OPTION_LAMBDA_R = new K0.e_2(PairingProgress.j0, false, 1217542398);
        // SEARCH_ORDERS_LAMBDA wraps EDIT_IN_ERP, variant 6, which draws "Editar no ERP".
        SEARCH_ORDERS_LAMBDA = new K0.e_2(SaleActionButtons.EDIT_IN_ERP, false, 802403011);
        TRACKING_CODE_LAMBDA = new K0.e_2(SaleActionButtons.TRACKING_CODE, false, 703265172);
        NOTES_LAMBDA = new K0.e_2(SaleActionButtons.NOTES, false, -1498458549);
        // ORDER_OPTION_LAMBDA_V wraps SEARCH_ORDERS, variant 9, the "Buscar pedidos..." text.
        ORDER_OPTION_LAMBDA_V = new K0.e_2(SaleActionButtons.SEARCH_ORDERS, false, -1612565664);
        // ORDER_OPTION_LAMBDA_W wraps NAVIGATION_ICON, variant 10, the Info icon with no
        // description.
        ORDER_OPTION_LAMBDA_W = new K0.e_2(SaleActionButtons.NAVIGATION_ICON, false, 1499384097);
    }
}
