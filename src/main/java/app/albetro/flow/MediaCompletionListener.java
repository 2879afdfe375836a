package app.albetro.flow;

import android.media.MediaPlayer;

/**
 * Sets its one flag to false when playback reaches the end. Nothing in this class ever sets it to
 * true.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final C0.e0_2 completedFlag;

    public MediaCompletionListener(C0.e0_2 completedFlag) {
        this.completedFlag = completedFlag;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Boolean falseValue = Boolean.FALSE;
        this.completedFlag.setValue(falseValue);
    }
}
