package app.albetro.chat

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf

/** Velocidades de reprodução de áudio e a velocidade escolhida, aplicada ao player. */
internal object PlaybackSpeed {
    val playbackSpeeds = listOf(1f, 1.5f, 2f)
    val playbackSpeed = mutableStateOf(1f)

    fun applyPlaybackSpeed(player: MediaPlayer) {
        runCatching {
            // Any exception from setting the params is swallowed, leaving the player at its
            // current speed.
            player.playbackParams = player.playbackParams.setSpeed(playbackSpeed.value)
        }
    }
}
