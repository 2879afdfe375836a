/*
 * Provides five small composable bodies chosen by caseIndex, each driven by one int count: an
 * up-arrow icon whose tint depends on count, and four text lines built from count. invoke() casts
 * its first argument to C0.p_2 and its second to Number. It emits the chosen content unless the
 * low two bits of that number are 2 and composer.D() is true, in which case it calls composer.Q()
 * instead. Every branch returns d7.B_2.a.
 */
package app.checklist.ui;

import app.albetro.theme.AppColors;

import app.albetro.ui4.ThemeColors;

import app.brivovex.ReconciliationFormat;

import app.ui.T0_2;

import app.ui.d4_2;

public final class ActionBarLambda implements r7.e_2 {

    // Selects which composable body invoke() runs.
    public final int caseIndex;
    public final int count;

    /**
     * Takes count first and the case index second, the reverse of the field order; any index
     * outside 0 to 3 selects the last body.
     */
    public ActionBarLambda(int count, int i) {
        this.caseIndex = i;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d7.B_2 unit = d7.B_2.a;
        int num = this.count;
        int i = this.caseIndex;
        switch (i) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                // Example: obj2 = 6 gives 6 & 3 = 2, so D() decides; obj2 = 7 gives 3 and the icon
                // is always drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Tint is AppColors.primary only when count is above 0; count 0 or a negative
                    // count gives AppColors.muted.
                    T0_2.a(ThemeColors.getArrowUpIcon(), "Mover pra cima", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), num > 0 ? AppColors.primary : AppColors.muted, composer, 432, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    z7.g_2 regexPattern = ReconciliationFormat.isoDatePattern;
                    // The singular noun is used only for exactly 1: count 3 yields "Gravar
                    // atributos em 3 produtos?", and count 0 also takes the plural.
                    d4_2.b(new StringBuilder("Gravar atributos em ").append(num).append(" ").append(num == 1 ? "produto" : "produtos").append("?").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Count 1 takes the fixed singular sentence; every other value, 0 included, is
                    // inserted into the plural one.
                    d4_2.b(num == 1 ? "Esta conversa usa 1 servidor MCP escolhido um a um. Trocar para um perfil apaga essa escolha." : "Esta conversa usa " + num + " servidores MCP escolhidos um a um. Trocar para um perfil apaga essa escolha.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Shows count plus one, so count 0 renders {{1}}.
                    d4_2.b("Cabeçalho — variável {{" + (num + 1) + "}}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Same one-based numbering as case 3 without the header prefix; count 4 gives
                    // {{5}}.
                    d4_2.b("Variável {{" + (num + 1) + "}}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
