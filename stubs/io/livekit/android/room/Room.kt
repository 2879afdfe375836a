// Stands for LiveKit's Room (io.livekit:livekit-android, not served): a plain stand-in for a room on
// the call's media server, which is not rebuilt. connect() reports at once that the room connected,
// and then the room carries no media and no one else joins; disconnect() reports that it closed. Its
// events reach the code's own collectors through events.events.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class Room(val context: Context) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    class Events(val events: SharedFlow<RoomEvent>)

    private val flow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)
    val events = Events(flow)

    @Volatile
    var state: State = State.DISCONNECTED
        private set

    val localParticipant = LocalParticipant()
    val remoteParticipants: Map<String, RemoteParticipant> = emptyMap()

    suspend fun connect(url: String, token: String) {
        state = State.CONNECTING
        state = State.CONNECTED
        flow.emit(RoomEvent.Connected(this))
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        flow.tryEmit(RoomEvent.Disconnected(this, null))
    }
}
