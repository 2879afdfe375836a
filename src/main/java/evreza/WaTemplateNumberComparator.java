package evreza;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.StringsKt;

import java.util.Comparator;

// Orders strings by their integer value; non-numeric strings count as 0.
public final class WaTemplateNumberComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Strings, or the cast throws ClassCastException.
        Integer intOrNull = StringsKt.toIntOrNull((String) obj);
        Integer intOrNull2 = StringsKt.toIntOrNull((String) obj2);
        // A null from toIntOrNull becomes 0, so "x" and "0" reach compareValues as equal values.
        return ComparisonsKt.compareValues(intOrNull != null ? intOrNull.intValue() : 0, intOrNull2 != null ? intOrNull2.intValue() : 0);
    }
}
