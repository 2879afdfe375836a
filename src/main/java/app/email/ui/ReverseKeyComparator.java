/*
 * The arguments are swapped before compareValues, so pinned messages sort ahead of unpinned ones.
 * Messages with equal flags compare as 0, and a stable sort keeps their order.
 */
package app.email.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders messages by their pinned flag, descending.
public final class ReverseKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((EmailMessage) obj2).isPinned(), ((EmailMessage) obj).isPinned());
    }
}
