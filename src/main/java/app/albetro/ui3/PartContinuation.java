/*
 * Suspension frame for PecaCurationViewModel.executarAcoes, with fields for an owner, a
 * MediaActionTarget, a ContextoDaPeca and an Iterator. invokeSuspend saves the resumed value, sets
 * the sign bit of state and calls executarAcoes(null, null, this).
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.ContextoDaPeca;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class PartContinuation extends ContinuationImpl {
    public PecaCurationViewModel owner;
    public final PecaCurationViewModel target;
    public MediaActionTarget data;
    public ContextoDaPeca context;
    public Iterator iterator;
    public Object result;
    public int state;

    public PartContinuation(PecaCurationViewModel target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.target.executarAcoes(null, null, this);
    }
}
