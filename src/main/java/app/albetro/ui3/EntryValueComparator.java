package app.albetro.ui3;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their Integer value, largest first. */
public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t3) {
        // compareValues ranks null below any number, so entries with null values sort last.
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) t3).getValue(), (Integer) ((Map.Entry) t).getValue());
    }
}
