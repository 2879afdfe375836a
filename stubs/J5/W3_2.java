package J5;

/** Stands for kotlin.ResultKt: b throwOnFailure (of d7.m, f7.m or a real Result.Failure), a createFailure. */
public final class W3_2 {
    private W3_2() {
    }

    public static void b(Object result) {
        if (result instanceof d7.m) {
            result = kotlin.ResultKt.createFailure(((d7.m) result).Y);
        }
        if (result instanceof f7.m) {
            result = kotlin.ResultKt.createFailure(((f7.m) result).Y);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
