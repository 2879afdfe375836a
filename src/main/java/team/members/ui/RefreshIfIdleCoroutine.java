/*
 * A coroutine body that hands a new LoadAuthorityLimitsCoroutine to B7.H_2.v, along with the view
 * model's viewModelScope. It does this only when the RoleEditorViewModel is neither saving nor
 * loading. invoke builds a fresh instance through create, runs invokeSuspend right away and
 * returns Unit.
 */
package team.members.ui;

import app.pelverix.ui.ResultUtils;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshIfIdleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoleEditorViewModel owner;

    public RefreshIfIdleCoroutine(RoleEditorViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final Continuation create(Object value, Continuation completion) {
        RoleEditorViewModel viewModel = owner;
        return new RefreshIfIdleCoroutine(viewModel, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        RefreshIfIdleCoroutine coroutine = (RefreshIfIdleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        RoleEditorViewModel viewModel = owner;
        // Only both flags being false leads to the call. Saving true with loading false still
        // skips it, and so does a loading state.
        if (!viewModel.getSaving() && !viewModel.getState().getValue().isLoading()) {
            // The new coroutine is given the view model's own scope rather than the scope this
            // body runs in.
            B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadAuthorityLimitsCoroutine(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
