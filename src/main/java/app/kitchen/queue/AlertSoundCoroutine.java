/*
 * Starts or stops the tone held in ToneTrackFactory.audioTrack, depending on playing. At most one
 * track is kept there. Starting reuses a stored track, and stopping clears the field before it
 * stops and releases the track. Failures from creating, playing or stopping are caught inside this
 * body.
 */
package app.kitchen.queue;

import B7.E_2;

import J5.W3_2;

import android.media.AudioTrack;

import d7.B_2;

public final class AlertSoundCoroutine extends k7.i_2 implements r7.e_2 {
    public final boolean playing;
    public final ToneTrackFactory audioHolder;

    public AlertSoundCoroutine(boolean playing, ToneTrackFactory audioHolder, i7.d_2 continuation) {
        super(2, continuation);
        this.playing = playing;
        this.audioHolder = audioHolder;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new AlertSoundCoroutine(playing, audioHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlertSoundCoroutine) create((E_2) scope, (i7.d_2) continuation))
                .invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        boolean playing = this.playing;
        ToneTrackFactory holder = audioHolder;
        if (playing) {
            // When a track is already stored nothing happens, so repeated starts keep a single
            // tone.
            if (holder.audioTrack == null) {
                Object result2;
                Object created;
                try {
                    created = ToneTrackFactory.createTone();
                } catch (Throwable t) {
                    created = W3_2.a(t);
                }
                // A failed creation comes back as a d7.m instance and is treated as no track. This
                // leaves audioTrack null, so a later start tries again.
                AudioTrack track = created instanceof d7.m ? null : (AudioTrack) created;
                AudioTrack audioTrack = track;
                if (audioTrack != null) {
                    try {
                        // If play throws, the track is still stored, so a later stop can release
                        // it.
                        audioTrack.play();
                    } catch (Throwable t) {
                        W3_2.a(t);
                    }
                    result2 = audioTrack;
                } else {
                    result2 = null;
                }
                holder.audioTrack = (AudioTrack) result2;
            }
        } else {
            AudioTrack track = holder.audioTrack;
            if (track != null) {
                // The field is cleared first, so the holder never points at a track that is being
                // released.
                holder.audioTrack = null;
                try {
                    track.stop();
                } catch (Throwable t) {
                    W3_2.a(t);
                }
                // release runs even when stop threw.
                track.release();
            }
        }
        return B_2.a;
    }
}
