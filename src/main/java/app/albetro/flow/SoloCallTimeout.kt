package app.albetro.flow

import app.calls.CallConnectionManager as CallSession
import io.livekit.android.room.Room
import kotlinx.coroutines.delay

/**
 * Espera 15 s, esquece a espera pendente e, se ninguém tiver entrado na sala, encerra a chamada.
 */
internal suspend fun soloCallTimeout(room: Room) {
    val window = 15_000L
    // Only remote participants count, so a user left alone in the room still has the call ended.
    delay(window)
    CallSession.timeoutJob = null
    val empty = room.remoteParticipants.isEmpty()
    if (empty) {
        CallSession.disconnect()
    }
}
