/*
 * Defers a call to CycleCountListScreen until Compose invokes it with a Composer and an Integer;
 * the constructor captures the ScanViewModel host, the caller's changed bits and a kind.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SetupComposable implements Function2 {
    public final int kind;
    public final ScanViewModel host;
    public final int changedBits;

    public SetupComposable(ScanViewModel host, int changedBits, int kind) {
        this.kind = kind;
        this.host = host;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int bits = this.changedBits;
        int switchId = this.kind;
        Integer flags = (Integer) changed;
        // Only dereferenced, so a null Integer throws NullPointerException; its value is otherwise
        // unused.
        flags.getClass();
        // All three branches make the same call with host, so the kind does not change what is
        // rendered.
        switch (switchId) {
            case 0: {
                composer = (Composer) composer;
                // Bit 0 is forced on first: stored bits 0 reach C0.d_2.c0 as 1.
                int toBits = C0.d_2.c0(bits | 1);
                app.albetro.ui4.CycleCountScreensKt.CycleCountListScreen(host, (Composer) composer, toBits);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composer;
                int toBits = C0.d_2.c0(bits | 1);
                app.albetro.ui4.CycleCountScreensKt.CycleCountListScreen(host, (Composer) composer, toBits);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composer;
                int toBits = C0.d_2.c0(bits | 1);
                app.albetro.ui4.CycleCountScreensKt.CycleCountListScreen(host, (Composer) composer, toBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
