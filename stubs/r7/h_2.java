package r7;

/** Stands for kotlin.jvm.functions.Function5 (a function type of 5 arguments); it extends the real one. */
public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, d7.e_2<R> {
}
