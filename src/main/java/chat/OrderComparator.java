/*
 * Compares two Conversation objects by their int order field through ComparatorUtils.compareInts;
 * any other argument type fails the cast.
 */
package chat;

import app.albetro.promo.ComparatorUtils;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        Conversation conv1 = (Conversation) left;
        Conversation conv2 = (Conversation) right;
        return ComparatorUtils.compareInts(conv1.order, conv2.order);
    }
}
