/*
 * When a MediaPlayer finishes preparing, records readiness and duration in the given states, then
 * starts playback and marks it as started.
 */
package app.calls;

import C0.e0_2;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final e0_2 preparedState;
    public final e0_2 durationState;
    public final e0_2 startedState;

    public PlayerPreparedListener(e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3) {
        this.preparedState = mutableState;
        this.durationState = mutableState2;
        this.startedState = mutableState3;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.preparedState.setValue(Boolean.TRUE);
        Integer numValueOf = Integer.valueOf(mediaPlayer.getDuration());
        // getDuration returns -1 when no duration is known, so for example -1 is clamped to 0.
        if (numValueOf.compareTo(0) < 0) {
            numValueOf = 0;
        }
        this.durationState.setValue(numValueOf);
        // The started state is set only after start() returns.
        mediaPlayer.start();
        this.startedState.setValue(Boolean.TRUE);
    }
}
