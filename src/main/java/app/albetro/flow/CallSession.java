package app.albetro.flow;

import D7.D0_2;
import D7.u0;

import io.livekit.android.room.Room;

import kotlin.ResultKt;

/**
 * Sessão de chamada de áudio in-app. Singleton que mantém a {@link Room}
 * conectada independente da Activity da chamada.
 */
public final class CallSession {
    /**
     * disconnect resets to this same CallState, so change both together.
     */
    public static final G7.Z_2 stateFlow =
            G7.L_2.b(new CallState(false, 0L, null, false, 127));

    /** Estado só-leitura para a UI. */
    public static final G7.G_2 readOnlyState =
            new G7.G_2(stateFlow);

    public static Room room;
    public static kotlinx.coroutines.CoroutineScope callJob;
    public static D0_2 waitingJob;

    /** Reconectar automaticamente (uma vez) se a sessão cair. */
    public static boolean autoReconnect = false;

    // ── API pública ──────────────────────────────────────────────────────────

    /** Cancela a espera pendente e marca a chamada como atendida (uma vez). */
    public static void markAnswered() {
        // The pending wait is cancelled even if the call was already marked answered.
        u0 job = waitingJob;
        if (job != null) {
            job.c(null);
        }
        waitingJob = null;
        // Only the first call changes the state; repeated calls leave the flow untouched.
        if (!((CallState) stateFlow.getValue()).answered) {
            stateFlow.f(null, CallState.copy((CallState) stateFlow.getValue(), false, true, 0, 95));
        }
    }

    /** Liga/desliga o microfone durante a chamada. */
    public static void toggleMute() {
        Room r = room;
        // Without a room the muted flag stays as it is.
        if (r == null) return;
        boolean newMuted = !((CallState) stateFlow.getValue()).muted;
        stateFlow.f(null, CallState.copy((CallState) stateFlow.getValue(), newMuted, false, 0, 111));
        // The flag flips even when callJob is null, but then no microphone change is launched.
        kotlinx.coroutines.CoroutineScope scope = callJob;
        if (scope != null) {
            D7.G_2.w(scope, null, null,
                    new SetMicrophoneMuted(r, newMuted, null), 3);
        }
    }

    /** Derruba a sessão e, se a reconexão automática estava ligada, reconecta. */
    public static void onReconnect() {
        CallState s = (CallState) stateFlow.getValue();
        if (!s.active && (room == null)) return;
        // callId and autoReconnect are read before disconnect, which resets them to 0 and false.
        long callId = ((CallState) stateFlow.getValue()).callId;
        boolean wantReconnect = autoReconnect;
        disconnect();
        // A callId of 0 or below never reconnects.
        if (wantReconnect && callId > 0) {
            D7.G_2.w(D7.G_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, null,
                    new FetchInternalCallsCoroutine(callId, null), 3);
        }
    }

    /** Encerra a chamada e volta ao estado inicial. */
    public static void disconnect() {
        u0 job = waitingJob;
        if (job != null) {
            job.c(null);
        }
        waitingJob = null;
        // A failure from room.disconnect is caught so callJob is still cancelled and the state
        // still reset.
        try {
            if (room != null) ((Room) room).disconnect();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        room = null;
        if (callJob != null) D7.G_2.e(callJob, null);
        callJob = null;
        autoReconnect = false;
        stateFlow.f(null, new CallState(false, 0L, null, false, 127));
    }
}
