/*
 * Holds the shared speed choices and the selected speed; efeitoCliente applies that speed to a
 * player, ignoring any exception.
 */
package app.chat.media

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf

object PlaybackSpeed {
    val playbackSpeeds = listOf(1f, 1.5f, 2f)
    val speedState = mutableStateOf(1f)

    fun efeitoCliente(player: MediaPlayer) {
        runCatching {
            player.playbackParams = player.playbackParams.setSpeed(speedState.value)
        }
    }
}
