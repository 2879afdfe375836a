package r7;

/** Stands for kotlin.jvm.functions.Function3 (a function type of 3 arguments); it extends the real one. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, d7.e_2 {
}
