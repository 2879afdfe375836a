package L5;

/** Stands for kotlin.ResultKt (c throwOnFailure of d7.m, f7.m or a real Result.Failure; a createFailure). */
public final class C4_2 {
    private C4_2() {
    }

    public static void c(Object result) {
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
