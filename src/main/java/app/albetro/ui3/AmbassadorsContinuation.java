/*
 * Suspension frame for PecaCurationViewModel.carregarDestinos. invokeSuspend saves the resumed
 * value in result, sets the sign bit of state and calls carregarDestinos again, passing only this
 * frame.
 */
package app.albetro.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmbassadorsContinuation extends ContinuationImpl {
    public PecaCurationViewModel owner;
    public final PecaCurationViewModel target;
    public MediaActionTarget data;
    public Object result;
    public int state;

    public AmbassadorsContinuation(PecaCurationViewModel target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.target.carregarDestinos(this);
    }
}
