/*
 * Implements a no-argument callback that calls one PontoViewModel selector with null, picked by
 * kind. Kinds 0 and 3 call selectAjuste(null, false), and kinds 1 and 2 call
 * selectColaborador(null).
 */
package app.ponto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final PontoViewModel target;

    public DeferredAction(PontoViewModel pontoViewModel, int kind) {
        this.kind = kind;
        this.target = pontoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.selectAjuste(null, false);
                return Unit.INSTANCE;
            case 1:
                this.target.selectColaborador(null);
                return Unit.INSTANCE;
            case 2:
                this.target.selectColaborador(null);
                return Unit.INSTANCE;
            case 3:
                this.target.selectAjuste(null, false);
                return Unit.INSTANCE;
            // Every other kind, such as 4 or -1, calls selectMarcacao(null).
            default:
                this.target.selectMarcacao(null);
                return Unit.INSTANCE;
        }
    }
}
