/*
 * LifecycleOwner whose getLifecycle always returns the shared g_2.b lifecycle.
 */
package T4;

import androidx.lifecycle.LifecycleOwner;

public final class f_2 implements LifecycleOwner {
    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return g_2.b;
    }
}
