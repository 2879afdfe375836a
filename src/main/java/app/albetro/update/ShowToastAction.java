/*
 * Implements a suspending two-argument lambda that shows a long toast with a stored message.
 * create copies context and message onto a new instance bound to the given continuation. invoke
 * runs that copy's invokeSuspend at once and returns Unit, whatever the first argument was.
 */
package app.albetro.update;

import J5.W3_2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;

    public ShowToastAction(Context context, String message, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastAction(this.context, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ShowToastAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // W3_2.b gets the resumed value before the toast is shown; the body has no suspension
        // point, so it finishes in one call.
        W3_2.b(obj);
        Toast.makeText(this.context, this.message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
