/*
 * Comparator serving two kinds of lists, chosen by kind when it is built; an object of the wrong
 * type fails its cast.
 */
package ai.media.upload;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.production.apontar.model.WoLaborEntry;

import java.util.Comparator;
import java.util.Date;

public final class LaborEntryComparator implements Comparator {
    public final int kind;

    public LaborEntryComparator(int kind) {
        this.kind = kind;
    }

    // Kind 0 orders feed items by time (missing times first); other kinds order labor entries by start text
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FeedItem feedItem = (FeedItem) obj;
                Date date = feedItem.getAt();
                // Example: items at 1000 ms and at null compare as 1000 against Long.MIN_VALUE, so
                // the null one sorts first; two nulls compare equal.
                Long time = date != null ? Long.valueOf(date.getTime()) : Long.MIN_VALUE;
                Date date2 = ((FeedItem) obj2).getAt();
                return ComparisonsKt.compareValues(time, date2 != null ? Long.valueOf(date2.getTime()) : Long.MIN_VALUE);
            default:
                String startedAt = ((WoLaborEntry) obj).getStartedAt();
                if (startedAt == null) {
                    // Start texts compare as plain strings, so "10:00" sorts before "9:00". A
                    // missing start counts as "" and sorts before any text.
                    startedAt = "";
                }
                String startedAt2 = ((WoLaborEntry) obj2).getStartedAt();
                return ComparisonsKt.compareValues(startedAt, startedAt2 != null ? startedAt2 : "");
        }
    }
}
