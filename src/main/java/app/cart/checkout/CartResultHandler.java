/*
 * Coroutine block that applies an AjusteErro result to the screen. invoke builds a fresh instance
 * through create and runs invokeSuspend once, and that never suspends. Any non-null value calls
 * onClose. A TarefaEmExecucao value also resets the view model and passes its pedido to onLoaded.
 */
package app.cart.checkout;

import cobrar.PedidoDoCobrar;

public final class CartResultHandler extends m7.i_2 implements t7.e_2 {
    public final AjusteErro previa;
    public final t7.a_2 onClose;
    public final t7.c_2 onLoaded;
    public final CartViewModel viewModel;

    public CartResultHandler(AjusteErro ajusteErro, t7.a_2 clickHandler, CartViewModel cartViewModel, t7.c_2 callback1, k7.d_2 continuation) {
        super(2, continuation);
        this.previa = ajusteErro;
        this.onClose = clickHandler;
        this.viewModel = cartViewModel;
        this.onLoaded = callback1;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        CartViewModel cartViewModel = this.viewModel;
        t7.c_2 callback1 = this.onLoaded;
        return new CartResultHandler(this.previa, this.onClose, cartViewModel, callback1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CartResultHandler cartResultHandler = (CartResultHandler) create(obj, (k7.d_2) obj2);
        cartResultHandler.invokeSuspend(f7.B_2.a);
        return f7.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AjusteErro ajusteErro = this.previa;
        // onClose runs before the type check, so a TarefaEmExecucao value triggers onClose, then
        // reset, then onLoaded; a null value does nothing.
        if (ajusteErro != null) {
            this.onClose.invoke();
        }
        if (ajusteErro instanceof TarefaEmExecucao) {
            this.viewModel.reset();
            PedidoDoCobrar pedido = ((TarefaEmExecucao) ajusteErro).pedido;
            this.onLoaded.invoke(pedido);
        }
        return f7.B_2.a;
    }
}
