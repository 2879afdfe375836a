/*
 * Turns one IncomingCallActivity and a kind into a no-argument action. Kind 0 ends the call, kind
 * 1 accepts it, and every other kind just finishes the activity. Both call-handling kinds stop the
 * ringtone and cancel the notification before acting.
 */
package app.albetro.flow;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncomingCallActions implements Function0 {
    public final IncomingCallActivity $activity;
    public final int $kind;

    public IncomingCallActions(IncomingCallActivity incomingCallActivity, int i) {
        this.$kind = i;
        this.$activity = incomingCallActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final IncomingCallActivity incomingCallActivity = this.$activity;
        switch (this.$kind) {
            case 0:
                int i = IncomingCallActivity.$stable;
                incomingCallActivity.stopRingtone();
                incomingCallActivity.cancelNotification();
                // The id is read when the action runs and handed, together with the activity, to
                // an EndCallRequest launched through D7.G_2.w.
                long j = incomingCallActivity.callId;
                D7.G_2.w(androidx.lifecycle.T_2.g(incomingCallActivity), null, null, new EndCallRequest(incomingCallActivity, j, null), 3);
                return unit;
            case 1:
                // The flag is set before openCallScreen runs, so it is already true by then.
                incomingCallActivity.accepted = true;
                incomingCallActivity.stopRingtone();
                incomingCallActivity.cancelNotification();
                incomingCallActivity.openCallScreen();
                return unit;
            case 2:
                int i3 = IncomingCallActivity.$stable;
                incomingCallActivity.finish();
                return unit;
            case 3:
                incomingCallActivity.finish();
                return unit;
            case 4:
                incomingCallActivity.finish();
                return unit;
            case 5:
                incomingCallActivity.finish();
                return unit;
            default:
                incomingCallActivity.finish();
                return unit;
        }
    }
}
