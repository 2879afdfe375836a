// Stands for the EGL helpers of LiveKit's WebRTC build (livekit.org.webrtc, not served): a plain
// stand-in, as the stand-in rooms render no video; EglConnection.b(), releasing a connection's EGL
// context, has nothing to release.
package livekit.org.webrtc

class EglBase10Impl {
    object EglConnection {
        @JvmStatic fun b() {}
    }
}

class EglBase14Impl {
    object EglConnection {
        @JvmStatic fun b() {}
    }
}
