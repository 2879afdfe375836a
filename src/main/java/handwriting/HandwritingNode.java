/*
 * Forwards its C and E callbacks to a delegate built from a HandwritingLoop that holds this
 * instance. The constructor hands the delegate to K0 before storing it, so the node passed there
 * is the same one that later receives every forwarded call. Measuring gives the child extra room
 * for handwriting padding, and the latest focus flag is kept in focused.
 */
package handwriting;

import K5.t5_2;

import T0.s_2;

import b0.D0_2;

import ui.layout.B_2;
import ui.layout.g_2;
import ui.layout.h_2;
import ui.layout.v_2;

import k1.G_2;
import k1.I_2;
import k1.J_2;
import k1.T_2;

import m1.k0_2;
import m1.n_2;
import m1.w_2;

public final class HandwritingNode extends n_2 implements w_2, k0_2, T0.c_2 {
    public t7.a_2 content;
    public final B_2 delegate;
    public boolean focused;

    public HandwritingNode(t7.a_2 content) {
        this.content = content;
        B_2 pointerNode = v_2.a(new HandwritingLoop(this, null));
        K0(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final void C(g_2 pointerEvent, h_2 pass, long bounds) {
        this.delegate.C(pointerEvent, pass, bounds);
    }

    @Override
    public final void E() {
        this.delegate.E();
    }

    @Override
    public final I_2 e(J_2 measureScope, G_2 measurable, long constraints) {
        int verticalPadding = measureScope.n0(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = measureScope.n0(androidx.compose.foundation.text.handwriting.a_2.b);
        // Measure with the padding on both sides, then report the size without it.
        T_2 placeable = measurable.w(t5_2.p(constraints, horizontalPadding * 2, verticalPadding * 2));
        // Example: with horizontal padding 8, vertical padding 4 and a child placed at 200 by 100,
        // the reported size is 184 by 92, and D0_2 gets both padding values for placement.
        int placedHeight = placeable.Z;
        int height = placedHeight - (verticalPadding * 2);
        int placedWidth = placeable.Y;
        return measureScope.u0(placedWidth - (horizontalPadding * 2), height, kotlin.collections.MapsKt.emptyMap(), new D0_2(placeable, horizontalPadding, verticalPadding, 2));
    }

    @Override
    public final void n(s_2 focusState) {
        // Only the latest value is kept, and this is the only place in the class that writes
        // focused.
        this.focused = focusState.a();
    }
}
