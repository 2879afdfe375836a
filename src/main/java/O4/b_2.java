/*
 * Keeps the values of an h_2.a call across suspensions; invokeSuspend stores the incoming result
 * in h0 and re-enters h_2.a with this frame.
 */
package O4;

import N4.m;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public h_2 Y;
    public m Z;
    public coil.EventListener b0;
    public T4.i_2 c0;
    public Object d0;
    public T4.m e0;
    public coil.ComponentRegistry f0;
    public int g0;
    public Object h0;
    public int j0;
    public final h_2 i0;

    public b_2(h_2 owner, ContinuationImpl completion) {
        super(completion);
        this.i0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h0 = result;
        // The sign bit of the label is set before re-entry, and h_2.a gets null for every ordinary
        // argument, with only this frame carrying the saved state.
        this.j0 |= Integer.MIN_VALUE;
        return h_2.a(this.i0, null, null, null, null, null, null, this);
    }
}
