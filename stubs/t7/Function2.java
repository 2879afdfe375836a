package t7;

/** Stands for kotlin.jvm.functions.Function2 (under a second generated name); it extends the real one. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
