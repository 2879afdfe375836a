/*
 * Coroutine body that hands a content uri to other apps. It builds a send intent for a jpeg
 * stream, wraps it in a chooser titled Compartilhar imagem and starts it from the captured
 * context. A failure to start is not thrown; success and failure are both returned inside an
 * f7.n_2. create stores its scope argument on the new instance.
 */
package app.ai;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Opens the system share chooser for the image uri; the outcome is returned as a boxed result. */
public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

    public final Uri uri;
    public Object scope;
    public ShareImageCoroutine(Context context, Uri uri, Continuation continuation) {
      super(2, continuation);
     this.uri = uri;
     this.context = context;
  }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
       ShareImageCoroutine aIShareImage = new ShareImageCoroutine(this.context, this.uri, continuation);
        aIShareImage.scope = obj;
       return aIShareImage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      return ((ShareImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        Object scope = (CoroutineScope) this.scope;
       Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.STREAM", this.uri);
      // The read grant lets the receiving app open the uri, which it could not read without the
      // grant.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Object objCreateFailure;
      try {
           this.context.startActivity(
                Intent.createChooser(intent, "Compartilhar imagem").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           // Success is Unit; a thrown error is converted by createFailure instead of propagating.
           objCreateFailure = Unit.INSTANCE;
        } catch (Throwable th2) {
           objCreateFailure = ResultKt.createFailure(th2);
       }
       return new f7.n_2(objCreateFailure);
  }
}
