/*
 * Shows one short toast with the captured Context and message from a coroutine body. create copies
 * both values into a new instance and does not keep the scope argument, and invoke runs the body
 * and returns Unit.
 */
package app.media;

import app.pelverix.ui.ResultUtils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $ctx;
    public final String $msg;

    public ShowToastLambda(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
        this.$msg = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // There is no L$0 here: the scope passed as obj is dropped because the body never reads
        // it.
        return new ShowToastLambda(this.$ctx, this.$msg, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowToastLambda showToastLambda = (ShowToastLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, so invoke always yields Unit, unlike
        // FetchBodyLambda and OpenFileLambda, which return the body's result.
        showToastLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // 0 is Toast.LENGTH_SHORT. The calling thread must have a Looper, as with any Toast.
        Toast.makeText(this.$ctx, this.$msg, 0).show();
        return Unit.INSTANCE;
    }
}
