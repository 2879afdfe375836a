/*
 * A coroutine step that starts loading the segments on the view model's scope, unless the view
 * model already reports a search in progress. invoke builds a fresh copy through create, runs its
 * body at once and returns the unit value.
 */
package app.albetro.ui7;

import J5.W3_2;

import androidx.lifecycle.ViewModelKt;

/** Starts loading the segments once per view model. */
public final class InitialLoadCoroutine extends k7.i_2 implements r7.e_2 {
    public final ProspectingViewModel this$0;

    public InitialLoadCoroutine(ProspectingViewModel prospectingViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = prospectingViewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 completion) {
        return new InitialLoadCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create((B7.E_2) p1, (i7.d_2) p2);
        d7.B_2 unit = d7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b($result);
        ProspectingViewModel viewModel = this.this$0;
        // The searching flag is set before the launch, so a repeat run while the flag is still
        // true starts no second LoadSegmentsAction.
        if (!viewModel.getSearching()) {
            viewModel.setSearching(true);
            // The work runs in viewModelScope, so it is cancelled when the view model is cleared
            // and does not depend on this coroutine.
            B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new LoadSegmentsAction(viewModel).run((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        return d7.B_2.a;
    }
}
