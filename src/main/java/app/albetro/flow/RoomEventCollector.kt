package app.albetro.flow

import app.calls.CallConnectionManager as CallSession
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Recebe os eventos da sala da chamada (kind 1): cada evento grava o estado da conexão da sala; a
 * entrada do par o marca presente e cancela a espera, a saída do último par agenda uma vez o fim
 * da chamada após a espera de [soloCallTimeout], e a sala fechada encerra a chamada.
 */
internal class RoomEventCollector(private val kind: Int, private val room: Room) : FlowCollector<RoomEvent> {
    override suspend fun emit(value: RoomEvent) {
        val state = CallSession.stateFlow.value
        if (state.active) CallSession.stateFlow.value = state.copy(connectionState = room.state)
        when (value) {
            is RoomEvent.ParticipantConnected -> CallSession.reset()
            is RoomEvent.ParticipantDisconnected ->
                if (room.remoteParticipants.isEmpty() && CallSession.timeoutJob == null) {
                    CallSession.timeoutJob = CallSession.scope?.launch { soloCallTimeout(room) }
                }
            is RoomEvent.Disconnected -> CallSession.retry()
            else -> {}
        }
    }
}
