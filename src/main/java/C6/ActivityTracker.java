package C6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.albetro.realtime.SyncState;
import app.realtime.NotificationSocket;

/**
 * Counts the app's started activities in the shared SyncState; enabled is true while one is
 * visible (the app is in the foreground), and the notification socket, which lives only in the
 * foreground, opens and closes with it.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final SyncState state;

    public ActivityTracker(SyncState state) {
        this.state = state;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        state.count++;
        setForeground(state.count > 0);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (state.count > 0) state.count--;
        setForeground(state.count > 0);
    }

    private void setForeground(boolean visible) {
        state.enabled = visible;
        synchronized (NotificationSocket.INSTANCE.getStateLock()) {
            NotificationSocket.INSTANCE.setInForeground(visible);
            NotificationSocket.INSTANCE.connect();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
