package r7;

/** Stands for kotlin.jvm.functions.Function3 (under a second generated name); it extends the real one. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, d7.e_2 {
}
