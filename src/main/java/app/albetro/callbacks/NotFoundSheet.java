/*
 * Supplies the contents of the two buttons of the not-found sheet; index 0 builds the request
 * button and any other index the close button. Both branches skip drawing under the same flag
 * check, reuse a remembered reference to a PostoViewModel method across calls, and pass it as the
 * click to x2_2.o. The enabled rule comes from the NotFoundUi held since construction.
 */
package app.albetro.callbacks;

import C0.p_2;
import composables.ComposeContentLambda;
import t7.e_2;
import y0.x2_2;

// Botões da folha de item não achado: pedir e fechar
public final class NotFoundSheet implements e_2 {
    public final int index;
    public final PostoViewModel viewModel;
    public final NotFoundUi state;

    public NotFoundSheet(PostoViewModel viewModel, NotFoundUi state, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0:
                {
                    p_2 c = (p_2) p1;
                    // When the low two bits of p2 equal 2 and c.D() is true, only c.Q() runs and
                    // nothing is built. For example, p2 6 gives 2, while p2 3 goes on to build the
                    // button.
                    if ((((Number) p2).intValue() & 3) == 2 && c.D()) {
                        c.Q();
                    } else {
                        c.W(1614471397);
                        PostoViewModel vm = viewModel;
                        // The cached reference is rebuilt when c.i reports the view model as
                        // changed, or when nothing was stored yet and c.M() returns C0.l_2.a.
                        boolean changed = c.i(vm);
                        Object rememberedValue = c.M();
                        // Guarda a referência a pedirONaoAchei entre recomposições
                        if (changed || rememberedValue == C0.l_2.a) {
                            AcaoDaTelaPedido reference = new AcaoDaTelaPedido(0, vm, PostoViewModel.class, "pedirONaoAchei", "pedirONaoAchei()V", 0, 9);
                            c.g0(reference);
                            rememberedValue = reference;
                        }
                        // The stored object is cast to both z7.e_2 and t7.a_2, so AcaoDaTelaPedido
                        // has to satisfy both types.
                        z7.e_2 action = (z7.e_2) rememberedValue;
                        c.q(false);
                        t7.a_2 onClick = (t7.a_2) action;
                        NotFoundUi ui = this.state;
                        // The request button is enabled only with no error, nothing sent yet and
                        // no send running. For example, once enviado is true, the button stays
                        // disabled even with no error.
                        x2_2.o(onClick, null, ui.getErro() == null && !ui.enviado && !ui.enviando, null, null, null, null, null, null,
                                K0.f_2.b(-318785199, new ComposeContentLambda(7, ui), c), c, 805306368, 506);
                    }
                    return f7.B_2.a;
                }
            default:
                {
                    p_2 c = (p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && c.D()) {
                        c.Q();
                    } else {
                        // Same pattern as index 0, but the reference points at fecharNaoAchei.
                        c.W(1614478885);
                        PostoViewModel vm = viewModel;
                        boolean changed = c.i(vm);
                        Object rememberedValue = c.M();
                        // Guarda a referência a fecharNaoAchei entre recomposições
                        if (changed || rememberedValue == C0.l_2.a) {
                            AcaoDaTelaPedido reference = new AcaoDaTelaPedido(0, vm, PostoViewModel.class, "fecharNaoAchei", "fecharNaoAchei()V", 0, 10);
                            c.g0(reference);
                            rememberedValue = reference;
                        }
                        z7.e_2 action = (z7.e_2) rememberedValue;
                        c.q(false);
                        // Closing is blocked only while a send is running. Unlike the request
                        // button, an error or a finished send still leaves it enabled. Its content
                        // is the shared requisicaoSlot02, not a new slot per call.
                        x2_2.o((t7.a_2) action, null, !this.state.enviando, null, null, null, null, null, null,
                                RequisicaoComposables.requisicaoSlot02, c, 805306368, 506);
                    }
                    return f7.B_2.a;
                }
        }
    }
}
