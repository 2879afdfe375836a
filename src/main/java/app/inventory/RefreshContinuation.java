/*
 * Resumption object for WmsPermissions.loadPermissions. It saves the delivered value, sets label's
 * top bit and calls loadPermissions again with itself.
 */
package app.inventory;

import i7.d_2;

import k7.c_2;

public final class RefreshContinuation extends c_2 {
    public int label;
    public Object result;

    public RefreshContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WmsPermissions.INSTANCE.loadPermissions(this);
    }
}
