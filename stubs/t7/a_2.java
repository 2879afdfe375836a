package t7;

/** Stands for kotlin.jvm.functions.Function0 (a function type of 0 arguments); it extends the real one. i and j are
 * kotlin.math's roundToInt and roundToLong, which the minifier put under the same name. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    /** kotlin.math.MathKt.roundToInt, merged under this name. */
    static int i(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** kotlin.math.MathKt.roundToLong, merged under this name. */
    static long j(double x) {
        return kotlin.math.MathKt.roundToLong(x);
    }
}
