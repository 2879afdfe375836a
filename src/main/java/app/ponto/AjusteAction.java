/*
 * Wraps a call to PontoViewModel.selectAjuste as a no-argument Kotlin function, so a fixed ajuste
 * can be handed to anything that expects a Function0 callback.
 */
package app.ponto;

import app.albetro.feature.ponto.Ajuste;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Chama `selectAjuste(ajuste, false)` para kind 0 e `selectAjuste(ajuste, true)` nos demais.
public final class AjusteAction implements Function0<Unit> {
    public final int kind;
    public final PontoViewModel owner;
    public final Ajuste ajuste;

    public AjusteAction(PontoViewModel owner, Ajuste ajuste, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ajuste = ajuste;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0, including negative values, takes the true branch.
        switch (kind) {
            case 0 -> owner.selectAjuste(ajuste, false);
            default -> owner.selectAjuste(ajuste, true);
        }
        return Unit.INSTANCE;
    }
}
