/*
 * Draws one of thirteen fixed labels or icons, chosen by the variant of a shared instance. invoke
 * gets a C0.p_2 composer and a Number of flags. Each branch either takes the skip path or calls
 * y5_2.b with a Portuguese string or j2_2.a with a Material icon, then returns f7.B_2.a. The
 * static instances built here are what OrderActionComposables and ComposableCache wrap.
 */
package app.ui;

import androidx.compose.material.icons.filled.TuneKt;

import y0.j2_2;
import y0.y5_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Composable labels and icons of the order screen; {@link #variant} selects which one is drawn. */
public final class SaleActionButtons implements t7.e_2 {
    public static final SaleActionButtons ANSWER_CARD;
    public static final SaleActionButtons BLOCK_BUYER;
    public static final SaleActionButtons CANCEL_ML_SALE;
    public static final SaleActionButtons CANCEL_SALE;
    public static final SaleActionButtons CONFIRM;
    public static final SaleActionButtons CONFIRM_DELIVERY;
    public static final SaleActionButtons DISPLAY_SETTINGS;
    public static final SaleActionButtons EDIT_IN_ERP;
    public static final SaleActionButtons NAVIGATION_ICON;
    public static final SaleActionButtons NOTES;
    public static final SaleActionButtons SEARCH_ORDERS;
    public static final SaleActionButtons TRACKING_CODE;
    public static final SaleActionButtons UNSENT_BILLING;
    /**
     * Selects the branch in invoke. Values 0 to 11 each have a case, and any other value,
     * including 12 and negatives, takes the default branch.
     */
    public final int variant;
    
    static {
        // Variant numbers follow this block, not the alphabetical field list above.
        ANSWER_CARD = new SaleActionButtons(0);
        DISPLAY_SETTINGS = new SaleActionButtons(1);
        BLOCK_BUYER = new SaleActionButtons(2);
        CANCEL_SALE = new SaleActionButtons(3);
        CONFIRM = new SaleActionButtons(4);
        CANCEL_ML_SALE = new SaleActionButtons(5);
        EDIT_IN_ERP = new SaleActionButtons(6);
        TRACKING_CODE = new SaleActionButtons(7);
        NOTES = new SaleActionButtons(8);
        SEARCH_ORDERS = new SaleActionButtons(9);
        NAVIGATION_ICON = new SaleActionButtons(10);
        UNSENT_BILLING = new SaleActionButtons(11);
        // 12 has no case of its own, so CONFIRM_DELIVERY is drawn by the default branch.
        CONFIRM_DELIVERY = new SaleActionButtons(12);
    }
    
    /**
     * The constructor is public, so any int can be passed; a value outside 0 to 11 draws the same
     * as CONFIRM_DELIVERY.
     */
    public SaleActionButtons(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every case repeats the skip test on the low two bits of o2. Only a result of 2, as from
        // flags 6 or 10, lets composer.D() decide; 0, 1 or 3 always draw.
        switch (this.variant) {
            case 0: {
                final C0.p_2 composer = (C0.p_2) o;
                // Skip drawing when nothing changed and the composer allows skipping
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Plain label: the long arguments are 0L and the final int is 131070, the
                    // pattern of every text variant except 2 and 3.
                    y5_2.b("Resposta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                // Each branch returns f7.B_2.a whether it drew or skipped, so the caller gets the
                // same value either way.
                return f7.B_2.a;
            }
            case 1: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Passes a content description, J4.a_2.a as the long argument and 48 and 4 as
                    // the final ints.
                    j2_2.a(TuneKt.getTune(Icons.Filled.INSTANCE), "Configura\u00e7\u00f5es de exibi\u00e7\u00e3o", null, J4.a_2.a, composer, 48, 4);
                }
                return f7.B_2.a;
            }
            case 2: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Variants 2 and 3 are the only labels that pass J4.a_2.c as the third
                    // argument. They are also the only ones ending in 131066 rather than 131070, a
                    // difference of 4 in the final int. This one is wrapped by
                    // OrderActionComposables.CONFIRM_LAMBDA.
                    y5_2.b("Bloquear comprador", null, J4.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131066);
                }
                return f7.B_2.a;
            }
            case 3: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Drawn exactly like variant 2 with only the text changed, and wrapped by
                    // OrderActionComposables.EDIT_IN_ERP_LAMBDA.
                    y5_2.b("Cancelar venda", null, J4.a_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131066);
                }
                return f7.B_2.a;
            }
            case 4: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Wrapped by OrderActionComposables.CONFIRM_DELIVERY_LAMBDA.
                    y5_2.b("Confirmar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 5: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The only label that is a question, drawn with the plain 131070 call rather
                    // than the J4.a_2.c call of variants 2 and 3.
                    y5_2.b("Cancelar esta venda no Mercado Livre?", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 6: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Wrapped by OrderActionComposables.SEARCH_ORDERS_LAMBDA.
                    y5_2.b("Editar no ERP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 7: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y5_2.b("C\u00f3digo de rastreio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 8: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Wrapped by NOTES_LAMBDA; the accented Portuguese word is written with
                    // unicode escapes.
                    y5_2.b("Observa\u00e7\u00f5es", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            case 9: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The trailing ellipsis is part of the string, and the call does not add it.
                    // This variant is wrapped by ORDER_OPTION_LAMBDA_V.
                    y5_2.b("Buscar pedidos...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            // Passes 0L where variant 1 passes J4.a_2.a, and ends with 12 where variant 1 ends
            // with 4, a difference of 8.
            case 10: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The only branch with no text at all; Icons.Filled.Info supplies the icon.
                    j2_2.a(InfoKt.getInfo(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                }
                return f7.B_2.a;
            }
            case 11: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Wrapped by OrderActionComposables.BLOCK_BUYER_LAMBDA, so that field shows
                    // this text.
                    y5_2.b("Faturamento n\u00e3o enviado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
            // Reached by variant 12 and by any value without its own case, so a wrong variant
            // still shows "Confirmar entrega" and raises no error.
            default: {
                final C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y5_2.b("Confirmar entrega", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return f7.B_2.a;
            }
        }
    }
}
