/*
 * Coroutine body that toggles the AudioTrack held in an ArmazenarApi. When $armed is true it
 * creates and plays a track if none exists; otherwise it detaches, stops and releases the current
 * one. invoke builds a fresh copy through create and runs invokeSuspend at once with unit. The
 * body has no suspension point, so it completes within that call.
 */
package app.ui.queue;

import L5.C4_2;

import android.media.AudioTrack;

public final class AudioTrackCoroutine extends m7.i_2 implements t7.e_2 {
    public final boolean $armed;
    public final ArmazenarApi $holder;

    public AudioTrackCoroutine(boolean z, ArmazenarApi armazenarApi, k7.d_2 continuation) {
        super(2, continuation);
        this.$armed = z;
        this.$holder = armazenarApi;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new AudioTrackCoroutine(this.$armed, this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioTrackCoroutine coroutine = (AudioTrackCoroutine) create(obj, (k7.d_2) obj2);
        f7.B_2 unit = f7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Creates and plays the holder's audio track when armed, otherwise stops and releases it.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        ArmazenarApi armazenarApi = this.$holder;
        if (this.$armed) {
            // An existing track is kept, so arming twice never creates a second one.
            if (armazenarApi.audioTrack == null) {
                Object bld;
                try {
                    bld = ArmazenarApi.createAudioTrack();
                } catch (Throwable th) {
                    bld = C4_2.a(th);
                }
                // A creation failure is caught and handed to C4_2.a, and any result that is an
                // f7.m is turned into null, so the cast below only sees a track or null.
                if (bld instanceof f7.m) {
                    bld = null;
                }
                AudioTrack audioTrack = (AudioTrack) bld;
                ArmazenarApi armazenarApi2 = this.$holder;
                if (audioTrack != null) {
                    try {
                        audioTrack.play();
                    } catch (Throwable th) {
                        C4_2.a(th);
                    }
                }
                // The track is stored even when it is null, so after a failed creation the next
                // armed run tries again.
                armazenarApi2.audioTrack = audioTrack;
            }
        } else {
            AudioTrack audioTrack2 = armazenarApi.audioTrack;
            if (audioTrack2 != null) {
                // The field is cleared before stop and release, and a failure in stop is caught,
                // so release still runs.
                armazenarApi.audioTrack = null;
                try {
                    audioTrack2.stop();
                } catch (Throwable th2) {
                    C4_2.a(th2);
                }
                audioTrack2.release();
            }
        }
        return f7.B_2.a;
    }
}
