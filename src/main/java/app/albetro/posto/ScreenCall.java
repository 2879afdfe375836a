/*
 * Renders one section of the requisition screen for a MaterialUiState and a PostoViewModel, and
 * classId chooses which RequisicaoScreenKt function runs. Every branch passes the same owner, view
 * model, composer and adjusted change value.
 */
package app.albetro.posto;

import app.pelverix.ui.RequisicaoScreenKt;

public final class ScreenCall implements r7.e_2 {
    // Selects which of the merged composable calls this instance runs.
    public final int classId;
    public final int $$changed;
    public final MaterialUiState $owner;
    public final PostoViewModel $viewModel;

    /**
     * The change mask comes before classId. Swapping the two int arguments still compiles but
     * renders the wrong section.
     */
    public ScreenCall(MaterialUiState materialUiState, PostoViewModel postoViewModel, int i, int classId) {
        this.classId = classId;
        this.$owner = materialUiState;
        this.$viewModel = postoViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        MaterialUiState materialUiState = this.$owner;
        PostoViewModel postoViewModel = this.$viewModel;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Ids 0 to 5 map in order to PedidosContent, CarrinhoSections, PedirButtonSection,
        // PedidosScaffold, PostoInfo and PedidosFooter. Any other id, such as 6 or -1, falls
        // through to RequisicoesList.
        switch (i) {
            case 0: {
                // Each branch recomputes the value from $$changed with bit 0 set (8 becomes 9) and
                // passes it through C0.d_2.c0.
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.PedidosContent(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            case 1: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.CarrinhoSections(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            case 2: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.PedirButtonSection(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            case 3: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.PedidosScaffold(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            case 4: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.PostoInfo(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            case 5: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.PedidosFooter(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            default: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.RequisicoesList(materialUiState, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
        }
    }
}
