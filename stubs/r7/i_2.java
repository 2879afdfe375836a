package r7;

/** Stands for kotlin.jvm.functions.Function6 (a function type of 6 arguments); it extends the real one. */
public interface i_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, d7.e_2 {
}
