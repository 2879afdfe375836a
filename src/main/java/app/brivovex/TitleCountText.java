/*
 * Composable lambda that renders a count label for a TitulosAPagar: kind 0 uses getDueSoonCount,
 * and any other kind uses getOverdueCount. The chosen count is formatted by
 * ReconciliationFormat.formatThousands and followed by a space and a singular or plural noun; the
 * resulting text goes to ComposeComponents.bodyText.
 */
package app.brivovex;

import C0.p_2;

import app.albetro.feature.financeiro.TitulosAPagar;

import d7.B_2;

import r7.e_2;

public final class TitleCountText implements e_2 {
    public final int kind;
    public final TitulosAPagar titulos;

    public TitleCountText(TitulosAPagar titulosAPagar, int i) {
        this.kind = i;
        this.titulos = titulosAPagar;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B_2 unit = B_2.a;
        // Defaults to the plural noun; each branch swaps in the singular only when its count is
        // exactly 1, so both 0 and 2 read títulos. Example: a count of 1 yields the formatted 1
        // followed by " título".
        String str2 = "títulos";
        TitulosAPagar titulosAPagar = this.titulos;
        switch (this.kind) {
            case 0:
                p_2 composer2 = (p_2) composer;
                // Skips the body when recomposition can be skipped
                if ((((Number) num).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    z7.g_2 regexPattern = ReconciliationFormat.isoDatePattern;
                    StringBuilder sb = new StringBuilder();
                    sb.append(ReconciliationFormat.formatThousands(titulosAPagar.getDueSoonCount()));
                    sb.append(' ');
                    if (titulosAPagar.getDueSoonCount() == 1) {
                        str2 = "título";
                    }
                    sb.append(str2);
                    ComposeComponents.bodyText(sb.toString(), composer2, 0);
                }
                return unit;
            default:
                p_2 composer3 = (p_2) composer;
                // Same skip check as kind 0, applied here to the overdue branch before anything is
                // built.
                if ((((Number) num).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    z7.g_2 regexPattern2 = ReconciliationFormat.isoDatePattern;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(ReconciliationFormat.formatThousands(titulosAPagar.getOverdueCount()));
                    sb2.append(' ');
                    if (titulosAPagar.getOverdueCount() == 1) {
                        str2 = "título";
                    }
                    sb2.append(str2);
                    ComposeComponents.bodyText(sb2.toString(), composer3, 0);
                }
                return unit;
        }
    }
}
