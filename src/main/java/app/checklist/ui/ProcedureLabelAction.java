/*
 * Handles a step index by building a key from the item's procedure id and that index, storing the
 * key in state, and then sending a media pick request to sink.
 */
package app.checklist.ui;

import app.albetro.feature.orders.ChecklistDoPedidoItem;

public final class ProcedureLabelAction implements r7.c_2 {
    public final ChecklistDoPedidoItem item;
    public final g.h_2 sink;
    public final C0.e0_2 state;

    public ProcedureLabelAction(ChecklistDoPedidoItem checklistDoPedidoItem, g.h_2 launcher, C0.e0_2 mutableState) {
        this.item = checklistDoPedidoItem;
        this.sink = launcher;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int stepIndex = ((Number) obj).intValue();
        String key = ChecklistRules.INSTANCE.pairKey(this.item.getProcedureId(), stepIndex);
        // The key is stored before the request is sent, so it is already set when the pick starts.
        this.state.setValue(key);
        androidx.activity.result.PickVisualMediaRequest request = I5.h0_2.d();
        this.sink.d(request);
        return d7.B_2.a;
    }
}
