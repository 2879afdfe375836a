package kotlin.jvm.internal;

/** Stands for kotlin.jvm.internal.Intrinsics: d is checkNotNullExpressionValue, f is checkNotNullParameter. */
public final class k_2 {
    private k_2() {
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
