/*
 * Recomposes the wave-pick scan bar for a stored state and callback. Both kinds call
 * WavePickScreenKt.ScanBar in the same way, passing the caller's changed flags.
 */
package app.selratia;

import C0.d_2;

import androidx.compose.runtime.Composer;

import app.albetro.ui4.WavePickScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WavePickContentLambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final SelraTiaUiState state;
    /**
     * Holds the Function1 that ScanBar receives as its second argument.
     */
    public final Function1 viewModel;

    public WavePickContentLambda(SelraTiaUiState selraTiaUiState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = selraTiaUiState;
        this.viewModel = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function1 function1 = this.viewModel;
        SelraTiaUiState selraTiaUiState = this.state;
        int i = this.$$changed;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before they go through d_2.c0, so 6 becomes 7;
                // the int passed to invoke is read but not used.
                int updateChangedFlags = d_2.c0(i | 1);
                WavePickScreenKt.ScanBar(selraTiaUiState, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = d_2.c0(i | 1);
                WavePickScreenKt.ScanBar(selraTiaUiState, function1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
