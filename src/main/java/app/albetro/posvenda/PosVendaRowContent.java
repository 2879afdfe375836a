/*
 * Adapts the two after-sale line views to the two-argument callable interface. Each instance
 * captures a line, a click callback and a $$changed value, and the id chooses between the card and
 * the detail sheet. Each branch passes its captured values along with the p_2 composer it
 * receives.
 */
package app.albetro.posvenda;

import C0.d_2;
import C0.p_2;

import app.albetro.feature.posvenda.LinhaDoPosVenda;

import app.albetro.ui4.PosVendaScreens;

import d7.Unit;

import r7.Function0;
import r7.Function2;

public final class PosVendaRowContent implements Function2 {
    public final int $r8$classId;
    public final LinhaDoPosVenda $linha;
    public final Function0 $onClick;
    public final int $$changed;

    public PosVendaRowContent(LinhaDoPosVenda linhaDoPosVenda, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$linha = linhaDoPosVenda;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is unboxed only as a check, so null or a non-Integer value throws
        // before either view runs.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Id 0 renders LineItemCard. Any other id renders LineDetailSheet. Both get $$changed with
        // its lowest bit set, passed through d_2.c0.
        switch (i) {
            case 0:
                LinhaDoPosVenda linhaDoPosVenda = this.$linha;
                Function0 function0 = this.$onClick;
                PosVendaScreens.LineItemCard(linhaDoPosVenda, function0, composer, d_2.c0(this.$$changed | 1));
                return Unit.a;
            default:
                LinhaDoPosVenda linhaDoPosVenda2 = this.$linha;
                Function0 function02 = this.$onClick;
                PosVendaScreens.LineDetailSheet(linhaDoPosVenda2, function02, composer, d_2.c0(this.$$changed | 1));
                return Unit.a;
        }
    }
}
