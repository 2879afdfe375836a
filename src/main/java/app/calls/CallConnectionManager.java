package app.calls;

import B7.F0_2;
import B7.H_2;
import B7.P_2;
import B7.w0;

import E7.O_2;
import E7.c0_2;

import G7.e_2;

import J5.W3_2;

import io.livekit.android.room.Room;

/**
 * Process-wide call connection state in static fields; stateReadOnly exposes stateFlow to
 * observers.
 */
public final class CallConnectionManager {
    public static Room room;
    public static e_2 scope;
    public static F0_2 timeoutJob;
    public static boolean wasConnected;
    public static final c0_2 stateFlow;
    public static final E7.J_2 stateReadOnly;

    static {
        c0_2 mutableStateFlowCreate = O_2.b(new CallState(false, 0, null, false, 127));
        stateFlow = mutableStateFlowCreate;
        stateReadOnly = new E7.J_2(mutableStateFlowCreate);
    }

    public static final void reset() {
        w0 job = timeoutJob;
        if (job != null) {
            job.c(null);
        }
        timeoutJob = null;
        // State is rewritten only when no peer is present; a present peer leaves it untouched.
        if (!((CallState) stateFlow.getValue()).peerPresent) {
            stateFlow.f(null, CallState.copy$default((CallState) stateFlow.getValue(), false, true, 0, 95));
        }
    }

    public static void retry() {
        Room room2;
        // Nothing to do when the call is inactive and no room exists.
        if (!((CallState) stateFlow.getValue()).active && ((room2 = room) == null || room2 == null)) {
            return;
        }
        // callId and wasConnected are read first because disconnect clears both.
        int i = ((CallState) stateFlow.getValue()).callId;
        boolean z = wasConnected;
        disconnect();
        // Reject runs only for a call that had connected with a positive id, in a new scope, since
        // disconnect cancels the call scope.
        if (z && i > 0) {
            H_2.v(H_2.a(P_2.c), null, null, new RejectCallJob(i, null), 3);
        }
    }

    public static void disconnect() {
        w0 job = timeoutJob;
        if (job != null) {
            job.c(null);
        }
        timeoutJob = null;
        // Errors from Room.disconnect are caught so the rest of the teardown still runs.
        try {
            Room room2 = room;
            if (room2 != null) {
                room2.disconnect();
            }
        } catch (Throwable th) {
            W3_2.a(th);
        }
        room = null;
        e_2 scopeHolder = scope;
        if (scopeHolder != null) {
            H_2.d(scopeHolder, null);
        }
        scope = null;
        wasConnected = false;
        // State returns to the same value the static initializer sets.
        CallState callStateStruct_copy_safe = new CallState(false, 0, null, false, 127);
        c0_2 mutableStateFlow = stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, callStateStruct_copy_safe);
    }

    public static void toggleMute() {
        Room room2 = room;
        if (room2 == null) {
            return;
        }
        // The muted flag in state flips first; the room call is skipped if no scope exists.
        boolean z = !((CallState) stateFlow.getValue()).muted;
        CallState callStateCopy$default = CallState.copy$default((CallState) stateFlow.getValue(), z, false, 0, 111);
        c0_2 mutableStateFlow = stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, callStateCopy$default);
        e_2 scopeHolder = scope;
        if (scopeHolder != null) {
            H_2.v(scopeHolder, null, null, new SetMicMutedJob(room2, z, null), 3);
        }
    }
}
