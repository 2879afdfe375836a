/*
 * Draws one line of a summary card as body text. Index 0 shows the flagged charge count followed
 * by a note that it covers the whole history. Any other index shows the resolved charge count
 * alone. Counts pass through formatThousands, and the noun is singular only when the count is
 * exactly 1.
 */
package app.brivovex;

import app.base.Unit;
import app.albetro.feature.financeiro.GuardiaoResumo;
import app.functions.Function2;
import runtime.Composer;

public final class FlaggedResolvedSummary implements Function2 {

    public final int index;
    public final GuardiaoResumo resumo;

    public FlaggedResolvedSummary(GuardiaoResumo guardiaoResumo, int i) {
        this.index = i;
        this.resumo = guardiaoResumo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        GuardiaoResumo guardiaoResumo = this.resumo;
        switch (this.index) {
            case 0:
                // When the low two bits of the incoming flags equal 2 and the composer reports
                // that it may skip, the group is skipped and nothing is drawn. Otherwise the text
                // is rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A count of 1 picks cobrança, while 0 or 2 picks cobranças. The pieces are
                    // joined with single spaces before the history note.
                    ComposeComponents.bodyText(
                            android.gov.nist.javax.sip.clientauthutils.a_2.m(
                                    ReconciliationFormat.formatThousands(guardiaoResumo.getFlagged().getCount()),
                                    " ", guardiaoResumo.getFlagged().getCount() == 1 ? "cobran\u00e7a" : "cobran\u00e7as",
                                    " \u00b7 todo o hist\u00f3rico"),
                            composer, 0);
                }
                return unit;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike index 0, this line adds no history note; it is only the formatted
                    // count and the noun.
                    ComposeComponents.bodyText(ReconciliationFormat.formatThousands(guardiaoResumo.getResolved().getCount()) +
                                    " " + (guardiaoResumo.getResolved().getCount() == 1 ? "cobran\u00e7a" : "cobran\u00e7as"),
                            composer, 0);
                }
                return unit;
        }
    }
}
