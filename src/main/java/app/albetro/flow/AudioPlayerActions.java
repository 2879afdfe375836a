/*
 * Runs one of three player actions when invoked, picked by switchId: toggle play and pause, pause,
 * or step to the next playback speed. The MediaPlayer and a Boolean playing flag are shared, and
 * each action updates the flag to match what it did to the player.
 */
package app.albetro.flow;

import L5.C4_2;

import app.albetro.chat.PlaybackSpeed;

import android.media.MediaPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayerActions implements Function0 {
    public final MediaPlayer player;
    public final C0.e0_2 playingState;
    public final int switchId;

    /**
     * Fixes switchId to 1, so instances built with this constructor only pause and clear the flag.
     */
    public AudioPlayerActions(C0.e0_2 mutableState, MediaPlayer mediaPlayer) {
        this.switchId = 1;
        this.playingState = mutableState;
        this.player = mediaPlayer;
    }

    public AudioPlayerActions(MediaPlayer mediaPlayer, C0.e0_2 mutableState, int switchId) {
        this.switchId = switchId;
        this.player = mediaPlayer;
        this.playingState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                if (((Boolean) this.playingState.getValue()).booleanValue()) {
                    this.player.pause();
                    this.playingState.setValue(Boolean.FALSE);
                } else {
                    this.player.start();
                    this.playingState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                // Errors from isPlaying or pause go to C4_2.a instead of propagating, and the flag
                // is still cleared below.
                try {
                    if (this.player.isPlaying()) {
                        this.player.pause();
                    }
                } catch (Throwable th) {
                    C4_2.a(th);
                }
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Cycles to the next playback speed, wrapping around at the end of the list.
                androidx.compose.runtime.MutableState speedState = PlaybackSpeed.INSTANCE.getPlaybackSpeed();
                float floatValue = ((Number) speedState.getValue()).floatValue();
                List list = PlaybackSpeed.INSTANCE.getPlaybackSpeeds();
                // A speed missing from the list gives indexOf -1, so the first entry wins; with
                // [1.0, 1.5, 2.0] at 2.0, (2 + 1) % 3 = 0 picks 1.0. An empty list throws
                // ArithmeticException.
                speedState.setValue(((Number) list.get((list.indexOf(Float.valueOf(floatValue)) + 1) % list.size())).floatValue());
                if (((Boolean) this.playingState.getValue()).booleanValue()) {
                    PlaybackSpeed.INSTANCE.applyPlaybackSpeed(this.player);
                }
                return Unit.INSTANCE;
        }
    }
}
