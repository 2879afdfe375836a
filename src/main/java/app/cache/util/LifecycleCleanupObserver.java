/*
 * Lifecycle observer whose kind picks one of two cleanups for a host activity. Kind 0 reacts only
 * to ON_STOP, dropping queued input events on the window's decor view. Any other kind reacts only
 * to ON_DESTROY: it detaches the state listener, unhooks the decor draw listener and, unless the
 * activity is being recreated for a configuration change, clears its store.
 */
package app.cache.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final int kind;
    public final HostActivity host;

    public LifecycleCleanupObserver(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Activity activity = this.host;
                    Window window = activity.getWindow();
                    // peekDecorView returns null instead of creating a decor view when none exists
                    // yet, so a window that never built its views is skipped.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                    break;
                }
                break;
            default:
                HostActivity activity2 = this.host;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity2.state.listener = null;
                    // During a configuration change the store is kept for the recreated activity;
                    // only a final destroy clears it.
                    if (!activity2.isChangingConfigurations()) {
                        activity2.store().clear();
                    }
                    DecorDrawListener decorDrawListener = activity2.decorListener;
                    Activity activity3 = decorDrawListener.activity;
                    // The listener is removed both as a posted Runnable and as an on-draw
                    // listener, so neither fires after destroy.
                    activity3.getWindow().getDecorView().removeCallbacks(decorDrawListener);
                    activity3.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorDrawListener);
                    break;
                }
                break;
        }
    }
}
