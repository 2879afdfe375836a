/*
 * Coroutine body that shows a short toast when an image download produced no bytes; when bytes are
 * present it does nothing.
 */
package ai.chat;

import android.content.Context;
import android.widget.Toast;
import app.pelverix.ui.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import d7.Unit;
import i7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k7.SuspendLambda;
import r7.Function2;

public final class DownloadFailureNotifier extends SuspendLambda implements Function2 {
    public final byte[] bytes;
    public final Context context;

    /**
     * The argument order is context, continuation, bytes, and create keeps that order when it
     * copies the instance.
     */
    public DownloadFailureNotifier(Context context, Continuation continuation, byte[] bArr) {
        super(2, continuation);
        this.bytes = bArr;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadFailureNotifier(this.context, continuation, this.bytes);
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling lambdas, this invoke returns whatever invokeSuspend returns, which is
        // always Unit here.
        return ((DownloadFailureNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        byte[] bArr = this.bytes;
        Unit unit = Unit.INSTANCE;
        // Only null counts as a failure. An empty array is treated as a success and shows nothing.
        if (bArr == null) {
            Toast.makeText(this.context, "Não foi possível baixar a imagem", 0).show();
        }
        return unit;
    }
}
