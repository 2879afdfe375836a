/*
 * Turns one click index into one call, or two, on a PostoViewModel, so a single class can back
 * many buttons of the screen. invoke reads the index fixed at construction, runs the matching
 * view-model call, and every branch returns the same f7.B_2.a value.
 */
package app.albetro.callbacks;

import app.albetro.ui2.SettingsCopyFunction;

// Ações de clique encaminhadas ao PostoViewModel
public final class ActionInvoker implements t7.a_2 {
    public final int index; public final PostoViewModel viewModel;

    public ActionInvoker(PostoViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override public Object invoke() {
        // Index 12 and any value outside 0 to 13 both end in carregarLista(0L). Indexes 3 and 7
        // both call definirBuscando(false).
        switch (index) {
            // Across the branches, SettingsCopyFunction is built with each of 19, 20 and 21 once
            // with false and once with true.
            case 0: viewModel.aplicarAcao(new SettingsCopyFunction(false, 20)); return f7.B_2.a;
            case 1: viewModel.responderRequisicao("recusar"); return f7.B_2.a;
            case 2: viewModel.aplicarAcao(new SettingsCopyFunction(false, 19)); return f7.B_2.a;
            case 3: viewModel.definirBuscando(false); return f7.B_2.a;
            case 4: viewModel.aplicarAcao(new SettingsCopyFunction(true, 21)); return f7.B_2.a;
            // The action is applied through aplicarAcao before carregarDetalhe starts, just as
            // case 6 applies its event before atualizarAcao.
            case 5: viewModel.aplicarAcao(new LambdaDispatcher(1)); viewModel.carregarDetalhe(); return f7.B_2.a;
            case 6: viewModel.aplicarAcao(new EventoDeUi(0)); viewModel.atualizarAcao(); return f7.B_2.a;
            case 7: viewModel.definirBuscando(false); return f7.B_2.a;
            case 8: viewModel.aplicarAcao(new SettingsCopyFunction(true, 20)); return f7.B_2.a;
            case 9: viewModel.aplicarAcao(new SettingsCopyFunction(true, 19)); return f7.B_2.a;
            case 10: viewModel.responderRequisicao("aprovar"); return f7.B_2.a;
            case 11: viewModel.aplicarAcao(new SettingsCopyFunction(false, 21)); return f7.B_2.a;
            case 12: viewModel.carregarLista(0L); return f7.B_2.a;
            case 13: viewModel.definirBuscando(true); return f7.B_2.a;
            default:
                viewModel.carregarLista(0L); return f7.B_2.a;
        }
    }
}
