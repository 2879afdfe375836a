package r7;

/** Stands for kotlin.jvm.functions.Function6 (a function type of 6 arguments); it extends the real one. c is its invoke. */
public interface i_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, d7.e_2 {
    default Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }
}
