/*
 * Holds four composable bodies in one Function2, picked by an index fixed at construction: the
 * bench icon, the refresh icon, the search placeholder text and a bare search icon. Each static
 * instance is wrapped by FulfillmentComposables, and invoke receives a composer and an Integer of
 * flags.
 */
package app.fulfillment;

import app.albetro.conversation.ConversationItemKt;

import app.albetro.theme.AppColors;

import app.albetro.ui4.SearchIcons;

import H5.WmsWarehouseHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class FulfillmentButtonContent implements Function2 {
    public static final FulfillmentButtonContent separationBench = new FulfillmentButtonContent(0);
    public static final FulfillmentButtonContent update = new FulfillmentButtonContent(1);
    public static final FulfillmentButtonContent search = new FulfillmentButtonContent(2);
    public static final FulfillmentButtonContent emptyState = new FulfillmentButtonContent(3);
    /**
     * 0 is the bench icon, 1 the refresh icon, 2 the search placeholder, and any other value
     * reaches the search icon through the default branch.
     */
    public final int index;

    public FulfillmentButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.index) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composer;
                // When the low two bits of the flags equal 2 and D() returns true, Q() is called
                // and nothing else is emitted. For example, flags 6 give 6 & 3 = 2, so the check
                // falls to D(), while flags 4 give 0 and always draw.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                // Passes the bench icon, a Portuguese content description and the accent color.
                T0_2.a(ConversationItemKt.getBenchIcon(), "Bancada de separação", null, AppColors.accent, composer2, 3120, 4);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer3 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                    return Unit.INSTANCE;
                }
                T0_2.a(WmsWarehouseHelper.getRefreshIcon(), "Atualizar", null, AppColors.onPrimary, composer3, 3120, 4);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer4 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                    return Unit.INSTANCE;
                }
                // Passes the Portuguese placeholder with the muted color; every other argument is
                // left at its zero or null value.
                d4_2.b("Buscar pedido ou cliente...", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 390, 0, 131066);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer5 = (C0.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                    return Unit.INSTANCE;
                }
                // No content description is given here, unlike the bench and refresh icons.
                T0_2.a(SearchIcons.getSearchIcon(), null, null, AppColors.muted, composer5, 3120, 4);
                return Unit.INSTANCE;
        }
    }
}
