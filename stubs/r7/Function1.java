package r7;

/** Stands for kotlin.jvm.functions.Function1 (under a second generated name); it extends the real one. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, d7.e_2 {
}
