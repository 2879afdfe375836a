package app.albetro.flow;

import android.media.MediaPlayer;

/**
 * Fills the three state holders once the player is ready, then starts playback.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final C0.e0_2 preparedFlag;
    public final C0.e0_2 durationState;
    public final C0.e0_2 playingState;

    public MediaPreparedListener(C0.e0_2 preparedFlag, C0.e0_2 durationState, C0.e0_2 playingState) {
        this.preparedFlag = preparedFlag;
        this.durationState = durationState;
        this.playingState = playingState;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        preparedFlag.setValue(Boolean.TRUE);
        // MediaPlayer reports -1 when no duration is available, so the value is clamped to 0
        // before it is shown.
        int duration = player.getDuration();
        Integer durationToShow = Math.max(duration, 0);
        durationState.setValue(durationToShow);
        player.start();
        // Set only after start returns, so a failed start leaves the playing state untouched.
        playingState.setValue(Boolean.TRUE);
    }
}
