/*
 * Coroutine body that, once started, calls hapticTick on the captured helper if the token is
 * non-null. create copies the token and helper into a fresh instance bound to the new
 * continuation. invoke builds that instance and runs its body straight away.
 */
package app.chat.media;

import app.pelverix.ui.ResultUtils;
import status.HapticFeedbackHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OptionalCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String token;
    public final HapticFeedbackHelper binding;

    public OptionalCleanupCoroutine(String token, HapticFeedbackHelper helper, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.binding = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionalCleanupCoroutine(this.token, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OptionalCleanupCoroutine coroutine = (OptionalCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the value from invokeSuspend is ignored and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultUtils.throwOnFailure before any other work, and the
        // token check runs only after that call returns.
        ResultUtils.throwOnFailure(obj);
        if (this.token != null) {
            this.binding.hapticTick();
        }
        return Unit.INSTANCE;
    }
}
