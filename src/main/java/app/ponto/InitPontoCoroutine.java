/*
 * Suspend lambda that starts a one-time load on a PontoViewModel. The first run sets the owner's
 * pendingRefresh flag and calls startLoad; later runs see the flag already set and do nothing. It
 * never suspends, so invokeSuspend returns Unit.INSTANCE directly.
 */
package app.ponto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Marca `pendingRefresh` e chama `startLoad()` apenas se ainda nao estava marcado.
public final class InitPontoCoroutine extends SuspendLambda implements Function2 {
    public final PontoViewModel owner;

    public InitPontoCoroutine(PontoViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitPontoCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the same owner and the given continuation, so
        // each invocation runs on its own object; the scope argument is not kept.
        return ((InitPontoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value carries a failure, before any owner state is read or
        // changed.
        ResultKt.throwOnFailure(obj);
        PontoViewModel pontoViewModel = owner;
        if (!pontoViewModel.pendingRefresh) {
            pontoViewModel.pendingRefresh = true;
            pontoViewModel.startLoad();
        }
        return Unit.INSTANCE;
    }
}
