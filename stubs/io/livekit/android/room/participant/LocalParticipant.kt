// Stands for LiveKit's LocalParticipant (io.livekit:livekit-android, not served): this device in a
// stand-in room. The microphone switch is kept; no audio is captured or sent.
package io.livekit.android.room.participant

class LocalParticipant {
    @Volatile
    var isMicrophoneEnabled = false
        private set

    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }
}
