package T4;

import B7.m0_2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements DefaultLifecycleObserver {
    public final androidx.lifecycle.Lifecycle Y;
    public final m0_2 Z;

    public a_2(androidx.lifecycle.Lifecycle lifecycle, m0_2 job) {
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
