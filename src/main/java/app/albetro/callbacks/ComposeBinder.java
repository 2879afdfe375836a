/*
 * Draws one part of the pegar-material screen, chosen by index. Every part gets the same
 * PegarMaterialUiState and PostoViewModel captured at construction, plus the p_2 from the call.
 * Indexes 0 to 4 map to ListaDePedidos, MeusPedidosAba, IdentificacaoDialog, PostoSelector and
 * PedirButton, and any other value draws PedidoSheet.
 */
package app.albetro.callbacks;

import C0.d_2;
import C0.p_2;
import telas.RequisicaoScreensKt;
import t7.e_2;

// Recompõe as partes da tela de pegar material, escolhidas pelo índice
public final class ComposeBinder implements e_2 {
    public final int index;
    public final PegarMaterialUiState state;
    public final PostoViewModel viewModel;
    public final int changedBits;

    public ComposeBinder(PegarMaterialUiState uiState, PostoViewModel viewModel, int changedBits, int index) {
        this.index = index;
        this.state = uiState;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object p1, Object p2) {
        // A non-p_2 first argument or a non-Integer second one throws ClassCastException before
        // anything is drawn. The int value itself is ignored.
        p_2 c = (p_2) p1;
        ((Integer) p2).intValue();

        switch (this.index) {
            case 0:
                // Bit 0 is set on the stored changedBits before d_2.c0; a stored 6 goes in as 7.
                int changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.ListaDePedidos(this.state, this.viewModel, c, changed);
                break;
            case 1:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.MeusPedidosAba(this.state, this.viewModel, c, changed);
                break;
            case 2:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.IdentificacaoDialog(this.state, this.viewModel, c, changed);
                break;
            case 3:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.PostoSelector(this.state, this.viewModel, c, changed);
                break;
            case 4:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.PedirButton(this.state, this.viewModel, c, changed);
                break;
            // Index 5, any larger value and any negative value all fall here and draw PedidoSheet.
            default:
                changed = d_2.c0(changedBits | 1);
                RequisicaoScreensKt.PedidoSheet(this.state, this.viewModel, c, changed);
                break;
        }

        return f7.B_2.a;
    }
}
