/*
 * Renders small pieces of the fulfillment toolbar and empty state through one callback class. A
 * variant, fixed for each static instance, picks the piece: a bench header icon, a refresh icon,
 * search placeholder text or an empty-state icon. invoke casts the first argument to the composer
 * and the second to the int flags, then hands both to the chosen helper. Each helper draws its
 * piece unless (i & 3) equals 2 and composer.D() returns true; in that case it calls composer.Q()
 * instead.
 */
package app.fulfillment.ui;

import app.albetro.promo.ContactSectionContent;
import app.albetro.promo.DeviceStoreKt;
import app.albetro.promo.PackingIcons;
import app.albetro.theme.AppColors;

import f7.B_2;

import y0.j2_2;
import y0.y5_2;

public final class FulfillmentToolbarContent implements t7.e_2 {
    /**
     * The constructor argument is the variant read by invoke: 0 is the header, 1 is refresh, 2 is
     * search and 3 is the empty state.
     */
    public static final FulfillmentToolbarContent emptyStateIcon = new FulfillmentToolbarContent(3);
    public static final FulfillmentToolbarContent packingBenchHeader = new FulfillmentToolbarContent(0);
    public static final FulfillmentToolbarContent refreshAction = new FulfillmentToolbarContent(1);
    public static final FulfillmentToolbarContent searchBar = new FulfillmentToolbarContent(2);
    public final int variant;

    private static B_2 showPackingBenchHeader(C0.p_2 composer, int i) {
        // Worked example: flags 6 give 6 & 3 = 2, so drawing depends on composer.D(). Flags 0, 1
        // or 3 draw without consulting it.
        if ((i & 3) != 2 || !composer.D()) {
            j2_2.a(PackingIcons.benchHeaderIcon(), "Bancada de separação", null, AppColors.headerTint, composer, 3120, 4);
        } else {
            composer.Q();
        }
        return B_2.a;
    }

    private static B_2 showRefreshAction(C0.p_2 composer, int i) {
        if ((i & 3) != 2 || !composer.D()) {
            j2_2.a(DeviceStoreKt.refreshIcon(), "Atualizar", null, AppColors.refreshTint, composer, 3120, 4);
        } else {
            composer.Q();
        }
        return B_2.a;
    }

    private static B_2 showSearchBar(C0.p_2 composer, int i) {
        if ((i & 3) != 2 || !composer.D()) {
            // Only the placeholder text, the muted tint, the composer and the three trailing ints
            // carry values. Every other argument is null, zero or false.
            y5_2.b("Buscar pedido ou cliente...", null, AppColors.mutedTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        } else {
            composer.Q();
        }
        return B_2.a;
    }

    private static B_2 showEmptyStateIcon(C0.p_2 composer, int i) {
        if ((i & 3) != 2 || !composer.D()) {
            // Unlike the two other icons, this one passes null where they pass a label string.
            j2_2.a(ContactSectionContent.emptyStateIcon(), null, null, AppColors.mutedTint, composer, 3120, 4);
        } else {
            composer.Q();
        }
        return B_2.a;
    }

    public FulfillmentToolbarContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return showPackingBenchHeader((C0.p_2) obj, ((Number) obj2).intValue());
            case 1:
                return showRefreshAction((C0.p_2) obj, ((Number) obj2).intValue());
            case 2:
                return showSearchBar((C0.p_2) obj, ((Number) obj2).intValue());
            // default handles variant 3 and any value outside 0 to 2, so an unexpected variant
            // draws the empty-state icon.
            default:
                return showEmptyStateIcon((C0.p_2) obj, ((Number) obj2).intValue());
        }
    }
}
