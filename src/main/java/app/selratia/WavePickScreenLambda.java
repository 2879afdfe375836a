/*
 * Recomposes one of two wave-pick sections for a stored state and view model: kind 0 draws
 * WaveList, and any other kind draws StoreSelectionContent.
 */
package app.selratia;

import C0.d_2;

import androidx.compose.runtime.Composer;

import app.albetro.ui4.WavePickScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WavePickScreenLambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final SelraTiaUiState state;
    public final WavePickViewModel viewModel;

    public WavePickScreenLambda(SelraTiaUiState selraTiaUiState, WavePickViewModel wavePickViewModel, int i, int i2) {
        this.kind = i2;
        this.state = selraTiaUiState;
        this.viewModel = wavePickViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before d_2.c0, so 4 becomes 5; the int given to
                // invoke is unboxed and ignored.
                int updateChangedFlags = d_2.c0(this.$$changed | 1);
                WavePickScreenKt.WaveList(this.state, this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = d_2.c0(this.$$changed | 1);
                WavePickScreenKt.StoreSelectionContent(this.state, this.viewModel, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
