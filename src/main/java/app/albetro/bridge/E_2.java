/*
 * Draw node that calls scope.a() and then, when n0 is set, fills its size with a colour made from
 * V0.t_2.b at 0.3F. Otherwise it uses 0.1F when o0 or p0 is set. C0 launches D_2 in the y0()
 * scope.
 */
package app.albetro.bridge;

public final class E_2 extends O0.p_2 implements m1.o_2 {
    public boolean n0;
    public boolean o0;
    public boolean p0;
    public final f0.j_2 m0;

    public E_2(f0.j_2 m0) {
        this.m0 = m0;
    }

    @Override
    public final void C0() {
        B7.H_2.v(y0(), null, null, new D_2(this, null), 3);
    }

    @Override
    public final void g(app.layout.F_2 scope) {
        scope.a();
        boolean pressed = this.n0;
        X0.d_2 drawScope = scope.Y;
        if (pressed) {
            X0.d_2.V(scope, V0.t_2.c(0.3F, V0.t_2.b), 0L, drawScope.h(), 0.0F, 122);
        } else if (o0 || p0) {
            X0.d_2.V(scope, V0.t_2.c(0.1F, V0.t_2.b), 0L, drawScope.h(), 0.0F, 122);
        }
    }
}
