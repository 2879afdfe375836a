/*
 * Continuation handed to PontoViewModel.loadMeuPonto. On resume it stores the incoming value in
 * result, sets the sign bit of label and calls loadMeuPonto again with itself.
 */
package app.kiosk;

public final class LoadDataContinuation extends m7.c_2 {
    public PontoViewModel owner;
    public Object result;
    public int label;
    public final PontoViewModel this$0;

    public LoadDataContinuation(PontoViewModel pontoViewModel, m7.c_2 continuation) {
        this.this$0 = pontoViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMeuPonto(this);
    }

}
