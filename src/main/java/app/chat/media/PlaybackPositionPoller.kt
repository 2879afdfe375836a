/*
 * While isPlaying stays true, copies the MediaPlayer's current position into positionState every
 * 300 ms, returning once playback stops.
 */
package app.chat.media

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class PlaybackPositionPoller(
    private val isPlaying: State<Boolean>,
    private val player: MediaPlayer,
    private val positionState: MutableState<Int>,
) {
    suspend fun run() {
        while (isPlaying.value) {
            positionState.value = try {
                player.currentPosition
            } catch (throwable: Throwable) {
                // If reading the position throws, the last known position is kept.
                positionState.value
            }
            delay(300)
        }
    }
}
