/*
 * Coroutine step that always shows a short toast saying the image could not be prepared. create
 * copies the context into a new instance for each continuation, and invoke runs that instance
 * immediately with Unit. The coroutine scope argument is not stored.
 */
package app.ai;

import kotlin.ResultKt;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreparationFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public PreparationFailureToast(Context context, Continuation continuation) {
       super(2, continuation);
       this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
       return new PreparationFailureToast(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      return ((PreparationFailureToast) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
   }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
       // A failed resume value is rethrown before the toast, so the toast shows only on a normal
       // start.
       ResultKt.throwOnFailure(obj);
       // The message is fixed and does not depend on which step failed.
       Toast.makeText(this.context, "Não foi possível preparar a imagem", Toast.LENGTH_SHORT).show();
       return Unit.INSTANCE;
   }
}
