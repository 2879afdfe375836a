/*
 * Lifecycle owner that also hands out its ViewStore.
 */
package app.cache.util;

import androidx.lifecycle.LifecycleOwner;

public interface ScopedOwner extends LifecycleOwner {
    ViewStore getStore();
}
