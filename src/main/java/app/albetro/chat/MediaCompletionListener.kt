/*
 * Resets the playing flag and position in Compose state when a media player finishes, rewinds the
 * player, and releases the global pause hook if this player owns it.
 */
package app.albetro.chat

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import playback.CurrentPlayer
import C0.K_2

class MediaCompletionListener(
    holder: K_2,
    val pauseSelf: () -> Unit,
    val playingState: MutableState<Boolean>,
    val positionState: MutableState<Int>,
    val player: MediaPlayer
) : MediaPlayer.OnCompletionListener  {

    override fun onCompletion(player: MediaPlayer?) {
        val mediaPlayer = this.player
        playingState.value = false
        positionState.value = 0
        // A failed rewind is swallowed so the pause hook is still cleared.
        runCatching { mediaPlayer.seekTo(0) }
        // Libera a pausa global se ainda aponta para este player
        if (CurrentPlayer.pause === pauseSelf) {
            CurrentPlayer.pause = null
        }
    }
}
