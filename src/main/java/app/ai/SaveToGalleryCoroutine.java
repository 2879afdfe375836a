/*
 * Coroutine body that publishes the captured bytes as a jpeg in the shared image collection. It
 * inserts a row with a timestamped name and writes the bytes through the row's output stream. On
 * Android 10 and later, it first marks the row pending and clears that flag once writing ends. The
 * row is deleted again when its stream cannot be opened or writing throws. Any exception,
 * including one from insert, ends as false.
 */
package app.ai;

import app.albetro.promo.ResponseCloser;
import kotlin.ResultKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the image bytes into the Pictures collection via MediaStore; returns true on success
 * and false when the entry or its stream could not be created or writing failed.
 */
public final class SaveToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
    public final byte[] imageBytes;
    public Object scope;
    public SaveToGalleryCoroutine(Context context, Continuation continuation, byte[] bArr) {
      super(2, continuation);
      this.context = context;
     this.imageBytes = bArr;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
		SaveToGalleryCoroutine aISaveToGallery = new SaveToGalleryCoroutine(this.context, continuation, this.imageBytes);
		aISaveToGallery.scope = obj;
		return aISaveToGallery;
   }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      return ((SaveToGalleryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
			// The SDK level is read once and drives both the pending flag on insert and its
			// clearing after the write, so both steps apply on the same devices.
			int i = Build.VERSION.SDK_INT;
			// The name uses a millisecond timestamp, e.g. 12345 gives acme-ai-12345.jpg.
			String str = "acme-ai-" + System.currentTimeMillis() + ".jpg";
			ContentValues contentValues = new ContentValues();
		      contentValues.put("_display_name", str);
		      contentValues.put("mime_type", "image/jpeg");
		      // Only on API 29 and above are the Pictures/Acme relative path and is_pending 1 set.
		      // On older devices the row carries only the name and type.
		      if (i >= Build.VERSION_CODES.Q) {
		         contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Acme");
		         contentValues.put("is_pending", new Integer(1));
		      }
		      ContentResolver contentResolver = context.getContentResolver();
		      Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
		      // A null uri means no row was inserted, so the result is false with nothing to clean
		      // up.
		      if (uriInsert == null) {
		         objCreateFailure = false;
		      } else {
		         OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uriInsert);
		         if (outputStreamOpenOutputStream == null) {
		            // The row exists but cannot be written, so it is removed before returning
		            // false.
		            contentResolver.delete(uriInsert, null, null);
		            objCreateFailure = false;
		         } else {
		               Throwable th2 = null;
		               try {
		                  outputStreamOpenOutputStream.write(bArr);
		               } catch (Throwable th3) {
		                  th2 = th3;
		                  // Deleting before rethrowing removes the partly written row; the outer
		                  // catch then turns the error into false.
		                  contentResolver.delete(uriInsert, null, null);
		                  throw th2;
		               } finally {
		                  ResponseCloser.closeFinally(outputStreamOpenOutputStream, th2);
		               }
		               // Clear the pending flag so the image becomes visible to other apps.
		               if (i >= Build.VERSION_CODES.Q) {
		                  // The values are cleared so the update changes only is_pending and does
		                  // not resend the name, type or path.
		                  contentValues.clear();
		                  contentValues.put("is_pending", new Integer(0));
		                  contentResolver.update(uriInsert, contentValues, null, null);
		               }
		               // true is reached only after the write finished and, on API 29 and above,
		               // after the update ran.
		               objCreateFailure = true;
		         }
		      }
		}catch (Throwable th5) {
	         objCreateFailure = ResultKt.createFailure(th5);
	      }
		  // A captured failure leaves false in place; otherwise the Boolean chosen above is
		  // returned.
		  Object result = false;
	      if (!(objCreateFailure instanceof Result.Failure)) {
	         result = objCreateFailure;
	      }
	      return result;
   }
}
