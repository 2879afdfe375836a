/*
 * A suspend lambda bound to an ArmazenarViewModel that skips loading while processando is true,
 * and otherwise sets processando and calls carregarTarefas. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. The body returns Unit without suspending.
 */
package zenbetix;

import app.pelverix.ui.ResultUtils;
import d7.Unit;
import i7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k7.SuspendLambda;
import r7.Function2;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2 {
    public final ArmazenarViewModel this_InitialLoad;

    public InitialLoadCoroutine(ArmazenarViewModel armazenarViewModel, Continuation continuation) {
        super(2, continuation);
        this.this_InitialLoad = armazenarViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the view model reference into a new instance with the given continuation;
        // the value argument is ignored.
        return new InitialLoadCoroutine(this.this_InitialLoad, continuation);
    }

    @Override // r7.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoadCoroutine) create((B7.E_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultUtils.throwOnFailure runs on the incoming result before the flag is read.
        ResultUtils.throwOnFailure(result);
        ArmazenarViewModel armazenarViewModel = this.this_InitialLoad;
        // Loads the tasks only once.
        if (!armazenarViewModel.processando) {
            // The flag is set before carregarTarefas runs, so a later run of this lambda finds it
            // true and does nothing, unless other code clears it.
            armazenarViewModel.processando = true;
            armazenarViewModel.carregarTarefas();
        }
        return Unit.INSTANCE;
    }
}
