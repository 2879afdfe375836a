/*
 * When the MediaPlayer finishes preparing, this listener clears the loading and buffering flags
 * and publishes the duration. It then starts playback and registers its own pause callback in
 * PauseHolder, so that the player registered before it gets paused.
 */
package app.chat.media

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.playback.PauseHolder

internal class AudioPreparedListener(
    private val pauseSelf: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val duration: MutableState<Int>,
    private val isPlaying: MutableState<Boolean>
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        isLoading.value = false
        isBuffering.value = false
        // MediaPlayer reports -1 when no duration is available, so coercion stores 0 instead.
        duration.value = mp.duration.coerceAtLeast(0)
        mp.start()
        isPlaying.value = true
        MediaPlayerHelper.applySpeed(mp)
        // Pausa o player anterior antes de registrar este como o atual.
        val prev = PauseHolder.pauser
        // The identity check stops a second prepare of this same player from pausing itself.
        if (prev !== pauseSelf) prev?.invoke()
        PauseHolder.pauser = pauseSelf
    }
}
