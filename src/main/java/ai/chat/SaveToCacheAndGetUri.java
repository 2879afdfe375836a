/*
 * Coroutine body that writes the given bytes to a new .jpg under the app cache's shared folder and
 * returns a FileProvider Uri for that file. create copies context and bytes into a fresh instance
 * and keeps the scope; invoke builds one and runs invokeSuspend at once with the unit value.
 */
package ai.chat;

import kotlin.io.CloseableKt;

import J5.W3_2;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

// Escreve os bytes da imagem em cacheDir/shared/ e expõe via FileProvider URI (null se falhar)
public final class SaveToCacheAndGetUri extends k7.i_2 implements r7.e_2 {
    public Object scope;
    public final Context context;
    public final byte[] imageBytes;

    public SaveToCacheAndGetUri(Context context, i7.d_2 continuation, byte[] imageBytes) {
        super(2, continuation);
        this.context = context;
        this.imageBytes = imageBytes;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b($result);
        B7.E_2 coroutineScope = (B7.E_2) this.scope;
        Context context = this.context;
        byte[] bytes = this.imageBytes;
        try {
            File dir = new File(context.getCacheDir(), "shared");
            // The mkdirs result is ignored; if the folder cannot be made, the FileOutputStream
            // constructor throws and the outer catch turns that into a null result.
            dir.mkdirs();
            // File names carry the current time in milliseconds, so saves made in different
            // milliseconds get separate files.
            File file = new File(dir, "boom-ai-" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // fecha o stream guardando o erro original e o relança
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // The authority is the package name plus .fileprovider and must match a provider
            // declared for the app, otherwise getUriForFile throws and the outer catch handles it.
            result = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Throwable th) {
            result = W3_2.a(th);
        }
        // The catch stores W3_2.a(th); a d7.m result becomes null and anything else is returned as
        // is, so callers see a Uri or null.
        return !(result instanceof d7.m) ? result : null;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        SaveToCacheAndGetUri saveToCacheAndGetUri = new SaveToCacheAndGetUri(this.context, continuation, this.imageBytes);
        saveToCacheAndGetUri.scope = value;
        return saveToCacheAndGetUri;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveToCacheAndGetUri) create((B7.E_2) receiver, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }
}
