/*
 * Reruns one of two ponto composables, both fed the same UI state and view model. invoke turns on
 * the lowest bit of the stored changed value before passing it through d_2.c0.
 */
package app.kiosk;

import C0.d_2;
import C0.p_2;

import f7.B_2;

import app.albetro.promo.PontoComposables;

import t7.e_2;

// Recomposition callback; variant selects the composable to run again.
public final class DeferredAction implements e_2 {
    public final int variant;
    public final PontoUiState2 uiState;
    public final PontoViewModel viewModel;
    public final int changed;

    /**
     * The third argument is changed and the fourth is the variant.
     */
    public DeferredAction(PontoUiState2 pontoUiState2, PontoViewModel pontoViewModel, int i, int i2) {
        this.variant = i2;
        this.uiState = pontoUiState2;
        this.viewModel = pontoViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int i = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Only 0 selects DetailsContent; 1 and any other value, negatives included, render
        // ContentCard.
        switch (i) {
            case 0:
                flags = d_2.c0(this.changed | 1);
                PontoComposables.DetailsContent(this.uiState, this.viewModel, composer, flags);
                return B_2.a;
            default:
                flags = d_2.c0(this.changed | 1);
                PontoComposables.ContentCard(this.uiState, this.viewModel, composer, flags);
                return B_2.a;
        }
    }
}
