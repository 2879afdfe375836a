/*
 * Option labels for freight rate and charge types keyed by API codes, plus lenient decimal parsing
 * and Brazilian real formatting for form fields.
 */
package freight;

import kotlin.collections.MapsKt;
import java.text.NumberFormat;
import java.util.Locale;
import kotlin.Pair;
import app.albetro.strings.StringBuilderHelper;
import kotlin.text.StringsKt;

public abstract class FreightFormats {
    /**
     * Each map goes from a code sent to or received from the API to its Portuguese label, and
     * iterates in the order the pairs are listed.
     */
    public static final java.util.Map<String, String> rateTypeOptions = MapsKt.mapOf(new Pair("per_kg", "Por Kg"), new Pair("per_range", "Por Faixa"), new Pair("flat", "Fixo"), new Pair("per_m3_fraction", "Por m³ ou fração"));
    public static final java.util.Map<String, String> chargeTypeOptions = MapsKt.mapOf(new Pair("percentage", "Percentual (%)"), new Pair("flat", "Fixo (R$)"), new Pair("per_kg", "Por Kg (R$/kg)"));

    /**
     * Gives null for null, blank, unparseable, infinite or NaN input. " 12.5 " gives 12.5; "12,5"
     * gives null because a comma is not a decimal point here; "1e400" overflows to infinity and
     * gives null.
     */
    public static final Double parseDecimalOrNull(String str) {
        Double d = null;
        if (str != null) {
            String string = StringsKt.trim((CharSequence) str).toString();
            if (string == null) {
                string = null;
            } else if (string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                Double parseDoubleOrNull = StringsKt.toDoubleOrNull(string);
                if (parseDoubleOrNull == null) {
                    return null;
                }
                double v3 = parseDoubleOrNull.doubleValue();
                // An infinite value skips both returns and falls through to return d, which is
                // still null.
                if (!Double.isInfinite(v3)) {
                    if (Double.isNaN(v3)) {
                        return null;
                    }
                    return parseDoubleOrNull;
                }
            }
        }
        return d;
    }

    /**
     * The pt-BR locale groups thousands with a dot and separates decimals with a comma.
     */
    public static final Locale localeBrazil = new Locale("pt", "BR");

    /**
     * Prints at least two and at most four decimals after "R$ ": 1234.5 gives "R$ 1.234,50" and
     * 1.23456 gives "R$ 1,2346".
     */
    public static final String formatCurrency(double amount) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(localeBrazil);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(4);
        return StringBuilderHelper.concat("R$ ", numberFormat.format(amount));
    }
}
