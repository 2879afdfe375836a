package r7;

/** Stands for kotlin.jvm.functions.Function7 (a function type of 7 arguments); it extends the real one. d is its invoke. */
public interface j_2 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, d7.e_2 {
    default Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return invoke(p1, p2, p3, p4, p5, p6, p7);
    }
}
