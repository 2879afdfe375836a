/*
 * Renders one of six buttons bound to a PontoViewModel, with $kind choosing the view-model action
 * and the label constant. Every branch follows the same sequence: it checks the changed mask and
 * composer.D(), calling Q() when both allow it. Otherwise it calls W with a branch-specific key,
 * builds or reuses a remembered callback, calls q(false), and passes the callback and label to
 * y0.f1_2.m. Kinds 0, 1, 2 and 4 remember method references to fecharFoto, fecharNovo,
 * fecharPedido and fecharCadeia. Kind 3 and the default remember AmbassadorListState objects built
 * with 2 and 3.
 */
package app.ponto;

import valdedex.ActionReference;

public final class CloseActionComposable implements r7.Function2 {
    /**
     * Values 0 to 4 pick their own case. Any other value gives the AmbassadorListState(vm, 3)
     * button with the tertiary label.
     */
    public final int $kind;
    public final PontoViewModel $vm;

    public CloseActionComposable(PontoViewModel pontoViewModel, int kind) {
        this.$kind = kind;
        this.$vm = pontoViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(1359875153);
                    PontoViewModel pontoViewModel = this.$vm;
                    // The callback is rebuilt and stored with g0 when composer.i reports the view
                    // model as changed or when M() returns C0.l_2.a. Otherwise the object from M()
                    // is reused, so repeated calls with the same view model keep one callback
                    // instance.
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        // The name plus the descriptor "fecharFoto()V" identify a PontoViewModel
                        // method that takes no arguments and returns void, which is why the
                        // reference can be used as a Function0 below.
                        rememberedValue = new ActionReference(0, pontoViewModel, PontoViewModel.class, "fecharFoto", "fecharFoto()V", 0, 23);
                        composer.g0(rememberedValue);
                    }
                    // The remembered value is cast to KFunction and then to Function0. Anything
                    // else stored in this slot would make these casts throw.
                    kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m((r7.Function0) function, null, false, null, null, null, null, null, null, InstagramApi.fecharFotoLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                // (changedArg & 3) == 2 holds for masks such as 2, 6 or 10 and fails for 0, 1 or
                // 3. Only the former can take the Q() branch, and only when D() is also true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(2014708917);
                    PontoViewModel pontoViewModel = this.$vm;
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        rememberedValue = new ActionReference(0, pontoViewModel, PontoViewModel.class, "fecharNovo", "fecharNovo()V", 0, 25);
                        composer.g0(rememberedValue);
                    }
                    kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m((r7.Function0) function, null, false, null, null, null, null, null, null, InstagramApi.fecharNovoLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1883727518);
                    PontoViewModel pontoViewModel = this.$vm;
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        rememberedValue = new ActionReference(0, pontoViewModel, PontoViewModel.class, "fecharPedido", "fecharPedido()V", 0, 29);
                        composer.g0(rememberedValue);
                    }
                    kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m((r7.Function0) function, null, false, null, null, null, null, null, null, InstagramApi.fecharPedidoLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-2071030789);
                    PontoViewModel pontoViewModel = this.$vm;
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        // Unlike kinds 0 to 2, this kind remembers an AmbassadorListState built
                        // from the view model and 2. The object is used directly as a Function0,
                        // with no KFunction cast.
                        rememberedValue = new AmbassadorListState(pontoViewModel, 2);
                        composer.g0(rememberedValue);
                    }
                    r7.Function0 function0 = (r7.Function0) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m(function0, null, false, null, null, null, null, null, null, InstagramApi.secondaryLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-761174114);
                    PontoViewModel pontoViewModel = this.$vm;
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        // This kind builds a CloseActionReference rather than an ActionReference,
                        // passing 1 as the last argument instead of the values used in kinds 0 to
                        // 2.
                        rememberedValue = new CloseActionReference(0, pontoViewModel, PontoViewModel.class, "fecharCadeia", "fecharCadeia()V", 0, 1);
                        composer.g0(rememberedValue);
                    }
                    kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m((r7.Function0) function, null, false, null, null, null, null, null, null, InstagramApi.fecharCadeiaLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
            // Reached for kind 5 and for any value outside 0 to 4.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-761146521);
                    PontoViewModel pontoViewModel = this.$vm;
                    boolean changed = composer.i(pontoViewModel);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == C0.l_2.a) {
                        // Same shape as kind 3, but built with 3, and the button takes the
                        // tertiary label.
                        rememberedValue = new AmbassadorListState(pontoViewModel, 3);
                        composer.g0(rememberedValue);
                    }
                    r7.Function0 function0 = (r7.Function0) rememberedValue;
                    composer.q(false);
                    y0.f1_2.m(function0, null, false, null, null, null, null, null, null, InstagramApi.tertiaryLabel, composer, 805306368, 510);
                }
                return d7.Unit.INSTANCE;
            }
        }
    }
}
