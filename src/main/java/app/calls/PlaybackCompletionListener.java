/*
 * Sets the given playing state to false each time MediaPlayer reports that playback is complete.
 */
package app.calls;

import C0.e0_2;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final e0_2 playingState;

    public PlaybackCompletionListener(e0_2 mutableState) {
        this.playingState = mutableState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.playingState.setValue(Boolean.FALSE);
    }
}
