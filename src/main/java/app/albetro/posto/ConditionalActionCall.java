/*
 * Deferred call that renders RetiradaScreen with a captured ContextoDoPedido, id and
 * PostoViewModel once a composer is supplied.
 */
package app.albetro.posto;

import app.pelverix.ui.RequisicaoScreenKt;

public final class ConditionalActionCall implements r7.e_2 {
    // Selects which of the merged composable calls this instance runs.
    public final int classId;
    public final int $$changed;
    public final Integer $id;
    public final ContextoDoPedido $owner;
    public final PostoViewModel $viewModel;

    public ConditionalActionCall(ContextoDoPedido contextoDoPedido, Integer num, PostoViewModel postoViewModel, int i, int classId) {
        this.classId = classId;
        this.$owner = contextoDoPedido;
        this.$id = num;
        this.$viewModel = postoViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ContextoDoPedido contextoDoPedido = this.$owner;
        Integer num = this.$id;
        PostoViewModel postoViewModel = this.$viewModel;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // The 0 branch and the default branch make the identical call, so classId does not change
        // the result.
        switch (i) {
            case 0: {
                // The stored $$changed is reused with bit 0 forced on (4 becomes 5) before
                // C0.d_2.c0 produces the value RetiradaScreen receives.
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.RetiradaScreen(contextoDoPedido, num, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
            default: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                RequisicaoScreenKt.RetiradaScreen(contextoDoPedido, num, postoViewModel, composer, changed);
                return d7.B_2.a;
            }
        }
    }
}
