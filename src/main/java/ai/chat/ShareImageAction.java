/*
 * Coroutine body that starts the system share chooser for a JPEG at the given Uri and wraps the
 * outcome in d7.n_2. The wrapped value is the unit value on success, or W3_2.a of the throwable if
 * starting the chooser fails. create copies context and Uri into a fresh instance, and invoke runs
 * it at once.
 */
package ai.chat;

import J5.W3_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Abre o seletor de compartilhamento do sistema com a imagem JPEG e devolve o resultado como Result
public final class ShareImageAction extends k7.i_2 implements r7.e_2 {
    public Object scope;
    public final Context context;
    public final Uri imageUri;

    public ShareImageAction(Context context, Uri uri, i7.d_2 continuation) {
        super(2, continuation);
        this.imageUri = uri;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b($result);
        B7.E_2 coroutineScope = (B7.E_2) this.scope;
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the Uri sent as
        // EXTRA_STREAM, such as a FileProvider Uri from SaveToCacheAndGetUri.
        Intent intent = new Intent("android.intent.action.SEND").setType("image/jpeg").putExtra("android.intent.extra.STREAM", this.imageUri).addFlags(1);
        Context context = this.context;
        Object outcome;
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when context is not an Activity; a
            // failure here is caught below instead of propagating.
            context.startActivity(Intent.createChooser(intent, "Compartilhar imagem").addFlags(268435456));
            outcome = d7.B_2.a;
        } catch (Throwable th) {
            outcome = W3_2.a(th);
        }
        return new d7.n_2(outcome);
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        Uri uri = this.imageUri;
        ShareImageAction shareImageAction = new ShareImageAction(this.context, uri, continuation);
        shareImageAction.scope = value;
        return shareImageAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShareImageAction) create((B7.E_2) receiver, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }
}
