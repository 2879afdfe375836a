/*
 * Packs several unrelated runnable bodies into one class, chosen by an id that is fixed at
 * construction. Id 0 resets the NotificationHub reconnect and refreshes the connection under the
 * hub's lock. The other ids touch EGL connection helpers or emit a camera log line.
 */
package app.albetro.realtime;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import livekit.org.webrtc.EglBase10Impl;
import livekit.org.webrtc.EglBase14Impl;

/* One class for several merged runnables; the id picks which body runs. */
public final class DispatchRunnable implements Runnable {
    public final int $r8$classId;

    public DispatchRunnable(int i) {
        this.$r8$classId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // Holding the hub lock means that clearing reconnectFuture and calling
                // updateConnection happen as one step with respect to other code synchronized on
                // that lock.
                synchronized (NotificationHub.lock) {
                    NotificationHub.reconnectFuture = null;
                    MutableSharedFlow events = NotificationHub.messageEvents;
                    NotificationHub.updateConnection();
                }
                return;
            case 1:
                // Reads only the static field, so this case has no other effect.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                EglBase10Impl.EglConnection.b();
                return;
            case 3:
                EglBase14Impl.EglConnection.b();
                return;
            case 4:
                return;
            // Ids 5 and up all land here and log the same debug message.
            default:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                return;
        }
    }

    private final void noOp() {
    }
}
