/*
 * Draws the fixed label text for five input fields and buttons through y5_2.b, with one shared
 * instance per kind held in static fields. Each call to invoke first tests the Integer argument
 * and may skip drawing altogether. Otherwise it passes a literal string, plus a colour, a D5_2.e
 * value or a weight for some kinds, together with fixed int arguments.
 */
package app.cart.checkout;

import C0.p_2;
import K5.D5_2;
import androidx.compose.ui.text.font.FontWeight;
import app.albetro.theme.AppColors;
import y0.y5_2;

public final class InputFieldContent implements t7.e_2 {
    public static final InputFieldContent observacao = new InputFieldContent(0);

    public static final InputFieldContent mensagem = new InputFieldContent(1);

    public static final InputFieldContent cep = new InputFieldContent(2);

    public static final InputFieldContent adicionarProduto = new InputFieldContent(3);

    public static final InputFieldContent buscarCatalogo = new InputFieldContent(4);

    /**
     * kind selects the label in invoke: kinds 0 to 3 each have their own case, and default covers
     * 4 and any other value.
     */
    public final int kind;

    public InputFieldContent(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2)object;
                // Only the low two bits of the Integer are tested. Inputs of 2, 6 and 10 all give
                // 2 and reach the composer check, while 3 gives 3 and always draws.
                int changed = ((Number)object2).intValue();
                // nothing changed: skip this group
                if ((changed & 3) == 2) {
                    // Drawing is skipped only when composer.D() also returns true; if it returns
                    // false, the text is drawn even though the bits matched.
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Kind 0 passes only its text, "Observação (opcional)", and leaves the colour and
                // the fourth argument at 0L.
                y5_2.b("Observa\u00e7\u00e3o (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 1: {
                p_2 composer = (p_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Kind 1 passes AppColors.textSecondary with D5_2.e(13). Kind 4 uses the same
                // pair, and kind 2 uses the same colour with D5_2.e(11).
                long l = D5_2.e(13);
                y5_2.b("Mensagem que acompanha o carrinho\u2026", null, AppColors.textSecondary, l, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                return f7.B_2.a;
            }
            case 2: {
                p_2 composer = (p_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                long l = D5_2.e(11);
                y5_2.b("CEP", null, AppColors.textSecondary, l, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                return f7.B_2.a;
            }
            case 3: {
                p_2 composer = (p_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Kind 3 is the only kind that sets a font weight, SemiBold. It passes D5_2.e(16)
                // and leaves the colour at 0L.
                y5_2.b("Adicionar produto", null, 0L, D5_2.e(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                return f7.B_2.a;
            }
            // Any kind other than 0 to 3 lands here and draws the catalog search hint.
            default: {
                p_2 composer = (p_2)object;
                int changed = ((Number)object2).intValue();
                if ((changed & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                long l = D5_2.e(13);
                y5_2.b("Buscar no cat\u00e1logo\u2026", null, AppColors.textSecondary, l, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                return f7.B_2.a;
            }
        }
    }
}
