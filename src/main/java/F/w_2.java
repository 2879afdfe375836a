/*
 * Interface whose implementers return a Rect and an L_2, take values and lists, and hand back
 * ListenableFutures. By default e returns the future built by I.k_2.c from a new u_2, and i does
 * nothing.
 */
package F;

import android.graphics.Rect;

import java.util.ArrayList;

public interface w_2 {
    v_2 a = new v_2();

    Rect a();

    void b(int value);

    com.google.common.util.concurrent.ListenableFuture c(ArrayList list, int first, int second);

    void d(L_2 value);

    default com.google.common.util.concurrent.ListenableFuture e(int first, int second) {
        return I.k_2.c(new u_2());
    }

    L_2 f();

    void g(t0_2 value);

    void h();

    default void i(D.P_2 value) {
    }
}
