/*
 * Orders chat items in one of three ways, chosen by kind: ServerMessage by id ascending (0),
 * ServerMessage by id descending (1, with the operands swapped), and otherwise MlReturnFailReason
 * by position.
 */
package app.chat.media;

import kotlin.comparisons.ComparisonsKt;

import app.albetro.feature.chat.MlReturnFailReason;
import app.albetro.feature.chat.ServerMessage;

import java.util.Comparator;

public final class MessageComparator implements Comparator {
    public final int kind;

    public MessageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((ServerMessage) obj).getId(), ((ServerMessage) obj2).getId());
            case 1:
                return ComparisonsKt.compareValues(((ServerMessage) obj2).getId(), ((ServerMessage) obj).getId());
            default:
                MlReturnFailReason mlReturnFailReason = (MlReturnFailReason) obj;
                Integer position = mlReturnFailReason.getPosition();
                // A missing position counts as 99. With positions null and 3, the comparison is 99
                // against 3, so the null one sorts after. An item whose position is 99 ties with a
                // null.
                int intValue = position != null ? position.intValue() : 99;
                Integer position2 = ((MlReturnFailReason) obj2).getPosition();
                return ComparisonsKt.compareValues(intValue, position2 != null ? position2.intValue() : 99);
        }
    }
}
