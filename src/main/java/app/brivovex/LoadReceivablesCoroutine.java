/*
 * Coroutine body that starts a PixViewModel's first load once, guarded by its ativo flag. Without
 * a cobrancaId it runs a search with an empty string. With an id it writes the id into a copy of
 * the current EnviarPixUiState and launches CarregarContextoPix in the view model's scope. The
 * body itself never suspends, and the launched job runs separately.
 */
package app.brivovex;

import app.base.Unit;
import app.pelverix.ui.ResultUtils;
import app.continuations.SuspendLambda;
import app.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.jobs.Builders;
import app.albetro.bridge.CoroutineScope;

public final class LoadReceivablesCoroutine extends SuspendLambda implements Function2 {

    public final Long cobrancaId;
    public final PixViewModel owner;

    public LoadReceivablesCoroutine(PixViewModel pixViewModel, Long l, Continuation continuation) {
        super(2, continuation);
        this.owner = pixViewModel;
        this.cobrancaId = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadReceivablesCoroutine(this.owner, this.cobrancaId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadReceivablesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PixViewModel pixViewModel = this.owner;
        // ativo is set before either branch runs and is never cleared here, so only the first run
        // on a model does any work.
        if (!pixViewModel.ativo) {
            pixViewModel.ativo = true;
            Long l = this.cobrancaId;
            // A null id leads to a search with an empty string instead of a charge load.
            if (l == null) {
                pixViewModel.search("");
            } else {
                MutableStateFlow mutableStateFlow = pixViewModel.uiState;
                // Only the id argument carries a new value in this copy. The state is published
                // before the context job is launched, so collectors see the id before
                // CarregarContextoPix starts.
                mutableStateFlow.setValue(null, EnviarPixUiState.copy((EnviarPixUiState) mutableStateFlow.getValue(), null, null, false, null,
                        null, null, null, null, null, false, null, false, null,
                        null, l, null, false, null, 245759));

                Builders.launch(androidx.lifecycle.S_2.i(pixViewModel), null, null,
                        new CarregarContextoPix(pixViewModel, l, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
