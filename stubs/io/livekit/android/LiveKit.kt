// Stands for LiveKit's Android SDK entry point (io.livekit:livekit-android, not served): a plain
// stand-in for the call's media server. create() gives a room that connects to nothing beyond this
// machine (see Room).
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

object LiveKit {
    fun create(appContext: Context): Room = Room(appContext)
}
