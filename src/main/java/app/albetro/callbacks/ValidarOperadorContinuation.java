/*
 * Resumption object for RetiradaViewModel.validarOperador. invokeSuspend stores the result, sets
 * the sign bit of flags and re-enters validarOperador with null and itself.
 */
package app.albetro.callbacks;

import m7.c_2;

// Continuation de validarOperador
public final class ValidarOperadorContinuation extends c_2 {
    /**
     * This class never reads or writes this slot.
     */
    public RetiradaViewModel L$0;
    public Object result;
    public int flags;
    public final RetiradaViewModel viewModel;

    public ValidarOperadorContinuation(RetiradaViewModel viewModel, k7.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is ORed in; a flags of 2 becomes 0x80000002.
        this.flags |= Integer.MIN_VALUE;
        return viewModel.validarOperador(null, this);
    }
}
