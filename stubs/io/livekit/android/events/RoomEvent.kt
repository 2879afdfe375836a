// Stands for LiveKit's RoomEvent (io.livekit:livekit-android, not served): the events a room sends to
// the code's collectors. The stand-in room sends Connected and Disconnected; the participant events
// are here for the collectors that tell them apart.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant

sealed class RoomEvent(val room: Room) {
    class Connected(room: Room) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
}
