package r7;

/** Stands for kotlin.jvm.functions.Function0 (a function type of 0 arguments); it extends the real one. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object>, d7.e_2 {
}
