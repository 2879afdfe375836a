/*
 * Turns an int code into one call on a TeamRolesViewModel, so one class can serve as many
 * different no-argument callbacks. Several codes share a target: 0 and 7 clear the error, 2 and 8
 * clear loading, and 5, 9, 10 and 11 load members. Codes 4 and the default reset the form, and 3
 * and 13 run the stored error callback. Every branch returns Unit.INSTANCE.
 */
package team.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final TeamRolesViewModel owner;

    /**
     * The view model comes first, then the code. kind is not checked, so a value such as 14 or -1
     * falls through to resetFormState.
     */
    public DispatchAction(TeamRolesViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.clearError();
                return Unit.INSTANCE;
            case 1:
                // Only code 1 loads roles; the member-related codes call loadMembers instead.
                this.owner.loadRoles();
                return Unit.INSTANCE;
            case 2:
                this.owner.clearLoading();
                return Unit.INSTANCE;
            case 3:
                {
                    // The callback is read before dismissing, which clears it.
                    TeamRolesViewModel viewModel = this.owner;
                    Function0 errorAction = viewModel.getOnError();
                    viewModel.clearCallbacks();
                    // A null callback is skipped, but the callbacks have already been cleared
                    // either way.
                    if (errorAction != null) {
                        errorAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                this.owner.resetFormState();
                return Unit.INSTANCE;
            case 5:
                this.owner.loadMembers();
                return Unit.INSTANCE;
            case 6:
                // Code 6 is the only one that calls refresh.
                this.owner.refresh();
                return Unit.INSTANCE;
            case 7:
                this.owner.clearError();
                return Unit.INSTANCE;
            case 8:
                this.owner.clearLoading();
                return Unit.INSTANCE;
            case 9:
                this.owner.loadMembers();
                return Unit.INSTANCE;
            case 10:
                this.owner.loadMembers();
                return Unit.INSTANCE;
            case 11:
                this.owner.loadMembers();
                return Unit.INSTANCE;
            case 12:
                {
                    TeamRolesViewModel viewModel = this.owner;
                    // As in case 3, the callback is read before clearCallbacks so it still runs
                    // after the message is dismissed.
                    Function0 successAction = viewModel.getOnSuccess();
                    viewModel.clearCallbacks();
                    if (successAction != null) {
                        successAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TeamRolesViewModel viewModel = this.owner;
                    Function0 errorAction = viewModel.getOnError();
                    // The callback runs after clearCallbacks, so anything it stores on the view
                    // model is not wiped by this branch.
                    viewModel.clearCallbacks();
                    if (errorAction != null) {
                        errorAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                this.owner.resetFormState();
                return Unit.INSTANCE;
        }
    }
}
