package r7;

/** Stands for kotlin.jvm.functions.Function4 (a function type of 4 arguments); it extends the real one. */
public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, d7.e_2<R> {
}
