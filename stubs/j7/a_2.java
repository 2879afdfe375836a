package j7;

import java.lang.reflect.Field;

/**
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons. COROUTINE_SUSPENDED holds the real
 * marker object itself (IntrinsicsKt.getCOROUTINE_SUSPENDED()), so that the code's comparisons and
 * returns meet the real coroutine machinery; the field is typed over this name for its callers, and
 * the value is stored without a cast, which the real enum (final, internal) leaves no other way to do.
 */
public final class a_2 {
    public static a_2 COROUTINE_SUSPENDED;

    static {
        try {
            Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
            Field f = a_2.class.getDeclaredField("COROUTINE_SUSPENDED");
            u.putObject(u.staticFieldBase(f), u.staticFieldOffset(f),
                    kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {
    }
}
