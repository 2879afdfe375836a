/*
 * Replays an order row composable with the stored item, selection set and changed flags. The
 * composer comes from the first argument of invoke. Both variants make the identical OrderRow
 * call.
 */
package app.checklist.ui;

import app.albetro.feature.orders.OrderListItem;
import app.albetro.ui4.FulfillmentComposablesKt;

import java.util.Set;

/** Reexecuta a linha de um pedido na recomposição. */
public final class OrderListItemAction implements r7.e_2 {
    public final int variant;
    public final OrderListItem item;
    public final Set selected;
    public final int changed;

    public OrderListItemAction(OrderListItem item, Set selected, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // Variant 0 and every other value run the same call, so variant has no effect on the
        // output here.
        switch (variant) {
            case 0:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrderRow(item, selected, composer, flags);
                    return d7.B_2.a;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.OrderRow(item, selected, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
