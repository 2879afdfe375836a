/*
 * Coroutine body that reports an image save with a short toast, choosing the success or failure
 * text from the saved flag.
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

public final class SaveResultToast extends SuspendLambda implements Function2 {
    public final Context context;
    public final boolean saved;

    public SaveResultToast(Context context, boolean saved, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.saved = saved;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResultToast(this.context, this.saved, continuation);
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance and returns Unit; the body never suspends.
        SaveResultToast create = (SaveResultToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // true picks the saved-to-photos text and false picks the failure text.
        String str = this.saved ? "Imagem salva em Fotos" : "Falha ao salvar";
        Toast.makeText(this.context, str, 0).show();
        return Unit.INSTANCE;
    }
}
