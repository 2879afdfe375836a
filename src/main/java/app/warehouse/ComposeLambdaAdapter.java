/*
 * Two-argument lambda that calls AjusteErro.ZenbetixScreen with the captured view model, the
 * composer passed in, and flags derived from the captured changed value.
 */
package app.warehouse;

import app.albetro.support2.AjusteErro;

import C0.p_2;

import C0.d_2;

import f7.Unit;

import t7.Function2;

/** Recomposition lambda that re-invokes the screen with updated change flags. */
public final class ComposeLambdaAdapter implements Function2 {
    public final int variant;
    public final ZenbetixViewModel viewModel;
    public final int changed;

    public ComposeLambdaAdapter(ZenbetixViewModel zenbetixViewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = zenbetixViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                // Example: a changed value of 6 becomes 6 | 1 = 7 before d_2.c0; both branches run
                // the same code, so the variant does not change the outcome.
                int changedFlags = d_2.c0(this.changed | 1);
                AjusteErro.ZenbetixScreen(this.viewModel, composer, changedFlags);
                return Unit.a;
            }
            default: {
                int changedFlags = d_2.c0(this.changed | 1);
                AjusteErro.ZenbetixScreen(this.viewModel, composer, changedFlags);
                return Unit.a;
            }
        }
    }
}
