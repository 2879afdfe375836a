/*
 * Coroutine body that reads a nullable table id from a Compose MutableState and, if present, loads
 * that table's detail. It launches LoadFreightTableDetailAction in the view model's scope, as
 * openTable does. The id is read once when the body runs; later changes to the state are not seen
 * by this coroutine.
 */
package freight;

import androidx.lifecycle.ViewModelKt;

import app.albetro.bridge.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

public final class ObserveAndLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final AlraVioViewModel viewModel;

    public ObserveAndLaunchCoroutine(MutableState mutableState, AlraVioViewModel alraVioViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.viewModel = alraVioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveAndLaunchCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveAndLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null id means no table is selected, and then nothing is launched.
        Integer num = (Integer) this.state.getValue();
        if (num != null) {
            AlraVioViewModel alraVioViewModel = this.viewModel;
            int iIntValue = num.intValue();
            // The load runs in viewModelScope rather than in this coroutine's scope, so it can go
            // on after this body has returned.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(alraVioViewModel), null, null, new LoadFreightTableDetailAction(alraVioViewModel, iIntValue, null), 3);
        }
        return Unit.INSTANCE;
    }
}
