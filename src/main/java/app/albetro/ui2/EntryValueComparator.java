/*
 * Sorts Map.Entry objects by Integer value, largest first, because the arguments are compared in
 * swapped order; entries with null values sort last.
 */
package app.albetro.ui2;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
    }
}
