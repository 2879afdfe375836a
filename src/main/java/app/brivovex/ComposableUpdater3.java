/*
 * Replays one of two list-screen calls with a saved FilaUiState and PayerSearchViewModel. Index 0
 * draws the list body through mostrarCorpoLista, and any other index draws the sort control
 * through mostrarOrdenacao.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import app.albetro.ui4.PagamentoTelasKt;

public final class ComposableUpdater3 implements Function2 {
    public final int changed;
    public final FilaUiState owner;
    public final PayerSearchViewModel state;
    public final int index;

    public ComposableUpdater3(FilaUiState filaUiState, PayerSearchViewModel payerSearchViewModel, int i, int i2) {
        this.index = i2;
        this.owner = filaUiState;
        this.state = payerSearchViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Both branches set the lowest bit of the saved flags before passing them on. The unboxed
        // second argument is ignored, so a replay always works from the saved flags.
        switch (i) {
            case 0:
                int updateChangedFlags = ComposerOps.updateChangedFlags(this.changed | 1);
                PagamentoTelasKt.mostrarCorpoLista(this.owner, this.state, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = ComposerOps.updateChangedFlags(this.changed | 1);
                PagamentoTelasKt.mostrarOrdenacao(this.owner, this.state, composer, updateChangedFlags2);
                return unit;
        }
    }
}
