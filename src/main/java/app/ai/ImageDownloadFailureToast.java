/*
 * Coroutine step that reports a failed download. When started, it shows a short toast saying the
 * image could not be downloaded if the captured byte array is null, and does nothing when bytes
 * are present. create builds a fresh instance carrying the same context and bytes for a new
 * continuation, and invoke runs that instance at once with Unit as the resumed value.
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

public final class ImageDownloadFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

   public final byte[] imageBytes;
    public ImageDownloadFailureToast(Context context, Continuation continuation, byte[] bArr) {
      super(2, continuation);
      this.imageBytes = bArr;
     this.context = context;
   }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
       return new ImageDownloadFailureToast(this.context, continuation, this.imageBytes);
   }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      return ((ImageDownloadFailureToast) create((CoroutineScope) obj, (Continuation) obj2))
           .invokeSuspend(Unit.INSTANCE);
   }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
       CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
       // A failed resume value is rethrown here before any toast can show.
       ResultKt.throwOnFailure(obj);
       byte[] bArr = this.imageBytes;
       Unit unit = Unit.INSTANCE;
       // Only null counts as a failed download; an empty array shows no toast.
       if (bArr == null) {
          Toast.makeText(this.context, "Não foi possível baixar a imagem", Toast.LENGTH_SHORT).show();
     }
       return unit;
  }
}
