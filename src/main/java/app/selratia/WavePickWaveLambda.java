/*
 * Recomposes the location info for one stored WavePickWave. Both kinds call
 * WavePickScreenKt.WaveLocationInfo identically, passing the wave and the adjusted changed flags.
 */
package app.selratia;

import C0.d_2;

import androidx.compose.runtime.Composer;

import app.albetro.feature.selratia.WavePickWave;

import app.albetro.ui4.WavePickScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WavePickWaveLambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final WavePickWave wave;

    public WavePickWaveLambda(WavePickWave wavePickWave, int i, int i2) {
        this.kind = i2;
        this.wave = wavePickWave;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before d_2.c0, so 2 becomes 3; the int given to
                // invoke is only unboxed.
                int updateChangedFlags = d_2.c0(this.$$changed | 1);
                WavePickScreenKt.WaveLocationInfo(this.wave, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = d_2.c0(this.$$changed | 1);
                WavePickScreenKt.WaveLocationInfo(this.wave, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
