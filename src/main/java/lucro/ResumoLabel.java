/*
 * Draws one caption summarizing a ResumoDoFiltro, chosen by kind. Kind 0 shows the formatted order
 * count followed by " pedidos". Kind 1 shows the ratio of getOrders to getFeesKnownOrders, and any
 * other kind the ratio of getOrders to getCogsKnownOrders. When RatioCalculator.ratio returns
 * null, a dash is shown instead. Each branch first checks the skip condition and skips the group
 * when nothing changed.
 */
package lucro;

import androidx.compose.runtime.Composer;

import app.albetro.feature.lucro.ResumoDoFiltro;

import f7.Unit;

import java.util.List;

import app.albetro.finance.FormatadorFinanceiro;
import app.albetro.finance.LabelFactoriesKt;

import w.r_2;

public final class ResumoLabel implements t7.Function2 {
    public final ResumoDoFiltro filtro;
    public final int kind;

    public ResumoLabel(ResumoDoFiltro resumoDoFiltro, int i) {
        this.kind = i;
        this.filtro = resumoDoFiltro;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fallback caption, kept whenever the ratio is null or the built string is null.
        String str = "—";
        Unit unit = Unit.INSTANCE;
        ResumoDoFiltro filtro = this.filtro;
        int i = this.kind;
        B7.k_2 localeHolder;
        Composer composer;
        if (i != 0) {
            Number ratio;
            if (i != 1) {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    List list = RatioCalculator.EMPTY;
                    ratio = RatioCalculator.ratio(filtro.getOrders(), filtro.getCogsKnownOrders());
                    if (ratio != null) {
                        // intValue truncates the ratio, so a ratio of 42.7 would be passed as 42
                        // together with the suffix "% do filtro".
                        str = android.gov.nist.javax.sip.address.a_2.j(ratio.intValue(), "% do filtro");
                        if (str == null) {
                            str = "—";
                        }
                    }
                    LabelFactoriesKt.caption(str, composer2, 0);
                }
                return unit;
            }
            composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                List list2 = RatioCalculator.EMPTY;
                ratio = RatioCalculator.ratio(filtro.getOrders(), filtro.getFeesKnownOrders());
                if (ratio != null) {
                    // Same pattern as the cost branch: the truncated value is passed to r_2.c with
                    // the prefix "tarifa conciliada em " and the suffix "%".
                    str = r_2.c(ratio.intValue(), "tarifa conciliada em ", "%");
                    if (str == null) {
                        str = "—";
                    }
                }
                LabelFactoriesKt.caption(str, composer, 0);
            }
            return unit;
        }
        composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            localeHolder = FormatadorFinanceiro.LOCALE;
            // The count is formatted by FormatadorFinanceiro.formatarInteiro before " pedidos" is
            // appended. Unlike the ratio kinds, this branch has no dash fallback.
            LabelFactoriesKt.caption(FormatadorFinanceiro.formatarInteiro(filtro.getOrders()).concat(" pedidos"), composer, 0);
        }
        return unit;
    }
}
