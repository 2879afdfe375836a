// Stands for LiveKit's AudioSwitchHandler (io.livekit:livekit-android, not served): a plain stand-in,
// as the stand-in rooms carry no audio; a(handler, device), the selection of an audio device, does
// nothing.
package io.livekit.android.audio

import com.twilio.audioswitch.AudioDevice

class AudioSwitchHandler {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(handler: AudioSwitchHandler, device: AudioDevice) {}
    }
}
