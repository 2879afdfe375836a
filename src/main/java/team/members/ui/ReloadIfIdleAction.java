/*
 * Has the same create and invoke shape as LoadTeamAction, but invokeSuspend calls refresh only
 * when getBusy returns false. It returns d7.B_2.a either way.
 */
package team.members.ui;

import J5.W3_2;

public final class ReloadIfIdleAction extends k7.i_2 implements r7.e_2 {
    public final TeamRolesViewModel viewModel;

    public ReloadIfIdleAction(TeamRolesViewModel teamRolesViewModel, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = teamRolesViewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new ReloadIfIdleAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadIfIdleAction) create((B7.E_2) scope, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        TeamRolesViewModel teamRolesViewModel = this.viewModel;
        // While the view model is busy the call is dropped, not queued or retried, so a caller
        // that needs a reload must invoke this again later.
        if (!teamRolesViewModel.getBusy()) {
            teamRolesViewModel.refresh();
        }
        return d7.B_2.a;
    }
}
