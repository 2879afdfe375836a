/*
 * Coroutine body for sharing an image. It writes the captured bytes to a new jpeg under the
 * cache's shared folder, then returns the result of FileProvider.d for that file. Any throwable
 * from creating, writing or looking up the file is caught and turned into a null return, so
 * callers see either a value or null. create stores the scope argument on the new instance.
 */
package app.ai;

import app.albetro.promo.ResponseCloser;
import kotlin.ResultKt;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the image bytes into the app cache and returns a FileProvider uri for it,
 * or null when anything fails.
 */
public final class SaveToCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final byte[] imageBytes;
    public Object scope;
    public SaveToCacheCoroutine(Context context, Continuation continuation, byte[] bArr) {
       super(2, continuation);
     this.context = context;
       this.imageBytes = bArr;
   }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
      SaveToCacheCoroutine aISaveToCache = new SaveToCacheCoroutine(this.context, continuation, this.imageBytes);
       aISaveToCache.scope = obj;
       return aISaveToCache;
   }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      return ((SaveToCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
   }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
     CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
     ResultKt.throwOnFailure(obj);
       Object scope = (CoroutineScope) this.scope;
        Context context = this.context;
        byte[] bArr = this.imageBytes;
      Object objCreateFailure;
       try {
            // The return value of mkdirs is ignored. An existing folder is fine, and a folder that
            // cannot be made surfaces as a failure when the stream opens.
            File file = new File(context.getCacheDir(), "shared");
            file.mkdirs();
            // The name uses the current millisecond, e.g. 12345 gives acme-ai-12345.jpg. Two saves
            // in the same millisecond share a name, and the later write replaces the earlier file.
            File file2 = new File(file, "acme-ai-" + System.currentTimeMillis() + ".jpg");
           FileOutputStream fileOutputStream = new FileOutputStream(file2);
               Throwable th2 = null;
               try {
                   // A null array makes write throw; the outer catch handles it and the method
                   // returns null.
                   fileOutputStream.write(bArr);
              } catch (Throwable th3) {
                   // The error is kept so that closeFinally receives it together with the stream
                   // before it propagates.
                   th2 = th3;
                  throw th2;
              } finally {
                   ResponseCloser.closeFinally(fileOutputStream, th2);
              }
           // The authority passed is the package name plus .fileprovider, e.g. a package p gives
           // p.fileprovider.
           objCreateFailure = FileProvider.d(context, context.getPackageName() + ".fileprovider", file2);
        } catch (Throwable th4) {
         objCreateFailure = ResultKt.createFailure(th4);
       }
       // Any captured failure becomes null; a successful value is returned as is.
       return !(objCreateFailure instanceof Result.Failure) ? objCreateFailure : null;
   }
}
