/*
 * Carries the arguments for one of two team screens and forwards them when invoked with a C0.p_2
 * and an Integer. Each constructor sets kind. The one taking an OrgMember sets 0 and leads to
 * TeamComposables.MemberEditor; the one taking a List and a label sets 1 and leads to RoleDetail.
 * The same fields hold different types depending on kind, and invoke casts them back in the
 * matching order.
 */
package team.members.ui;

import app.albetro.feature.team.OrgMember;
import app.albetro.ui4.TeamComposables;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberFormLambda implements Function2 {
    public final int changedBits;
    public final Object callback;
    public final Function onConfirm;
    public final Function onChange;
    public final Object onSave;
    public final r7.c_2 onAction;
    public final List items;
    public final Object state;
    public final int kind;
    public final Function0 onDismiss;

    /**
     * Stores list2 in onSave, the ArrayList in state and the seven-argument action in onConfirm.
     * For kind 0, invoke casts these back to List, ArrayList and r7.j_2.
     */
    public MemberFormLambda(OrgMember orgMember, List list, List list2, ArrayList arrayList, Function2 function2, r7.c_2 function1, Function0 function0, r7.j_2 sevenArgAction, int i) {
        this.kind = 0;
        this.callback = orgMember;
        this.items = list;
        this.onSave = list2;
        this.state = arrayList;
        this.onChange = function2;
        this.onAction = function1;
        this.onDismiss = function0;
        this.onConfirm = sevenArgAction;
        this.changedBits = i;
    }

    /**
     * Here onSave holds the second Function0, state and onChange hold the last two r7.c_2
     * callbacks, and onConfirm holds the final Function0.
     */
    public MemberFormLambda(List list, String label, Function0 function0, Function0 function02, r7.c_2 function1, r7.c_2 function12, r7.c_2 function13, Function0 function03, int i) {
        this.kind = 1;
        this.items = list;
        this.callback = label;
        this.onDismiss = function0;
        this.onSave = function02;
        this.onAction = function1;
        this.state = function12;
        this.onChange = function13;
        this.onConfirm = function03;
        this.changedBits = i;
    }

    public final Object invoke(Object p0, Object arg) {
        switch (this.kind) {
            case 0:
                final C0.p_2 composer = (C0.p_2) p0;
                ((Integer) arg).getClass();
                // onAction and onDismiss need no cast because both constructors store the same
                // types in them.
                TeamComposables.MemberEditor(
                    (OrgMember) this.callback,
                    this.items,
                    (List) this.onSave,
                    (ArrayList) this.state,
                    (Function2) this.onChange,
                    onAction,
                    onDismiss,
                    (r7.j_2) this.onConfirm,
                    composer,
                    C0.d_2.c0(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 reaches RoleDetail, but only the second constructor fills the
            // fields with the types this branch casts to.
            default:
                final C0.p_2 composer2 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                TeamComposables.RoleDetail(
                    this.items,
                    (String) this.callback,
                    onDismiss,
                    (Function0) this.onSave,
                    onAction,
                    (r7.c_2) this.state,
                    (r7.c_2) this.onChange,
                    (Function0) this.onConfirm,
                    composer2,
                    C0.d_2.c0(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
