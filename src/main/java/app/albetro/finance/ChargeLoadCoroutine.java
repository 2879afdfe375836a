/*
 * Coroutine body that starts a BalanceViewModel3 load at most once per view model. The view
 * model's busca flag is the guard shared across runs. Once the flag is set, the run either
 * searches with an empty string or records the given charge id in uiState. In the second case it
 * then hands a SendRequestContinuation for that id, together with the view model's scope, to
 * D7.G_2.w.
 */
package app.albetro.finance;

import L5.C4_2;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChargeLoadCoroutine extends SuspendLambda implements Function2 {
    public final BalanceViewModel3 viewModel;
    public final Long chargeId;

    public ChargeLoadCoroutine(BalanceViewModel3 balanceViewModel, Long l, Continuation continuation) {
        super(2, continuation);
        this.viewModel = balanceViewModel;
        this.chargeId = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChargeLoadCoroutine(this.viewModel, this.chargeId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a fresh instance with the same view model and id, and the body runs on
        // that instance rather than on this one.
        ChargeLoadCoroutine coroutine = (ChargeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        BalanceViewModel3 balanceViewModel = this.viewModel;
        // Runs only once; without a charge id it falls back to an empty search.
        if (balanceViewModel.busca) {
            return Unit.INSTANCE;
        }
        // The flag is set before any work, so a second run returns at the check above even if the
        // first run's request is still outstanding.
        balanceViewModel.busca = true;
        Long l = this.chargeId;
        if (l == null) {
            balanceViewModel.search("");
        } else {
            G7.Z_2 state = balanceViewModel.uiState;
            // Stores a copy of the current DestinationCheckState built with the charge id l. This
            // happens before SendRequestContinuation is created, so the id is already in uiState
            // when the request is handed off.
            state.f(null, DestinationCheckState.copy((DestinationCheckState) state.getValue(), null, null, false, null, null, null, null, null, null, false, null, false, null, null, l, null, false, null, 245759));
            D7.G_2.w(ViewModelKt.getViewModelScope(balanceViewModel), null, null, new SendRequestContinuation(balanceViewModel, l, null), 3);
        }
        return Unit.INSTANCE;
    }
}
