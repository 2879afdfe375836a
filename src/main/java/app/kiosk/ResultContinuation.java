/*
 * Keeps the result and a saved view model between suspensions of loadColaboradores and resumes it
 * through the static entry point.
 */
package app.kiosk;

import m7.c_2;

// Suspension state of PontoViewModel.loadColaboradores.
public final class ResultContinuation extends c_2 {
    public PontoViewModel savedViewModel;
    public Object result;
    public int label;
    public final PontoViewModel viewModel;

    public ResultContinuation(PontoViewModel pontoViewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = pontoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label with OR, keeping the lower bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return PontoViewModel.loadColaboradores(this.viewModel, this);
    }
}
