/*
 * Coroutine body bound to one ActivitiesViewModel: invokeSuspend reads _state and calls
 * loadInitialData only when the list is empty and loading is false. create builds a fresh instance
 * on the same view model, and invoke chains create with invokeSuspend, passing d7.B_2.a.
 */
package app.albetro.hashing;

import J5.W3_2;

/** Reloads the activities when the list is empty and nothing is loading. */
public final class ActivitiesEmptyCheckCoroutine extends k7.i_2 implements r7.e_2 {
    public final ActivitiesViewModel viewModel;

    public ActivitiesEmptyCheckCoroutine(ActivitiesViewModel viewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new ActivitiesEmptyCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivitiesEmptyCheckCoroutine) create((B7.E_2) obj, (i7.d_2) obj2)).invokeSuspend(d7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ActivitiesViewModel viewModel = this.viewModel;
        // Both checks read the current state value, so a run that comes while a load is already
        // flagged as in progress, or after activities arrived, does nothing.
        if (((ActivitiesUiState) viewModel._state.getValue()).activities.isEmpty() && !((ActivitiesUiState) viewModel._state.getValue()).loading) {
            viewModel.loadInitialData();
        }
        return d7.B_2.a;
    }
}
