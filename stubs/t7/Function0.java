package t7;

/** Stands for kotlin.jvm.functions.Function0 (under a second generated name); it extends the real one. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
