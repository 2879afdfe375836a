/*
 * Orders OutboundRule objects by ascending integer priority, and rules with the same priority
 * compare equal.
 */
package ui.composable.lambda;

import app.albetro.feature.logisticsnotifications.OutboundRule;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Rules without a priority sort as priority 100.
        Integer priority = ((OutboundRule) first).getPriority();
        int firstPriority = 100;
        if (priority != null) {
            firstPriority = priority;
        }

        priority = ((OutboundRule) second).getPriority();
        int secondPriority = 100;
        if (priority != null) {
            secondPriority = priority;
        }

        // Example: priorities 5, null and 200 sort as 5, null, 200; a rule at 100 and one with no
        // priority tie at 0.
        return ComparisonsKt.compareValues(firstPriority, secondPriority);
    }
}
