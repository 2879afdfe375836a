/*
 * Coroutine body that may start a reload of a RoleDetailViewModel's authority data. It hands a
 * ReloadRoleAction to D7.G_2.w with androidx.lifecycle.T_2.i of the view model. create makes a
 * fresh instance for the same view model, and invoke runs that instance's body at once and returns
 * B_2.a.
 */
package app.team.ui;

import L5.C4_2;

public final class TeamLoadCoroutine extends m7.i_2 implements t7.e_2 {
    public final RoleDetailViewModel $viewModel;

    public TeamLoadCoroutine(RoleDetailViewModel roleDetailViewModel, k7.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = roleDetailViewModel;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new TeamLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance runs each time, so this object can be invoked repeatedly without sharing
        // run state.
        TeamLoadCoroutine coroutine = (TeamLoadCoroutine) create((D7.D_2) obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        RoleDetailViewModel roleDetailViewModel = this.$viewModel;
        // Starts a reload unless one is running or the data is already loaded.
        if (!roleDetailViewModel.loading && !((AuthorityState) roleDetailViewModel.mutableState.getValue()).loaded) {
            // The body does not wait for the reload; it returns right after handing the
            // ReloadRoleAction over.
            D7.G_2.w(androidx.lifecycle.T_2.i(roleDetailViewModel), null, null, new ReloadRoleAction(roleDetailViewModel, null), 3);
        }
        return f7.B_2.a;
    }
}
