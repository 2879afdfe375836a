package T4;

import B7.m0_2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements DefaultLifecycleObserver {
    public final O6.e_2 Y;
    public final m0_2 Z;

    public a_2(O6.e_2 lifecycle, m0_2 job) {
        Y = lifecycle;
        Z = job;
    }

    /**
     * On destroy the held job gets c(null). Other lifecycle events do nothing.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Z.c(null);
    }
}
