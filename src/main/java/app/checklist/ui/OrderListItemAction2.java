/*
 * Holds the full argument list of FulfillmentComposablesKt.OrderListRow for one order: its key,
 * the set of selected ids, loading and enabled switches, rows, a filter string and four
 * no-argument callbacks. When invoked with a composer and an integer, it calls OrderListRow with
 * them unchanged.
 */
package app.checklist.ui;

import app.albetro.feature.orders.OrderListItem;

import app.albetro.ui4.FulfillmentComposablesKt;

import java.util.List;
import java.util.Set;

public final class OrderListItemAction2 implements r7.e_2 {
    public final OrderListItem item;
    public final String orderKey;
    public final Set selectedIds;
    public final boolean loading;
    public final boolean enabled;
    public final List rows;
    public final String filter;
    public final r7.a_2 onCancel;
    public final r7.a_2 onConfirm;
    /**
     * label and flag hold callbacks, not text or a boolean; they fill the tenth and eleventh
     * parameters of OrderListRow.
     */
    public final r7.a_2 label;
    public final r7.a_2 flag;
    public final int flags;
    public final int flags2;

    public OrderListItemAction2(OrderListItem orderListItem, String str, Set set, boolean z10, boolean z11, List list,
            String str2, r7.a_2 dVar, r7.a_2 dVar2, r7.a_2 dVar3, r7.a_2 dVar4, int i10, int i11) {
        this.item = orderListItem;
        this.orderKey = str;
        this.selectedIds = set;
        this.loading = z10;
        this.enabled = z11;
        this.rows = list;
        this.filter = str2;
        this.onCancel = dVar;
        this.onConfirm = dVar2;
        this.label = dVar3;
        this.flag = dVar4;
        this.flags = i10;
        this.flags2 = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // The first flag word gets bit 0 forced on, while the second goes through C0.d_2.c0
        // unchanged.
        int updateChangedFlags = C0.d_2.c0(this.flags | 1);
        int updateChangedFlags2 = C0.d_2.c0(this.flags2);
        FulfillmentComposablesKt.OrderListRow(this.item, this.orderKey, this.selectedIds, this.loading, this.enabled,
                this.rows, this.filter, this.onCancel, this.onConfirm, this.label, this.flag, composer,
                updateChangedFlags, updateChangedFlags2);
        return d7.B_2.a;
    }
}
