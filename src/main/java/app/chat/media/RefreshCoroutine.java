/*
 * Coroutine body that starts loading on a chat window view model once, with no suspension and no
 * result beyond Unit.
 */
package app.chat.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final ChatWindowViewModel $pager;



    public RefreshCoroutine(ChatWindowViewModel chatWindowViewModel, Continuation continuation) {
        super(2, continuation);
        this.$pager = chatWindowViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Creating a new instance per start keeps each run bound to its own continuation while all
        // runs share the same pager.
        return new RefreshCoroutine(this.$pager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any failure passed in was already rethrown above, so startLoading runs only on a normal
        // start.
        this.$pager.startLoading();
        return Unit.INSTANCE;
    }
}
