package app.chat.media

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import playback.CurrentPlayer

internal fun PlaybackErrorListener(
    pauseSelf: () -> Unit,
    playing: MutableState<Boolean>,
    position: MutableState<Boolean>,
) = MediaPlayer.OnErrorListener { _, _, _ ->
    playing.value = false
    position.value = false
    // Deixa de ser o player ativo, se ainda for.
    if (CurrentPlayer.pause === pauseSelf) CurrentPlayer.pause = null
    // Returning true marks the error handled, so the completion listener is not called.
    true
}
