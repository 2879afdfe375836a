/*
 * Coroutine body that inserts a new JPEG entry through MediaStore, writes the bytes into it and
 * answers with a Boolean. From API 29 the entry is placed under Pictures/Boom and marked pending
 * until the bytes are written, then unmarked. A null insert Uri or null stream gives FALSE, and
 * the stream case also removes the created entry. A failing write deletes the entry and rethrows
 * to the outer catch, which also gives FALSE.
 */
package ai.chat;

import kotlin.io.CloseableKt;

import J5.W3_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

// Salva os bytes JPEG na galeria (MediaStore, Pictures/Boom); retorna true se a imagem foi gravada
public final class SaveToGalleryAction extends k7.i_2 implements r7.e_2 {
    public Object scope;
    public final Context context;
    public final byte[] imageBytes;

    public SaveToGalleryAction(Context context, i7.d_2 continuation, byte[] imageBytes) {
        super(2, continuation);
        this.context = context;
        this.imageBytes = imageBytes;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b($result);
        B7.E_2 coroutineScope = (B7.E_2) this.scope;
        Context context = this.context;
        byte[] bytes = this.imageBytes;
        Object result;
        try {
            String fileName = "boom-ai-" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            // Raw column names equal to the MediaStore display-name and MIME-type constants.
            values.put("_display_name", fileName);
            values.put("mime_type", "image/jpeg");
            int i = Build.VERSION.SDK_INT;
            // relative_path and is_pending exist only from API 29, so older releases set neither
            // and skip the pending step after the write.
            if (i >= 29) {
                values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Boom");
                values.put("is_pending", Integer.valueOf(1));
            }
            ContentResolver resolver = context.getContentResolver();
            Uri inserted = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (inserted == null) {
                return Boolean.FALSE;
            }
            OutputStream stream = resolver.openOutputStream(inserted);
            // openOutputStream may return null; deleting first keeps an empty row from staying in
            // the collection.
            if (stream == null) {
                resolver.delete(inserted, null, null);
                return Boolean.FALSE;
            }
            try {
                stream.write(bytes);
            } catch (Throwable th) {
                // fecha o stream guardando o erro original e o relança
                CloseableKt.closeFinally(stream, th);
                // Removes the partly written entry before rethrowing; the outer catch then turns
                // the error into FALSE.
                resolver.delete(inserted, null, null);
                throw th;
            }
            CloseableKt.closeFinally(stream, null);
            if (i >= 29) {
                // Clearing values first makes the update change only is_pending; setting it to 0
                // makes the finished image visible to other apps.
                values.clear();
                values.put("is_pending", Integer.valueOf(0));
                resolver.update(inserted, values, null, null);
            }
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = W3_2.a(th);
        }
        // Any throwable caught above ends as FALSE, so callers only ever see TRUE or FALSE.
        return result instanceof d7.m ? Boolean.FALSE : result;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        SaveToGalleryAction saveToGalleryAction = new SaveToGalleryAction(this.context, continuation, this.imageBytes);
        saveToGalleryAction.scope = value;
        return saveToGalleryAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveToGalleryAction) create((B7.E_2) receiver, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }
}
