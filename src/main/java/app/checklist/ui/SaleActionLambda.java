/*
 * Supplies thirteen fixed composable bodies for sale-screen labels and icons, each identified by
 * the caseIndex given at construction. invoke() switches on that index and emits either a single
 * text through d4_2.b or an icon through T0_2.a. It does this unless the low two bits of its int
 * argument are 2 and composer.D() is true, in which case it calls composer.Q(). Each branch
 * returns the same d7.B_2.a value. The static constants provide one instance per index for other
 * classes to wrap.
 */
package app.checklist.ui;

import app.albetro.theme.AppColors;

import app.albetro.ui4.PromptFactory;

import app.albetro.ui4.VarianceApprovalUi;

import app.ui.T0_2;

import app.ui.d4_2;

public final class SaleActionLambda implements r7.e_2 {

    /**
     * Constant indices run from 0 to 12, and each name matches the text or icon of the same case
     * below; CONFIRM_DELIVERY is 12 and lands in the default branch.
     */
    public static final app.checklist.ui.SaleActionLambda RESPONSE = new app.checklist.ui.SaleActionLambda(0);
    public static final app.checklist.ui.SaleActionLambda DISPLAY_SETTINGS = new app.checklist.ui.SaleActionLambda(1);
    public static final app.checklist.ui.SaleActionLambda BLOCK_BUYER = new app.checklist.ui.SaleActionLambda(2);
    public static final app.checklist.ui.SaleActionLambda CANCEL_SALE = new app.checklist.ui.SaleActionLambda(3);
    public static final app.checklist.ui.SaleActionLambda CONFIRM = new app.checklist.ui.SaleActionLambda(4);
    public static final app.checklist.ui.SaleActionLambda CANCEL_ML_SALE = new app.checklist.ui.SaleActionLambda(5);
    public static final app.checklist.ui.SaleActionLambda EDIT_IN_ERP = new app.checklist.ui.SaleActionLambda(6);
    public static final app.checklist.ui.SaleActionLambda TRACKING_CODE = new app.checklist.ui.SaleActionLambda(7);
    public static final app.checklist.ui.SaleActionLambda OBSERVATIONS = new app.checklist.ui.SaleActionLambda(8);
    public static final app.checklist.ui.SaleActionLambda SEARCH_ORDERS = new app.checklist.ui.SaleActionLambda(9);
    public static final app.checklist.ui.SaleActionLambda EMPTY_ICON = new app.checklist.ui.SaleActionLambda(10);
    public static final app.checklist.ui.SaleActionLambda UNSENT_BILLING = new app.checklist.ui.SaleActionLambda(11);
    public static final app.checklist.ui.SaleActionLambda CONFIRM_DELIVERY = new app.checklist.ui.SaleActionLambda(12);
    // Selects which composable body invoke() runs.
    public final int caseIndex;

    /**
     * Any int is accepted, and every value other than 0 to 11 renders the "Confirmar entrega"
     * body, so a new body needs its own case rather than a larger index.
     */
    public SaleActionLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d7.B_2 unit = d7.B_2.a;
        int num = this.caseIndex;
        switch (num) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                // Example: an int argument of 2 with D() true calls Q() and shows nothing, while
                // an argument of 0 always emits the text.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Resposta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Icon with a content description and a fixed primary tint, unlike the icon in
                    // case 10.
                    T0_2.a(PromptFactory.getTuneIcon(), "Configurações de exibição", null, AppColors.primary, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Cases 2 and 3 are the only text bodies that pass a colour, AppColors.danger,
                    // in place of 0L, and they also pass different trailing integers from the
                    // plain text cases.
                    d4_2.b("Bloquear comprador", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Same arguments as case 2; only the label differs.
                    d4_2.b("Cancelar venda", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Confirmar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Cancelar esta venda no Mercado Livre?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Editar no ERP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Código de rastreio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Observações", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Buscar pedidos...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Unlike case 1, the icon has a null content description and passes 0L where
                    // case 1 passes a colour.
                    T0_2.a(VarianceApprovalUi.getSearchIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Faturamento não enviado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Reached by CONFIRM_DELIVERY (12) and by any index outside 0 to 11, negatives
            // included.
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Confirmar entrega", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
