package t7;

/** Stands for kotlin.jvm.functions.Function1 (under a second generated name); it extends the real one. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
