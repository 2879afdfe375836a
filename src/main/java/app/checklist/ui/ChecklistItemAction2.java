/*
 * Captures the arguments of one of three screen functions and calls it when invoked with a
 * composer and an integer. Mode 0 draws a checklist item card, mode 1 draws the item detail, and
 * any other mode draws a confirmation dialog from RequisicaoScreenKt. The fields are typed Object
 * and shared between two shapes of arguments, so each branch casts them back to the types its
 * constructor stored. The first constructor takes the mode as its last parameter; the second
 * always sets mode 2 and fills the same fields with strings and callbacks.
 */
package app.checklist.ui;

import app.albetro.feature.orders.ChecklistDoPedidoItem;

import checklist.ChecklistScreen;

import app.pelverix.ui.RequisicaoScreenKt;

public final class ChecklistItemAction2 implements r7.e_2 {
    public final int mode;
    /**
     * item, detail, state, onEdit, onDelete and onShare hold either checklist objects and handlers
     * or plain strings, depending on which constructor was used.
     */
    public final Object item;
    public final Object detail;
    public final boolean flag;
    public final Object state;
    public final r7.c_2 onSelect;
    public final Object onEdit;
    public final d7.e_2 content;
    public final Object onDelete;
    public final Object onShare;
    public final r7.a_2 onDone;
    public final int flags;

    /**
     * Meant for modes 0 and 1. A mode of 2 or more here would reach the dialog branch, whose cast
     * of the checklist item to String throws ClassCastException.
     */
    public ChecklistItemAction2(ChecklistDoPedidoItem checklistDoPedidoItem,
            ChecklistDoPedidoUiState checklistDoPedidoUiState, boolean z10, ChecklistItemHandler handler,
            r7.c_2 dVar, r7.c_2 dVar2, r7.e_2 n0Var, r7.c_2 dVar3, r7.c_2 dVar4, r7.a_2 cVar, int i10, int i11) {
        this.mode = i11;
        this.item = checklistDoPedidoItem;
        this.detail = checklistDoPedidoUiState;
        this.flag = z10;
        this.state = handler;
        this.onSelect = dVar;
        this.onEdit = dVar2;
        this.content = n0Var;
        this.onDelete = dVar3;
        this.onShare = dVar4;
        this.onDone = cVar;
        this.flags = i10;
    }

    /**
     * Field names do not match the dialog's parameters: content holds the second no-argument
     * callback, and state, onEdit, onDelete and onShare hold strings.
     */
    public ChecklistItemAction2(String str, String str2, String str3, r7.c_2 dVar, String str4, boolean z10,
            String str5, String str6, r7.a_2 cVar, r7.a_2 cVar2, int i10) {
        this.mode = 2;
        this.item = str;
        this.detail = str2;
        this.state = str3;
        this.onSelect = dVar;
        this.onEdit = str4;
        this.flag = z10;
        this.onDelete = str5;
        this.onShare = str6;
        this.onDone = cVar;
        this.content = cVar2;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).getClass();
                    // getClass() on the boxed second argument throws NullPointerException if it is
                    // null; its value is never read.
                    int changed = C0.d_2.c0(this.flags | 1);
                    // The card branch and the detail branch receive identical argument lists and
                    // differ only in the screen function they call.
                    ChecklistItemHandler handler = (ChecklistItemHandler) this.state;
                    r7.c_2 onShare = (r7.c_2) this.onShare;
                    r7.a_2 onDone = this.onDone;
                    ChecklistScreen.ChecklistItemCard((ChecklistDoPedidoItem) this.item,
                            (ChecklistDoPedidoUiState) this.detail, this.flag, handler, this.onSelect,
                            (r7.c_2) this.onEdit, (r7.e_2) this.content, (r7.c_2) this.onDelete, onShare, onDone,
                            composer, changed);
                    return d7.B_2.a;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = C0.d_2.c0(this.flags | 1);
                    ChecklistItemHandler handler = (ChecklistItemHandler) this.state;
                    r7.c_2 onShare = (r7.c_2) this.onShare;
                    r7.a_2 onDone = this.onDone;
                    ChecklistScreen.ChecklistItemDetail((ChecklistDoPedidoItem) this.item,
                            (ChecklistDoPedidoUiState) this.detail, this.flag, handler, this.onSelect,
                            (r7.c_2) this.onEdit, (r7.e_2) this.content, (r7.c_2) this.onDelete, onShare, onDone,
                            composer, changed);
                    return d7.B_2.a;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C0.d_2.c0(this.flags | 1);
                    RequisicaoScreenKt.ConfirmacaoDialog((String) this.item, (String) this.detail,
                            (String) this.state, this.onSelect, (String) this.onEdit, this.flag,
                            (String) this.onDelete, (String) this.onShare, this.onDone, (r7.a_2) this.content,
                            composer, changed);
                    return d7.B_2.a;
                }
        }
    }
}
