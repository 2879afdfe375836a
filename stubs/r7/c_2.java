package r7;

/** Stands for kotlin.jvm.functions.Function1 (a function type of 1 argument); it extends the real one. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, d7.e_2 {
}
