package r7;

/** Stands for kotlin.jvm.functions.Function2 (under a second generated name); it extends the real one. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, d7.e_2 {
}
