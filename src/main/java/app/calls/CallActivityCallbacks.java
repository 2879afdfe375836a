/*
 * Turns an IncomingCallActivity plus an integer index into one no-argument action, so the screens
 * can pass a single class as different button callbacks. Index 0 declines the ringing call, index
 * 1 answers it and shows the call screen, and every other index just finishes the activity.
 * CallControlsContent builds indices 3 to 6, and all of them close the screen.
 */
package app.calls;

import androidx.lifecycle.S_2;

import B7.H_2;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import d7.B_2;

import r7.a_2;

public final class CallActivityCallbacks implements a_2 {
    public final IncomingCallActivity activity;
    /**
     * Fixed at construction; it picks the branch that invoke takes.
     */
    public final int index;

    public CallActivityCallbacks(IncomingCallActivity incomingCallActivity, int i) {
        this.index = i;
        this.activity = incomingCallActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    int i = IncomingCallActivity.defaultValue;
                    // Ringtone and notification are stopped before DeclineCallJob is created, so
                    // both end before the job is handed to H_2.v with the activity's current call
                    // id.
                    this.activity.stopRingtone();
                    this.activity.cancelCallNotification();
                    int callId = this.activity.callId;
                    H_2.v(S_2.g(this.activity), null, null, new DeclineCallJob(this.activity, callId, null), 3);
                    return B_2.a;
                }
            case 1:
                this.activity.answered = true;
                this.activity.stopRingtone();
                this.activity.cancelCallNotification();
                this.activity.showCallScreen();
                return B_2.a;
            case 2:
                {
                    int i2 = IncomingCallActivity.defaultValue;
                    this.activity.finish();
                    return B_2.a;
                }
            case 3:
                this.activity.finish();
                return B_2.a;
            case 4:
                this.activity.finish();
                return B_2.a;
            case 5:
                this.activity.finish();
                return B_2.a;
            default:
                this.activity.finish();
                return B_2.a;
        }
    }
}
