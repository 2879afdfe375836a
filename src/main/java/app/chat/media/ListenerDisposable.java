/*
 * Compose effect result whose dispose, run when the effect leaves composition or its keys change,
 * calls OpeningBeaconSender.sendPendingOpening with the stored listenerId.
 */
package app.chat.media;

import androidx.compose.runtime.DisposableEffectResult;
import app.albetro.chat.OpeningBeaconSender;
import app.albetro.chat.PendingOpening;

public final class ListenerDisposable implements DisposableEffectResult {
    public final int listenerId;

    public ListenerDisposable(int i) {
        this.listenerId = i;
    }

    @Override
    public final void dispose() {
        PendingOpening pendingOpening = OpeningBeaconSender.pending;
        OpeningBeaconSender.sendPendingOpening(this.listenerId);
    }
}
