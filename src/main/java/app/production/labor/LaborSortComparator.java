/*
 * Compares two kinds of records, picked by variant. 0 compares TimedEntry objects by date as epoch
 * milliseconds, and any other value compares WoLaborEntry objects by startedAt strings. Both
 * replace a missing value before calling compareValues.
 */
package app.production.labor;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.production.apontar.model.WoLaborEntry;

import java.util.Comparator;
import java.util.Date;

public final class LaborSortComparator implements Comparator {

    public final int variant;

    public LaborSortComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Long time;
        switch (this.variant) {
            case 0:
                // Entries without a date sort first
                Date date = ((TimedEntry) obj).date;
                if (date != null) {
                    time = Long.valueOf(date.getTime());
                } else {
                    // Example: a dated entry at 1000 ms against an undated one compares 1000 with
                    // Long.MIN_VALUE, so compareValues returns a positive result. An entry dated
                    // exactly Long.MIN_VALUE ties with an undated one.
                    time = Long.MIN_VALUE;
                }
                Date date2 = ((TimedEntry) obj2).date;
                return ComparisonsKt.compareValues(time, date2 != null ? Long.valueOf(date2.getTime()) : Long.MIN_VALUE);
            default:
                String startedAt = ((WoLaborEntry) obj).getStartedAt();
                if (startedAt == null) {
                    // A missing start time becomes the empty string, so compareValues never receives
                    // null.
                    startedAt = "";
                }
                String startedAt2 = ((WoLaborEntry) obj2).getStartedAt();
                // Strings compare lexicographically, so "" orders before any non-empty start time.
                return ComparisonsKt.compareValues(startedAt, startedAt2 != null ? startedAt2 : "");
        }
    }
}
