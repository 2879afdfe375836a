/*
 * Coroutine body that makes one call to the stored three-argument callback with the byte array and
 * the two strings captured at construction. create copies those four fields into a fresh instance
 * bound to the given continuation, and invoke casts its arguments, builds that instance and runs
 * invokeSuspend directly.
 */
package app.albetro.chat;

// Repassa os bytes e os dois textos ao callback.
public final class InvokeCallbackCoroutine extends m7.i_2 implements t7.e_2 {

    public final t7.f_2 sender;
    public final byte[] payload;
    public final String key;
    public final String value;

    public InvokeCallbackCoroutine(t7.f_2 sender, byte[] payload, String key, String value, k7.d_2 continuation) {
        super(2, continuation);
        this.sender = sender;
        this.payload = payload;
        this.key = key;
        this.value = value;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new InvokeCallbackCoroutine(this.sender, this.payload, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create((D7.D_2) obj, (k7.d_2) obj2)).invokeSuspend(f7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        // The callback is called synchronously and there is no suspension point, so invokeSuspend
        // completes on its first call.
        this.sender.invoke(this.payload, this.key, this.value);
        return f7.B_2.a;
    }
}
