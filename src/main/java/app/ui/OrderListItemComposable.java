/*
 * Composable callback that draws one order row from an order item and the set of selected orders.
 * It passes its flags with the lowest bit set through C0.d_2.c0.
 */
package app.ui;

import app.albetro.feature.orders.OrderListItem;
import app.albetro.promo.OrdersComponentsKt;
import C0.Composer;
import f7.Unit;
import java.util.Set;
import t7.Function2;

public final class OrderListItemComposable implements Function2 {
    public final int kind;
    public final OrderListItem orderItem;
    public final Set selected;
    public final int flags;

    public OrderListItemComposable(OrderListItem item, Set set, int flags, int packetKind) {
        this.kind = packetKind;
        this.orderItem = item;
        this.selected = set;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object val) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) val).intValue();
        // Both kinds make the same OrderRow call, so kind does not change the output. The Integer
        // cast above still throws on a non-Integer argument.
        switch (i) {
            case 0:
                OrdersComponentsKt.OrderRow(this.orderItem, this.selected, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                OrdersComponentsKt.OrderRow(this.orderItem, this.selected, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
