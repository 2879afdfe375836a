/*
 * Click action over a PostoViewModel and a PegarMaterialUiState. The constructor chosen sets the
 * index: state first gives 0, which applies an action unless a record is being sent, and viewModel
 * first gives 1, which pushes the state's search term to the view model.
 */
package app.albetro.callbacks;

import app.albetro.ui2.SettingsCopyFunction;

// Envia o registro se ainda não estiver sendo enviado, ou aplica o termo da busca
public final class ConditionalAction implements t7.a_2 {
    public final int index;
    public final PostoViewModel viewModel;
    public final PegarMaterialUiState state;

    /**
     * The two constructors differ only in argument order, and that order alone selects the branch.
     */
    public ConditionalAction(PegarMaterialUiState state, PostoViewModel viewModel) {
        this.index = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ConditionalAction(PostoViewModel viewModel, PegarMaterialUiState state) {
        this.index = 1;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override public Object invoke() {
        switch (index) {
            case 0:
                // enviandoRegistro is read from the held state object at click time. While it is
                // true the click does nothing.
                if (!state.enviandoRegistro) viewModel.aplicarAcao(new SettingsCopyFunction(false, 21));
                return f7.B_2.a;
            default:
                // termoDaBusca is passed to definirTermoBusca as read from the held state,
                // including null or empty values.
                viewModel.definirTermoBusca(state.termoDaBusca);
                return f7.B_2.a;
        }

    }
}
