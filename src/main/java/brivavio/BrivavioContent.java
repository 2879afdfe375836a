/*
 * Two-way t7.e_2 callback chosen by caso. With caso 0 it calls x2_2.o with a cached
 * AjusteActionRef to the ViewModel and lambdaError as content. Any other caso does the same with a
 * cached BrivavioFlagAction and lambdaScanButton. In both branches the action is kept through the
 * composer and rebuilt only when composer.i reports true for the ViewModel or nothing is stored
 * yet.
 */
package brivavio;

import app.kiosk.AjusteActionRef;

import y0.x2_2;

public final class BrivavioContent implements t7.e_2 {
    public final BrivavioViewModel brivavio;
    public final int caso;

    public BrivavioContent(BrivavioViewModel brivavio,  int caso) {
        this.caso = caso;
        this.brivavio = brivavio;
    }

    @Override
    public Object invoke(Object o, Object o2) {

        switch (this.caso) {
            case 0:
                C0.p_2 composer = (C0.p_2) o;
                // Work is skipped only when the low two bits of the second argument equal 2 and
                // composer.D() is true, and composer.Q() runs instead; for example 6 (binary 110)
                // has low bits 2 and can skip, while 7 gives 3 and never skips.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.D()) {
                    composer.W(428522893);
                    boolean alterado = composer.i(this.brivavio);
                    Object lembrado = composer.M();
                    // M() yields the stored value, which is replaced and written back with g0 only
                    // when i() reports true or the value equals C0.l_2.a, so the action is not
                    // recreated on every call.
                    if (alterado || lembrado == C0.l_2.a) {
                        lembrado = new AjusteActionRef(0, this.brivavio, BrivavioViewModel.class, "aceitarCalreRo", "aceitarCalreRo()V", 0, 29);
                        composer.g0(lembrado);
                    }
                    z7.e_2 actionRef = (z7.e_2) lembrado;
                    // W with a fixed key and q(false) enclose only the caching step, and both
                    // branches keep this same order.
                    composer.q(false);
                    x2_2.o((t7.a_2) actionRef, null, false, null, null, null, null, null, null, BrivavioComposables.lambdaError, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) o;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.D()) {
                    composer2.W(428526165);
                    BrivavioViewModel viewModel = this.brivavio;
                    boolean parameters = composer2.i(viewModel);
                    Object meuLembrado = composer2.M();
                    if (parameters || meuLembrado == C0.l_2.a) {
                        // caso 2 falls into BrivavioFlagAction's default branch, so invoking this
                        // action calls setLoading(false).
                        meuLembrado = new BrivavioFlagAction(viewModel, 2);
                        composer2.g0(meuLembrado);
                    }
                    Object destination = meuLembrado;
                    composer2.q(false);
                    t7.a_2 destino = (t7.a_2)  destination;
                    x2_2.o(destino, null, false, null, null, null, null, null, null, BrivavioComposables.lambdaScanButton, composer2, 805306368, 510);
                } else {
                    composer2.Q();
                }
                return f7.B_2.a;
        }
    }
}
