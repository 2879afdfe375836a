/*
 * Looks up the DistributionType whose value equals the given string by scanning every entry in
 * order, and falls back to MANUAL when none matches.
 */
package app.obrarel.ui;

import base.EntryIterator;
import enums.EnumEntries;
import app.albetro.hashing.ComposeSupportKt;

public final class DistributionTypeMapper {
    public static DistributionType fromValue(String str) {
        Object obj;
        EnumEntries entries = DistributionType.ENTRIES;
        EntryIterator iterator = ComposeSupportKt.withDispatcher(entries, entries);
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((DistributionType) obj).value.equals(str)) {
                break;
            }
        }
        DistributionType distributionType = (DistributionType) obj;
        // A null or unknown string leaves obj null after the loop, so the result is MANUAL. If two
        // entries share a value, the first one in entry order wins because the loop stops at the
        // first match.
        return distributionType == null ? DistributionType.MANUAL : distributionType;
    }
}
