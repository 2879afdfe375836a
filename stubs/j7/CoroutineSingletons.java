package j7;

import java.lang.reflect.Field;

/**
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (under a second generated name). COROUTINE_SUSPENDED holds the real
 * marker object itself (IntrinsicsKt.getCOROUTINE_SUSPENDED()), so that the code's comparisons and
 * returns meet the real coroutine machinery; the field is typed over this name for its callers, and
 * the value is stored without a cast, which the real enum (final, internal) leaves no other way to do.
 */
public final class CoroutineSingletons {
    public static CoroutineSingletons COROUTINE_SUSPENDED;

    static {
        try {
            Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
            Field f = CoroutineSingletons.class.getDeclaredField("COROUTINE_SUSPENDED");
            u.putObject(u.staticFieldBase(f), u.staticFieldOffset(f),
                    kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CoroutineSingletons() {
    }
}
