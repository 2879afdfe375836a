/*
 * Holds three snapshot-observable ints that E0_2's measure pass keeps up to date: a, the current
 * position (starting at the constructor argument); d, its upper bound; and b, the viewport extent.
 * Calls a, b and e delegate to the d0.u_2 instance f, which is built around a delta-consuming
 * callback bound to this. c and d read the derived states h and g.
 */
package app.albetro.bridge;

import animation.G0_2;

import d7.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r7.Function2;

public final class C0_2 implements G0_2 {
    public static final q0.s_2 i;
    public float e;
    public final C0.i0_2 a;
    public final C0.i0_2 b;
    public final f0.k_2 c;
    public final C0.i0_2 d;
    public final d0.u_2 f;
    public final C0.H_2 g;
    public final C0.H_2 h;

    static {
        A0_2 saveLambda = A0_2.Y;
        r_2 restoreLambda = r_2.d0;
        // Leitura mantida para inicializar L0.o_2.
        q0.s_2 preloaded = L0.o_2.a;
        i = new q0.s_2(saveLambda, 17, restoreLambda);
    }

    public C0_2(int initial) {
        a = C0.d_2.O(initial);
        b = C0.d_2.O(0);
        c = new f0.k_2();
        // Starting at Integer.MAX_VALUE leaves the position unbounded until a measure pass stores
        // the real overflow.
        d = C0.d_2.O(Integer.MAX_VALUE);
        A1.e_2 consumeScrollDelta = new A1.e_2(23, this);
        f = new d0.u_2(consumeScrollDelta);
        g = C0.d_2.H(new B0_2(this, 1));
        h = C0.d_2.H(new B0_2(this, 0));
    }

    @Override
    public final boolean a() {
        return f.a();
    }

    @Override
    public final Object b(i0_2 priority, Function2 block, k7.c_2 continuation) {
        Object result = f.b(priority, block, continuation);
        // A suspension marker from f is passed through, and any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean c() {
        return (Boolean) h.getValue();
    }

    @Override
    public final boolean d() {
        return (Boolean) g.getValue();
    }

    @Override
    public final float e(float delta) {
        return this.f.e(delta);
    }
}
