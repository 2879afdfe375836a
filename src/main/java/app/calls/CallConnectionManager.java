/*
 * Keeps one call's objects in static fields: the Room, its coroutine scope, a timeout job, a
 * connected flag, and a CallState published as stateFlow. disconnect() is the shared teardown and
 * ends by installing a fresh CallState, so hangUp() and retry() capture the call id before calling
 * it. hangUp then posts the end of the call to the server. retry posts a decline instead, and only
 * if the call had connected.
 */
package app.calls;

import B7.H_2;

import J5.W3_2;

import app.albetro.core.net.ApiClient;

import io.livekit.android.room.Room;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallConnectionManager {
    public static Room room;
    public static CoroutineScope scope;
    public static Job timeoutJob;
    public static boolean wasConnected;
    /**
     * Every change replaces the whole CallState, either through copy or with a new instance.
     * stateReadOnly is this same flow exposed without setValue.
     */
    public static final MutableStateFlow<CallState> stateFlow;
    public static final StateFlow<CallState> stateReadOnly;

    static {
        MutableStateFlow<CallState> mutableStateFlowCreate = StateFlowKt.MutableStateFlow(new CallState());
        stateFlow = mutableStateFlowCreate;
        stateReadOnly = FlowKt.asStateFlow(mutableStateFlowCreate);
    }

    public static final void reset() {
        Job job = timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        timeoutJob = null;
        // The state is rewritten only when peerPresent is false; the copy keeps every other field
        // and sets peerPresent to true. The timeout job is cancelled in either case.
        if (!((CallState) stateFlow.getValue()).getPeerPresent()) {
            CallState s = stateFlow.getValue();
            stateFlow.setValue(s.copy(s.getActive(), s.getCallId(), s.getPeerName(), s.getRecording(), s.getMuted(), true, s.getDurationSecs(), s.getConnectionState()));
        }
    }

    public static void retry() {
        Room room2;
        // Returns early only when the call is inactive and no room is held. An active call or a
        // leftover room both go on to teardown.
        if (!((CallState) stateFlow.getValue()).getActive() && ((room2 = room) == null || room2 == null)) {
            return;
        }
        // Call id and wasConnected are read before disconnect(), which resets both.
        int i = ((CallState) stateFlow.getValue()).getCallId();
        boolean z = wasConnected;
        disconnect();
        if (z && i > 0) {
            // A new IO scope is used because disconnect() has just set the call's scope to null.
            // The decline is sent only for a call that had connected and has a positive id.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, cont) -> ApiClient.INSTANCE.getInternalCalls().declineInternalCall(i, cont));
        }
    }

    /** Hangs up: tells the server that the call ended, then tears the call down here. */
    public static void hangUp() {
        int i = stateFlow.getValue().getCallId();
        disconnect();
        if (i > 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, cont) -> ApiClient.INSTANCE.getInternalCalls().endInternalCall(i, cont));
        }
    }

    public static void disconnect() {
        Job job = timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        timeoutJob = null;
        // If room.disconnect throws, the throwable goes to W3_2.a and teardown continues, so
        // scope, flags and state are still reset.
        try {
            Room room2 = room;
            if (room2 != null) {
                room2.disconnect();
            }
        } catch (Throwable th) {
            W3_2.a(th);
        }
        room = null;
        CoroutineScope scopeHolder = scope;
        if (scopeHolder != null) {
            H_2.d(scopeHolder, null);
        }
        scope = null;
        wasConnected = false;
        stateFlow.setValue(new CallState());
    }

    public static void toggleMute() {
        Room room2 = room;
        if (room2 == null) {
            return;
        }
        // The mute flag flips in stateFlow before setMicrophoneMuted runs on the call scope, which
        // uses the room captured above.
        boolean z = !((CallState) stateFlow.getValue()).getMuted();
        CallState s = stateFlow.getValue();
        stateFlow.setValue(s.copy(s.getActive(), s.getCallId(), s.getPeerName(), s.getRecording(), z, s.getPeerPresent(), s.getDurationSecs(), s.getConnectionState()));
        CoroutineScope scopeHolder = scope;
        if (scopeHolder != null) {
            BuildersKt.launch(scopeHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (sc, cont) -> app.albetro.flow.SetMicrophoneMutedKt.setMicrophoneMuted(room2, z, cont));
        }
    }
}
