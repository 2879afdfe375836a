/*
 * Coroutine body that calls onFallback once a call that had been active is no longer active. While
 * CallState's active flag is set, it only marks pending. A later run with the call inactive and
 * pending still true invokes onFallback.
 */
package app.calls;

import B7.E_2;

import J5.W3_2;

import C0.e0_2;

import d7.B_2;

import i7.d_2;

import k7.i_2;

import r7.e_2;

public final class ConditionalInvokeContinuation extends i_2 implements e_2 {
    public final r7.a_2 onFallback;
    public final e0_2 stateFlow;
    public final e0_2 pending;

    public ConditionalInvokeContinuation(r7.a_2 function0, e0_2 mutableState, e0_2 mutableState2, d_2 continuation) {
        super(2, continuation);
        this.onFallback = function0;
        this.stateFlow = mutableState;
        this.pending = mutableState2;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ConditionalInvokeContinuation(this.onFallback, this.stateFlow, this.pending, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs its body straight through with
        // B_2.a.
        ConditionalInvokeContinuation conditionalInvokeContinuation = (ConditionalInvokeContinuation) create((E_2) obj, (d_2) obj2);
        B_2 unit = B_2.a;
        conditionalInvokeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        if (((CallState) this.stateFlow.getValue()).getActive()) {
            this.pending.setValue(Boolean.TRUE);
        } else if ((Boolean) this.pending.getValue()) {
            this.onFallback.invoke();
        }
        return B_2.a;
    }
}
