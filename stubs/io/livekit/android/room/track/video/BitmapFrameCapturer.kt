// Stands for LiveKit's BitmapFrameCapturer (io.livekit:livekit-android, not served): a plain stand-in,
// as the stand-in rooms carry no video; b(capturer, bitmap), pushing a frame, does nothing.
package io.livekit.android.room.track.video

import android.graphics.Bitmap

class BitmapFrameCapturer {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun b(capturer: BitmapFrameCapturer, bitmap: Bitmap) {}
    }
}
