/*
 * Suspend lambda that takes a scope and a float, then launches HandlePermissionRequiredCoroutine
 * in that scope with the float and returns at once. invoke copies its arguments into a new
 * instance and runs that instance's body. The launched coroutine runs on its own, so the caller
 * doesn't wait for it to finish.
 */
package app.ui.popup;

import kotlin.Unit;
import app.albetro.bridge.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FloatChangeCoroutine extends SuspendLambda implements Function3 {
    public CoroutineScope coroutineScope;
    public float floatValue;
    public final HtmlStripper owner;

    public FloatChangeCoroutine(HtmlStripper htmlStripper, Continuation continuation) {
        super(3, continuation);
        this.owner = htmlStripper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        float floatValue = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps one invocation's scope and value apart from any other
        // invocation.
        FloatChangeCoroutine coroutine = new FloatChangeCoroutine(this.owner, continuation);
        coroutine.coroutineScope = coroutineScope;
        coroutine.floatValue = floatValue;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launched coroutine gets the owner and the float captured on this call. Its
        // continuation is null, as for a lambda that has not started yet.
        HandlePermissionRequiredCoroutine handlePermissionRequiredCoroutine = new HandlePermissionRequiredCoroutine(this.owner, this.floatValue, null);
        CoroutineScope coroutineScope = this.coroutineScope;
        CoroutineLauncher.launch(coroutineScope, null, null, handlePermissionRequiredCoroutine, 3);
        return Unit.INSTANCE;
    }
}
