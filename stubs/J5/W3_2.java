package J5;

/** Stands for kotlin.ResultKt: b throwOnFailure, a createFailure. */
public final class W3_2 {
    private W3_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
