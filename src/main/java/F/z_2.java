/*
 * Interface extending D.m and D.r0_2 in which a() returns o(). By default f returns t_2.a, m
 * returns true, and b, g and n do nothing.
 */
package F;

import java.util.ArrayList;

public interface z_2 extends D.m, D.r0_2 {
    @Override
    default x_2 a() {
        return o();
    }

    default void b(s_2 value) {
    }

    i0_2 d();

    w_2 e();

    default q_2 f() {
        return t_2.a;
    }

    default void g(boolean flag) {
    }

    void h(ArrayList list);

    void i(ArrayList list);

    default boolean m() {
        return true;
    }

    default void n(boolean flag) {
    }

    x_2 o();
}
