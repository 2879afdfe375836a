/*
 * Builds the save action for a member sheet as a MemberPermissionsAction over thirteen captured
 * values. It passes that action, with an enabled flag and Futures.saveButtonContent, to y0.f1_2.m.
 * The action is kept in the slot read by composer.M. It is rebuilt only when editable, onSave or
 * canSave has changed or the slot holds C0.l_2.a. The states are not compared, since the action
 * reads them only when invoked.
 */
package team.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberSheetContent implements Function2 {
    public final boolean editable;
    public final r7.j_2 onSave;
    public final boolean canSave;
    public final boolean showActions;
    public final C0.e0_2 nameState;
    public final C0.e0_2 lastNameState;
    public final C0.e0_2 emailState;
    public final C0.e0_2 roleState;
    public final C0.e0_2 skillsState;
    public final C0.e0_2 permissionsState;
    public final C0.e0_2 teamState;
    public final C0.e0_2 displayNamesState;
    public final C0.e0_2 templateState;

    public final Object invoke(Object p0, Object p1) {
        C0.p_2 composer = (C0.p_2) p0;
        // When the low two bits of p1 equal 2 and composer.D() is true, all work is skipped except
        // composer.Q().
        if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-182283601);
            // The single | operators run every check rather than stopping at the first true one.
            boolean changed = composer.h(this.editable) | composer.g(this.onSave);
            boolean saveEnabled = this.canSave;
            boolean changedAll = changed | composer.h(saveEnabled);
            Object memberPermissionsAction = composer.M();
            if (changedAll || memberPermissionsAction == C0.l_2.a) {
                // States are passed by position, not by name: nameState becomes firstName,
                // lastNameState becomes notifyMember, and so on down to templateState. editable
                // becomes the display-names flag and canSave the template flag.
                memberPermissionsAction = new MemberPermissionsAction(this.editable, this.onSave, this.canSave, this.nameState, this.lastNameState, this.emailState, this.roleState, this.skillsState, this.permissionsState, this.teamState, this.displayNamesState, this.templateState);
                composer.g0(memberPermissionsAction);
            }
            Function0 onClick = (Function0) memberPermissionsAction;
            composer.q(false);
            // A template must be chosen before saving when one is required.
            boolean isEnabled = this.showActions && (!saveEnabled || (TransferTarget) this.templateState.getValue() != null);
            y0.f1_2.m(onClick, null, isEnabled, null, null, null, null, null, null, Futures.saveButtonContent,
                    composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }

    public MemberSheetContent(boolean editable, r7.j_2 sevenArgAction, boolean canSave, boolean showActions, C0.e0_2 mutableState, C0.e0_2 mutableState2, C0.e0_2 mutableState3, C0.e0_2 mutableState4, C0.e0_2 mutableState5, C0.e0_2 mutableState6, C0.e0_2 mutableState7, C0.e0_2 mutableState8, C0.e0_2 mutableState9) {
        this.editable = editable;
        this.onSave = sevenArgAction;
        this.canSave = canSave;
        this.showActions = showActions;
        this.nameState = mutableState;
        this.lastNameState = mutableState2;
        this.emailState = mutableState3;
        this.roleState = mutableState4;
        this.skillsState = mutableState5;
        this.permissionsState = mutableState6;
        this.teamState = mutableState7;
        this.displayNamesState = mutableState8;
        this.templateState = mutableState9;
    }
}
