/*
 * Two-argument callback that draws a count label for payable titles: kind 0 uses the due-soon
 * count and any other kind uses the overdue count. Both branches instead call composer.Q() and
 * return early when the low two flag bits equal 2 and composer.D() is true.
 */
package app.albetro.finance;

import app.albetro.feature.financeiro.TitulosAPagar;

public final class TitulosAPagarLabel implements t7.e_2 {

    public final int kind;
    public final TitulosAPagar pagar;

    public TitulosAPagarLabel(TitulosAPagar pagar, int i) {
        this.kind = i;
        this.pagar = pagar;
    }

    @Override  // t7.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        f7.B_2 unit  = f7.B_2.a;
        String plural = "títulos";
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2)composerArg;
                int flags = ((Number)flagsArg).intValue();
                // Only flags whose low two bits are exactly 2 are checked against D(). For flags
                // 6, 6 & 3 is 2, so D() decides; for flags 3 the label is always built.
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                else {
                    B7.k_2 regexData = FormatadorFinanceiro.REGEX_DATA;
                    TitulosAPagar dueSoon = this.pagar;
                    StringBuilder sb = new StringBuilder();
                    // The noun is singular only for a count of exactly 1: 1 gives "1 título",
                    // while 0 and 5 give "0 títulos" and "5 títulos". formatarInteiro formats the
                    // number.
                    String dueSoonLabel = sb.append(FormatadorFinanceiro.formatarInteiro(dueSoon.getDueSoonCount())).append(" ").append(dueSoon.getDueSoonCount() == 1L ? "título" : plural).toString();
                    FinanceiroComponents.label(dueSoonLabel, composer, 0);
                    return unit;
                }
            default:
                C0.p_2 overdueComposer = (C0.p_2)composerArg;
                int overdueFlags = ((Number)flagsArg).intValue();
                if ((overdueFlags & 3) == 2 && overdueComposer.D()) {
                    overdueComposer.Q();
                    return unit;
                }
                else {
                    B7.k_2 overdueRegexData = FormatadorFinanceiro.REGEX_DATA;
                    TitulosAPagar overdue = this.pagar;
                    StringBuilder overdueSb = new StringBuilder();
                    // Same singular rule as the due-soon branch, applied to getOverdueCount. The
                    // text goes to FinanceiroComponents.label with 0 as its last argument.
                    String overdueLabel = overdueSb.append(FormatadorFinanceiro.formatarInteiro(overdue.getOverdueCount())).append(" ").append(overdue.getOverdueCount() == 1L ? "título" : plural).toString();
                    FinanceiroComponents.label(overdueLabel, overdueComposer, 0);
                    return unit;
                }
        }
    }
}
