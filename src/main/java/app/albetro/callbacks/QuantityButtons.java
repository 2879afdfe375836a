/*
 * Draws an icon with a label for taking one unit of an item away (index 0) or adding one more (any
 * other index). The label is a fixed prefix joined to the item's on-screen name.
 */
package app.albetro.callbacks;

import C0.p_2;
import app.albetro.promo.CalreRoUtils;
import support2.AddIcon;
import t7.e_2;
import text.StringHelper;
import y0.j2_2;

// Ícones para tirar ou pôr mais uma unidade do item
public final class QuantityButtons implements e_2 {
    public final int index;
    public final ItemExibicao quantity;

    public QuantityButtons(ItemExibicao cardState, int index) {
        this.index = index;
        this.quantity = cardState;
    }

    @Override public Object invoke(Object p1, Object p2) {
        p_2 c = (p_2) p1;
        // When the low two bits of p2 equal 2 and c.D() holds, only c.Q() runs and no icon is
        // drawn. A p2 of 2 or 6 takes this path.
        if ((((Number) p2).intValue() & 3) == 2 && c.D()) {
            c.Q();
        } else {
            switch (this.index) {
                case 0:
                    // Joins the prefix with nomeNaTela; a name of "parafuso" gives "Tirar um
                    // parafuso".
                    j2_2.a(CalreRoUtils.createRemoveIcon(), StringHelper.concatBuilder("Tirar um ", quantity.nomeNaTela()),
                            null, 0L, c, 0, 12);
                    break;
                default:
                    // Unlike the remove icon, this call passes V0.t_2.d and different flag words
                    // to j2_2.a.
                    j2_2.a(AddIcon.create(), StringHelper.concatBuilder("Pôr mais um ", quantity.nomeNaTela()),
                            null, V0.t_2.d, c, 3072, 4);
                    break;
            }

        }
        return f7.B_2.a;
    }
}
