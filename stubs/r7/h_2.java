package r7;

/** Stands for kotlin.jvm.functions.Function5 (a function type of 5 arguments); it extends the real one. */
public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, d7.e_2 {
}
