package app.calls

import io.livekit.android.room.Room

/**
 * The call that [CallConnectionManager] holds: whether one is active, its id and the other side's
 * name, recording, the microphone, whether the other side is in the room, the seconds counted while
 * it is, and the room's connection state. The defaults are the idle state.
 */
data class CallState(
    val active: Boolean = false,
    val callId: Int = 0,
    val peerName: String = "",
    val recording: Boolean = false,
    val muted: Boolean = false,
    val peerPresent: Boolean = false,
    val durationSecs: Int = 0,
    val connectionState: Room.State = Room.State.CONNECTING,
)
