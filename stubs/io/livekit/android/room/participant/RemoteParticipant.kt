// Stands for LiveKit's RemoteParticipant (io.livekit:livekit-android, not served): another member of
// a room. The stand-in room never has one (no one joins through a media server that isn't there).
package io.livekit.android.room.participant

class RemoteParticipant(val identity: String)
