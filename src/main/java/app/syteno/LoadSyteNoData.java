package app.syteno;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * The coroutine that ConfigViewModel.loadConfig launches: runs loadSyteNoData in its own scope on
 * the view model.
 */
public final class LoadSyteNoData extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final ConfigViewModel viewModel;

    public LoadSyteNoData(ConfigViewModel configViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = configViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadSyteNoData coroutine = new LoadSyteNoData(this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSyteNoData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            if (LoadSyteNoDataKt.loadSyteNoData((CoroutineScope) this.scope, this.viewModel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
