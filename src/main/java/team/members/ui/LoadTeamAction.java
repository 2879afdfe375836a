/*
 * Runs a one-shot body that calls loadRoles on the held TeamRolesViewModel. invoke builds a fresh
 * instance through create, which keeps the view model and takes the new completion. It then runs
 * invokeSuspend, which passes the incoming result to W3_2.b before loadRoles.
 */
package team.members.ui;

import J5.W3_2;

public final class LoadTeamAction extends k7.i_2 implements r7.e_2 {
    public final TeamRolesViewModel viewModel;

    public LoadTeamAction(TeamRolesViewModel teamRolesViewModel, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = teamRolesViewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new LoadTeamAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts throw ClassCastException unless scope is a B7.E_2 and completion is an i7.d_2.
        return ((LoadTeamAction) create((B7.E_2) scope, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        this.viewModel.loadRoles();
        return d7.B_2.a;
    }
}
