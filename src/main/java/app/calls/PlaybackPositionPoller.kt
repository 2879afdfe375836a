/*
 * Polls the player every 500 ms while playing is true, keeping the last position whenever reading
 * it throws.
 */
package app.calls

import C0.e0_2
import android.media.MediaPlayer
import kotlinx.coroutines.delay

private suspend fun pollPlaybackPosition(playing: e0_2<Boolean>, player: MediaPlayer, position: e0_2<Int>) {
    while (playing.value) {
        position.value = try {
            player.getCurrentPosition()
        } catch (e: Throwable) {
            position.value
        }
        delay(500)
    }
}
