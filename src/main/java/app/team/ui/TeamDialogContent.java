/*
 * Composable callback that draws one of two team dialogs, chosen by which constructor built it.
 * The first constructor sets variant 0 for the member dialog, and the second sets variant 1 for
 * the text dialog. Both share the same ten fields, so what each field holds depends on the
 * variant. invoke casts each field back to the type its dialog needs, takes the composer from the
 * first argument and passes the changed bits, low bit set, through C0.d_2.c0.
 */
package app.team.ui;

import app.albetro.feature.team.OrgMember;
import app.albetro.promo.TeamDialogs;

import java.util.ArrayList;
import java.util.List;

public final class TeamDialogContent implements t7.e_2 {
    public final int changedBits;
    public final Object extras;
    public final f7.e_2 mode;
    public final t7.a_2 onCancel;
    public final t7.c_2 onConfirm;
    public final f7.e_2 onSelect;
    public final Object selection;
    public final Object subject;
    public final List roles;
    public final int variant;

    /**
     * Member-dialog layout: subject holds the member, extras a second list and selection the
     * ArrayList. mode holds a two-argument callback and onSelect a t7.j_2 handler.
     */
    public TeamDialogContent(OrgMember orgMember, List list, List list2, ArrayList arrayList, t7.e_2 function2, t7.c_2 callback1, t7.a_2 clickHandler, t7.j_2 selectHandler, int i) {
        this.variant = 0;
        this.subject = orgMember;
        this.roles = list;
        this.extras = list2;
        this.selection = arrayList;
        this.mode = function2;
        this.onConfirm = callback1;
        this.onCancel = clickHandler;
        this.onSelect = selectHandler;
        this.changedBits = i;
    }

    /**
     * Text-dialog layout: subject holds a String and extras a no-argument click handler. selection
     * and mode hold one-argument callbacks, and onSelect holds another click handler.
     */
    public TeamDialogContent(List list, String str, t7.a_2 clickHandler, t7.a_2 clickHandler2, t7.c_2 callback1, t7.c_2 callback12, t7.c_2 callback13, t7.a_2 clickHandler3, int i) {
        this.variant = 1;
        this.roles = list;
        this.subject = str;
        this.onCancel = clickHandler;
        this.extras = clickHandler2;
        this.onConfirm = callback1;
        this.selection = callback12;
        this.mode = callback13;
        this.onSelect = clickHandler3;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant is final and set only to 0 or 1 by the two constructors. A field holding the
        // wrong type for its variant would fail at these casts.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // The second argument is unboxed just before this call but its value is not passed
                // on; only the composer and changed bits are.
                TeamDialogs.showMemberDialog((OrgMember) this.subject, this.roles, (List) this.extras, (ArrayList) this.selection, (t7.e_2) this.mode, this.onConfirm, this.onCancel, (t7.j_2) this.onSelect, (C0.p_2) obj, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
            default:
                ((Number) obj2).intValue();
                TeamDialogs.showTextDialog(this.roles, (String) this.subject, this.onCancel, (t7.a_2) this.extras, this.onConfirm, (t7.c_2) this.selection, (t7.c_2) this.mode, (t7.a_2) this.onSelect, (C0.p_2) obj, C0.d_2.c0(this.changedBits | 1));
                return f7.B_2.a;
        }
    }
}
