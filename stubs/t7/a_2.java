package t7;

/** Stands for kotlin.jvm.functions.Function0 (a function type of 0 arguments); it extends the real one. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
