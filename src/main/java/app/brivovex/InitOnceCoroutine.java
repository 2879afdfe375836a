/*
 * Coroutine body that starts the first load of a FinanceiroViewModel once. It checks the model's
 * initialized flag, sets it and only then calls load, so later runs on the same model do nothing.
 * It never suspends. create builds a fresh instance for the same model, and invoke runs it at once
 * with Unit as the resumed value.
 */
package app.brivovex;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class InitOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FinanceiroViewModel owner;

    public InitOnceCoroutine(FinanceiroViewModel financeiroViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = financeiroViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitOnceCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FinanceiroViewModel financeiroViewModel = this.owner;
        if (!financeiroViewModel.initialized) {
            // The flag is set before load is called and nothing here clears it, so a second run
            // finds it true and skips the load.
            financeiroViewModel.initialized = true;
            financeiroViewModel.load();
        }
        return Unit.INSTANCE;
    }
}
