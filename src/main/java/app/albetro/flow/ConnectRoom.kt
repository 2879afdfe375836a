package app.albetro.flow

import app.calls.CallConnectionManager as CallSession
import io.livekit.android.room.Room

/**
 * Conecta à sala com o [token] e liga o microfone; se falhar, encerra a chamada. Se já houver
 * participante remoto, cancela a espera pendente.
 */
internal suspend fun connectRoom(room: Room, livekitUrl: String, token: String) {
    // Connecting and enabling the mic share one failure path, so a mic error also ends the call.
    val connectResult = runCatching {
        room.connect(livekitUrl, token)
        room.localParticipant.setMicrophoneEnabled(true)
        return@runCatching
    }
    if (connectResult.isFailure) {
        CallSession.disconnect()
        return
    }
    // A peer already present at connect means no pending wait is needed.
    val cond = room.remoteParticipants
    if (cond.isNotEmpty()) CallSession.reset()
}
