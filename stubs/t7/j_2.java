package t7;

/** Stands for kotlin.jvm.functions.Function7 (a function type of 7 arguments); it extends the real one. */
public interface j_2<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
