/*
 * Finds the AvisoDaRetirada entry whose value field equals the given string, by walking the
 * entries in order, and returns COLD when none matches.
 */
package tracking.visitors;

import app.albetro.ui3.ComposeHelpersKt;

public final class TemperatureLookupKt {
    public static final AvisoDaRetirada fromValue(String value) {
        Object obj;
        kotlin.enums.EnumEntries entries = AvisoDaRetirada.entries;
        f7.s_2 it = ComposeHelpersKt.createBoundFunction(entries, entries);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Comparison uses equals on the entry's value, so the match is exact and case
            // sensitive, and the first equal entry wins; a null argument matches nothing.
            if (((AvisoDaRetirada) obj).value.equals(value)) {
                break;
            }
        }
        AvisoDaRetirada avisoDaRetirada = (AvisoDaRetirada) obj;
        return avisoDaRetirada == null ? AvisoDaRetirada.COLD : avisoDaRetirada;
    }
}
