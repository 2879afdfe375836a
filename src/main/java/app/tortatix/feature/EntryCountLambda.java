/*
 * Renders a count followed by a singular or plural word from a Totals snapshot; kind 0 reads pagos
 * and any other kind reads abertos. The number passes through ReconciliationFormat.formatThousands
 * before the text goes to ComposeComponents.bodyText.
 */
package app.tortatix.feature;

import C0.p_2;

import app.brivovex.ComposeComponents;

import app.brivovex.ReconciliationFormat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EntryCountLambda implements Function2 {
    public final int kind;
    public final Totals totals;

    public EntryCountLambda(Totals totals, int kind) {
        this.kind = kind;
        this.totals = totals;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Starts plural on every call and switches to the singular only when the count is exactly
        // 1, so 0 and 2 both keep "lançamentos".
        String str = "lançamentos";
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // With the low two bits of changed equal to 2 and composer.D() true, composer.Q()
                // is called and no text is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    z7.g_2 pattern = ReconciliationFormat.pattern;
                    int count = this.totals.pagos;
                    if (count == 1) {
                        str = "lançamento";
                    }
                    ComposeComponents.bodyText(ReconciliationFormat.formatThousands(count) + " " + str, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    z7.g_2 pattern = ReconciliationFormat.pattern;
                    int count = this.totals.abertos;
                    if (count == 1) {
                        str = "lançamento";
                    }
                    ComposeComponents.bodyText(ReconciliationFormat.formatThousands(count) + " " + str, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
