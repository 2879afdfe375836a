/*
 * Renders cancel UI for one queue ticket. Kind 0 emits the close icon in AppColors.muted, with a
 * string from a_2.l applied to a prefix and the ticket's getNumeroDoDia(). Any other kind emits a
 * text built the same way from a longer prefix. Both kinds first apply the usual skip test on the
 * flag's low two bits and composer.D().
 */
package app.ui.queue;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import app.albetro.feature.cozinha.ComandaDaFila;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;

public final class CancelOrderContent implements t7.e_2 {
    public final int kind;
    /**
     * The ticket is read on every render, so the number shown follows whatever getNumeroDoDia()
     * returns at that moment.
     */
    public final ComandaDaFila ticket;

    public CancelOrderContent(ComandaDaFila comandaDaFila, int kind) {
        this.kind = kind;
        this.ticket = comandaDaFila;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), android.gov.nist.javax.sip.address.a_2.l("Cancelar pedido #", this.ticket.getNumeroDoDia()), null, AppColors.muted, composer, 3072, 4);
                }
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b(android.gov.nist.javax.sip.address.a_2.l("Cancelar o pedido #", this.ticket.getNumeroDoDia()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return f7.B_2.a;
        }
    }
}
