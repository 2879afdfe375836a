/*
 * Resumption object for StoreInfoKt.submitStockAdjust. It saves the delivered value, sets label's
 * top bit and calls submitStockAdjust again with null arguments and itself.
 */
package app.inventory;

import app.albetro.ui4.StoreInfoKt;

import i7.d_2;

import k7.c_2;

public final class RetryContinuation extends c_2 {
    public int label;
    public Object result;

    public RetryContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreInfoKt.submitStockAdjust(null, null, this);
    }
}
