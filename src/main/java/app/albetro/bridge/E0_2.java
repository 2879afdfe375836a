/*
 * Layout node that measures its child with no limit on one axis, chosen by o0 (vertical when set),
 * and reports its own size clamped to the incoming constraints. The difference between the child's
 * size and its own size on that axis becomes the upper bound stored in the shared C0_2 state, and
 * the current position is clamped to that bound. The intrinsic methods also pass an unbounded
 * extent: a and c do so when o0 is set, and f and i when it is clear.
 */
package app.albetro.bridge;

import J5.q3_2;

import r7.Function1;

public final class E0_2 extends O0.p_2 implements m1.w_2 {
    public C0_2 m0;
    public boolean n0;
    public boolean o0;

    @Override
    public final int a(app.layout.N_2 intrinsicScope, k1.G_2 measurable, int extent) {
        return o0 ? measurable.o(Integer.MAX_VALUE) : measurable.o(extent);
    }

    @Override
    public final int c(app.layout.N_2 intrinsicScope, k1.G_2 measurable, int extent) {
        return o0 ? measurable.m(Integer.MAX_VALUE) : measurable.m(extent);
    }

    @Override
    public final k1.I_2 e(k1.J_2 measureScope, k1.G_2 measurable, long constraints) {
        q3_2.a(constraints, o0 ? d0.i0_2.Vertical : d0.i0_2.Horizontal);
        int limit = o0 ? Integer.MAX_VALUE : H1.a_2.g(constraints);
        // Exactly one bound is lifted to Integer.MAX_VALUE: the one passed as h(constraints) when
        // o0 is clear, and the one passed as limit when o0 is set.
        k1.T_2 placeable = measurable.p(H1.a_2.a(constraints, 0, o0 ? H1.a_2.h(constraints) : Integer.MAX_VALUE, 0, limit, 5));
        int layoutWidth = placeable.Y;
        int widthBound = H1.a_2.h(constraints);
        if (layoutWidth > widthBound) {
            layoutWidth = widthBound;
        }
        int layoutHeight = placeable.Z;
        int heightBound = H1.a_2.g(constraints);
        if (layoutHeight > heightBound) {
            layoutHeight = heightBound;
        }
        // This is never negative, because each layout size is at most the child's size. For
        // example, if o0 is clear, h gives 300 and the child's Y is 500, then layoutWidth is 300
        // and overflow is 200.
        int overflow = placeable.Z - layoutHeight;
        int horizontalOverflow = placeable.Y - layoutWidth;
        if (!o0) {
            overflow = horizontalOverflow;
        }
        C0_2 state = this.m0;
        C0.i0_2 limitState = state.d;
        C0.i0_2 valueState = state.a;
        // The bound is stored before the clamp, so the position can never stay above the new
        // overflow.
        limitState.e(overflow);
        // Ajusta o valor dentro do snapshot atual e restaura o anterior ao final.
        M0.i_2 snapshot = M0.u_2.c();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.f();
        } else {
            readObserver = null;
        }
        M0.i_2 previous = M0.u_2.d(snapshot);
        try {
            if (valueState.d() > overflow) {
                valueState.e(overflow);
            }
        } finally {
            // Runs in finally so the previous snapshot is restored even if writing the value
            // throws.
            M0.u_2.f(snapshot, previous, readObserver);
        }
        C0_2 updatedState = this.m0;
        int viewport = o0 ? layoutHeight : layoutWidth;
        // The viewport is the node's own size on the same axis that the overflow was taken from.
        updatedState.b.e(viewport);
        C0.t0_2 placement = new C0.t0_2(this, overflow, placeable, 1);
        return measureScope.j0(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placement);
    }

    @Override
    public final int f(app.layout.N_2 intrinsicScope, k1.G_2 measurable, int extent) {
        return o0 ? measurable.c(extent) : measurable.c(Integer.MAX_VALUE);
    }

    @Override
    public final int i(app.layout.N_2 intrinsicScope, k1.G_2 measurable, int extent) {
        return o0 ? measurable.W(extent) : measurable.W(Integer.MAX_VALUE);
    }
}
