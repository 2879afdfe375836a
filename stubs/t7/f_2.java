package t7;

/** Stands for kotlin.jvm.functions.Function3 (a function type of 3 arguments); it extends the real one. */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
