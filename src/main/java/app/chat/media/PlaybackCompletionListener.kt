/*
 * Builds a completion listener that rewinds the player, marks it stopped at position zero and
 * gives up the shared active-player slot if it still holds it.
 */
package app.chat.media

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import playback.CurrentPlayer

internal fun PlaybackCompletionListener(
    pauseSelf: () -> Unit,
    playing: MutableState<Boolean>,
    position: MutableState<Int>,
    player: MediaPlayer,
) = MediaPlayer.OnCompletionListener {
    playing.value = false
    position.value = 0
    // A failed seek is swallowed, so the slot release below still runs.
    runCatching { player.seekTo(0) }
    // Deixa de ser o player ativo, se ainda for.
    if (CurrentPlayer.pause === pauseSelf) CurrentPlayer.pause = null
}
