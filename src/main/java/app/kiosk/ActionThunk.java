/*
 * Clears one ponto selection by passing null to the view model when invoked; several action codes
 * share the same call.
 */
package app.kiosk;

import app.ponto.PontoViewModel;
import f7.B_2;

import t7.a_2;

// Click callback; action selects which view model call to make.
public final class ActionThunk implements a_2 {
    public final int action;
    public final PontoViewModel viewModel;

    public ActionThunk(PontoViewModel pontoViewModel, int action) {
        this.action = action;
        this.viewModel = pontoViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 and 3 both clear the ajuste with false, 1 and 2 both clear the colaborador, and 4 or
        // any other value clears the marcacao.
        switch (this.action) {
            case 0:
                this.viewModel.selectAjuste(null, false);
                return B_2.a;
            case 1:
                this.viewModel.selectColaborador(null);
                return B_2.a;
            case 2:
                this.viewModel.selectColaborador(null);
                return B_2.a;
            case 3:
                this.viewModel.selectAjuste(null, false);
                return B_2.a;
            default:
                this.viewModel.selectMarcacao(null);
                return B_2.a;
        }
    }
}
