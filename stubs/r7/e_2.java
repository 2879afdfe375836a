package r7;

/** Stands for kotlin.jvm.functions.Function2 (a function type of 2 arguments); it extends the real one. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, d7.e_2 {
}
