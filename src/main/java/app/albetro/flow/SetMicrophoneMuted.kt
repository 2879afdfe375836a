package app.albetro.flow

import io.livekit.android.room.Room

/**
 * Liga/desliga o microfone do participante local (true silencia); falhas são ignoradas.
 */
internal suspend fun setMicrophoneMuted(room: Room, muted: Boolean) {
    runCatching {
        // Inverted because the call takes "enabled": muted=true disables the mic.
        room.localParticipant.setMicrophoneEnabled(!muted)
    }
}
