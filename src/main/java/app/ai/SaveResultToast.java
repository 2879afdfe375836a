/*
 * Coroutine step that reports a save outcome with a short toast: saved true shows Imagem salva em
 * Fotos, and false shows Falha ao salvar. create copies the context and flag into a new instance,
 * and invoke runs it immediately with Unit.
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

public final class SaveResultToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
    public final boolean saved;
    public SaveResultToast(Context context, boolean bl, Continuation continuation) {
       super(2, continuation);
       this.context = context;
     this.saved = bl;
 }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
     return new SaveResultToast(this.context, this.saved, continuation);
   }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
       CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
     // A failed resume value is rethrown here, so no toast appears in that case.
     ResultKt.throwOnFailure(obj);
        String str = this.saved ? "Imagem salva em Fotos" : "Falha ao salvar";
       Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
  }
}
