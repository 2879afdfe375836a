/*
 * Coroutine body that reads two shared state holders each time it runs. create rebuilds it from
 * the same three references for every new continuation, and it never suspends and always returns
 * Unit.
 */
package app.albetro.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Marca que houve uma chamada ativa; quando ela deixa de estar ativa,
 * dispara o callback.
 */
public final class ReconnectEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set to true while the call is active and never cleared here, so once it is set, every later
     * inactive run fires onReconnect.
     */
    private final C0.e0_2 visibleState;

    private final C0.e0_2 callState;

    private final Function0 onReconnect;

    public ReconnectEffect(Function0 clickHandler, C0.e0_2 mutableState, C0.e0_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.onReconnect = clickHandler;
        this.callState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectEffect(this.onReconnect, this.callState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Trace: an active run sets the flag, and a later inactive run sees true and invokes the
        // callback. An inactive run while the flag is still false does nothing.
        if (((CallState) this.callState.getValue()).getActive()) {
            this.visibleState.setValue(Boolean.TRUE);
        } else if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            this.onReconnect.invoke();
        }
        return Unit.INSTANCE;
    }
}
