package t7;

/** Stands for kotlin.jvm.functions.Function6 (a function type of 6 arguments); it extends the real one. */
public interface i_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
