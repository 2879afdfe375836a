package T4;

import kotlinx.coroutines.Job;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements DefaultLifecycleObserver {
    public final androidx.lifecycle.Lifecycle Y;
    public final Job Z;

    public a_2(androidx.lifecycle.Lifecycle lifecycle, Job job) {
        Y = lifecycle;
        Z = job;
    }

    /**
     * On destroy the held job gets cancel(null). Other lifecycle events do nothing.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Z.cancel(null);
    }
}
