/*
 * Coroutine body that shows a short toast saying the image could not be prepared and returns the
 * unit value; create builds a fresh instance from the same context and invoke runs it at once.
 */
package ai.chat;

import J5.W3_2;

import android.content.Context;
import android.widget.Toast;

public final class ShowPrepareFailureToast extends k7.i_2 implements r7.e_2 {
    public final Context context;

    public ShowPrepareFailureToast(Context context, i7.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        // Duration 0 is Toast.LENGTH_SHORT; Toast.makeText needs a thread with a Looper, so this
        // body must run on the main thread.
        Toast.makeText(this.context, "Não foi possível preparar a imagem", 0).show();
        return d7.B_2.a;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new ShowPrepareFailureToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ShowPrepareFailureToast) create((B7.E_2) receiver, (i7.d_2) completion)).invokeSuspend(d7.B_2.a);
    }
}
