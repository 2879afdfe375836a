/*
 * Runs one of three playback actions on a single MediaPlayer and keeps a Boolean "playing" Compose
 * state in step with it. The caseIndex passed at construction picks the action. Case 0 pauses and
 * always clears the flag. Case 1 moves the shared speed to the next list entry. Any other index
 * toggles start and pause. The two-argument constructor always produces case 0.
 */
package app.chat.media;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.pelverix.ui.ResultUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlayerLambda implements Function0 {
    /**
     * Fixed at construction; 0 and 1 select their own branches and any other value selects the
     * start/pause toggle.
     */
    public final int caseIndex;

    public final MutableState playingState;
    public final MediaPlayer player;

    public AudioPlayerLambda(MutableState playingState, MediaPlayer player) {
        this.caseIndex = 0;
        this.playingState = playingState;
        this.player = player;
    }

    public AudioPlayerLambda(MediaPlayer player, MutableState playingState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        MediaPlayer mediaPlayer = this.player;
        switch (index) {
            case 0:
                // A failure from isPlaying or pause is wrapped by ResultUtils.createFailure and
                // dropped, so the flag below is still set to false.
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } catch (Throwable error) {
                    ResultUtils.createFailure(error);
                }
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Advance to the next playback speed, wrapping around at the end of the list
                MutableState speedState = PlaybackSpeed.INSTANCE.getSpeedState();
                float currentSpeed = ((Number) speedState.getValue()).floatValue();
                List speeds = PlaybackSpeed.INSTANCE.getPlaybackSpeeds();
                // indexOf gives the current position and the modulo wraps past the end. With three
                // speeds, position 2 gives (2+1)%3 = 0, the first entry. A speed not in the list
                // gives -1, so entry 0 is chosen. An empty list makes the modulo throw
                // ArithmeticException.
                speedState.setValue(Float.valueOf(((Number) speeds.get((speeds.indexOf(Float.valueOf(currentSpeed)) + 1) % speeds.size())).floatValue()));
                // The player is touched only while the flag is true; otherwise only the shared
                // speed state changes.
                if (((Boolean) this.playingState.getValue()).booleanValue()) {
                    PlaybackSpeed.INSTANCE.efeitoCliente(mediaPlayer);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.playingState;
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                MediaPlayer currentPlayer = this.player;
                // Unlike case 0, nothing is caught here: if start or pause throws, the flag keeps
                // its old value.
                if (booleanValue) {
                    currentPlayer.pause();
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    currentPlayer.start();
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
