/*
 * Implements a two-argument callback that renders a Ponto panel from a stored PontoUiState2 and
 * PontoViewModel. Kind 0 calls PontoComposables.DetailsPanel and any other kind calls ActionCard.
 * Each passes the first argument as the composer, plus flags with the low bit set and run through
 * C0.d_2.c0.
 */
package app.ponto;

import app.albetro.ui4.PontoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final PontoUiState2 owner;
    public final PontoViewModel secondOwner;

    public ScreenLambda(PontoUiState2 pontoUiState2, PontoViewModel pontoViewModel, int flags, int kind) {
        this.kind = kind;
        this.owner = pontoUiState2;
        this.secondOwner = pontoViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Example: flags 4 becomes 5 before c0, while odd values pass unchanged.
                int changedFlags = C0.d_2.c0(this.flags | 1);
                PontoViewModel viewModel = this.secondOwner;
                PontoComposables.DetailsPanel(this.owner, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            // Every kind except 0, negatives included, renders ActionCard.
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = C0.d_2.c0(this.flags | 1);
                PontoViewModel viewModel2 = this.secondOwner;
                PontoComposables.ActionCard(this.owner, viewModel2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
