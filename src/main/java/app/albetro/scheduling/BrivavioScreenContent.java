/*
 * Builds the content for one of two buttons, chosen by kind. Kind 0 passes a reference to the view
 * model's aceitarCalreRo as the action, with the accept-all content slot. Any other kind passes a
 * LoadingToggle that sets loading to false, with the cancel content slot. Both branches call
 * composer.Q and stop when the low two bits of changed equal 2 and composer.D() is true. Otherwise
 * they remember the action, keyed on the view model, and pass it to y0.f1_2.m.
 */
package app.albetro.scheduling;

import app.ponto.PontoActionReference;

public final class BrivavioScreenContent implements r7.e_2 {
    public final BrivavioViewModel viewModel;
    /**
     * Selects the branch in invoke: 0 for the aceitarCalreRo action, any other value for the
     * loading toggle.
     */
    public final int kind;

    public BrivavioScreenContent(BrivavioViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        C0.p_2 composer;
        d7.B_2 result;
        switch (kind) {
            case 0: {
                composer = (C0.p_2) o;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    result = d7.B_2.a;
                } else {
                    composer.W(428522893);
                    boolean dirty = composer.i(this.viewModel);
                    Object rememberedValue = composer.M();
                    // build the action once and keep it in the composition
                    if (dirty || rememberedValue == C0.l_2.a) {
                        // The name and signature strings describe
                        // BrivavioViewModel.aceitarCalreRo; keep them in step if that method is
                        // renamed or its parameters change.
                        PontoActionReference reference = new PontoActionReference(0, this.viewModel,
                                BrivavioViewModel.class,
                                "aceitarCalreRo", "aceitarCalreRo()V", 0, 24);
                        composer.g0(reference);
                        rememberedValue = reference;
                    }
                    kotlin.reflect.KFunction action = (kotlin.reflect.KFunction) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m((r7.a_2) action, null, false, null, null, null, null,
                            null, null,
                            BrivavioComposables2.aceitarButton, composer, 805306368, 510);
                    result = d7.B_2.a;
                }
                return result;
            }
            default: {
                composer = (C0.p_2) o;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    result = d7.B_2.a;
                } else {
                    // This branch opens with its own key, distinct from the 428522893 used by the
                    // kind 0 branch.
                    composer.W(428526165);
                    boolean dirty = composer.i(this.viewModel);
                    Object rememberedValue = composer.M();
                    if (dirty || rememberedValue == C0.l_2.a) {
                        // Kind 2 falls into LoadingToggle's default branch, which calls
                        // setLoading(false).
                        rememberedValue = new LoadingToggle(this.viewModel, 2);
                        composer.g0(rememberedValue);
                    }
                    r7.a_2 toggle = (r7.a_2) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m(toggle, null, false, null, null, null, null,
                            null, null,
                            BrivavioComposables2.conferirButton, composer, 805306368, 510);
                    result = d7.B_2.a;
                }
                return result;
            }
        }
    }
}
