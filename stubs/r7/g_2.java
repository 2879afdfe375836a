package r7;

/** Stands for kotlin.jvm.functions.Function4 (a function type of 4 arguments); it extends the real one. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, d7.e_2 {
}
