/*
 * Resumption object for PostoViewModel.registrarAparelho. invokeSuspend stores the result, sets
 * the sign bit of label and calls registrarAparelho with only itself.
 */
package app.albetro.callbacks;

import android.content.Context;
import m7.c_2;

// Continuation de registrarAparelho
public final class RegistrarAparelhoContinuation extends c_2 {
    /**
     * Three slots, typed PostoViewModel, Context and String, that this class never reads or
     * writes.
     */
    public PostoViewModel L$0;
    public Context L$1;
    public String L$2;
    public Object result;
    public int label;
    public final PostoViewModel viewModel;


    public RegistrarAparelhoContinuation(PostoViewModel postoVeiculoViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = postoVeiculoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE and keeps the lower bits; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.registrarAparelho(this);
    }
}
