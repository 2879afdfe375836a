/*
 * Static constants built once at class load: a is 30, and b and c come from D7_2.a on one base.
 */
package app.albetro.bridge;

import I5.D7_2;

public abstract class A_2 {
    public static final float a;
    public static final O0.q_2 b;
    public static final O0.q_2 c;

    static {
        a = 30;
        O0.n_2 base = O0.n_2.Y;
        b = D7_2.a(base, new m0_2(3));
        c = D7_2.a(base, new m0_2(4));
    }
}
