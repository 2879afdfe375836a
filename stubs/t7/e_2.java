package t7;

/** Stands for kotlin.jvm.functions.Function2 (a function type of 2 arguments); it extends the real one. */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
