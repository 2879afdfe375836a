package r7;

/** Stands for kotlin.jvm.functions.Function7 (a function type of 7 arguments); it extends the real one. */
public interface j_2 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, d7.e_2 {
}
