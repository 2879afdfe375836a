/*
 * Composable content for cancelling a queue order, chosen by kind. Kind 0 draws T0_2.a with the
 * Close icon. Any other kind draws d4_2.b as text. Each label comes from a_2.k, given a prefix and
 * the order's getNumeroDoDia().
 */
package app.kitchen.queue;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import app.albetro.feature.cozinha.ComandaDaFila;

import d7.B_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class CancelOrderContent implements r7.e_2 {
    public final int kind;
    public final ComandaDaFila order;

    public CancelOrderContent(ComandaDaFila order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                // Draws unless the low two bits of flags equal 2 and composer.D() returns true, in
                // which case composer.Q() runs instead. For example, flags 2 with D() true calls
                // Q(), while flags 3, or flags 2 with D() false, draws.
                if ((((Number) flags).intValue() & 3) != 2 || !((C0.p_2) composer).D()) {
                    T0_2.a(
                            CloseKt.getClose(Icons.Filled.INSTANCE),
                            android.gov.nist.javax.sip.clientauthutils.a_2.k("Cancelar pedido #", order.getNumeroDoDia()),
                            null,
                            H4.a_2.s,
                            (C0.p_2) composer,
                            3072,
                            4);
                } else {
                    ((C0.p_2) composer).Q();
                }
                return B_2.a;
            }
            default: {
                // Uses the same test as kind 0. Only the label is set here; the remaining d4_2.b
                // arguments are zero, null or false, with 131070 last.
                if ((((Number) flags).intValue() & 3) != 2 || !((C0.p_2) composer).D()) {
                    d4_2.b(
                            android.gov.nist.javax.sip.clientauthutils.a_2.k("Cancelar o pedido #", order.getNumeroDoDia()),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            (C0.p_2) composer,
                            0,
                            0,
                            131070);
                } else {
                    ((C0.p_2) composer).Q();
                }
                return B_2.a;
            }
        }
    }
}
