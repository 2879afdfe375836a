/*
 * Resumes WmsViewModel.fetchLocations. invokeSuspend stores the resumed value in result, sets
 * label's high bit, and calls fetchLocations again with ownerRef, 0L and this object. The owner
 * and savedValue fields are not touched here.
 */
package enderecos;

import m7.ContinuationImpl;

public final class FetchLocationsContinuation extends ContinuationImpl {
    public int label;
    public WmsViewModel owner;
    public Object savedValue;
    public final WmsViewModel ownerRef;
    public Object result;

    public FetchLocationsContinuation(WmsViewModel wmsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = wmsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed
        this.label |= 0x80000000;
        return WmsViewModel.fetchLocations(this.ownerRef, 0L, this);
    }
}
