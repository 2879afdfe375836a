package app.contacts.memory

import app.albetro.feature.contacts.CustomerMemory
import app.albetro.feature.questions.MarketplaceQuestion
import java.util.Comparator

/**
 * Sort orders chosen by [field]: kinds 0 to 3 put pinned memories first,
 * kind 4 orders question groups by their first question's time, descending,
 * and any other kind orders questions by time, descending.
 */
class MemoryComparator(val field: Int) : Comparator<Any?> {
    /**
     * position is passed first, so every branch sorts descending: true before false, and later
     * times first.
     */
    override fun compare(actor: Any?, position: Any?): Int = when (field) {
        // A null isPinned counts as unpinned.
        0 -> compareValues((position as CustomerMemory).isPinned == true, (actor as CustomerMemory).isPinned == true)
        1 -> compareValues((position as CustomerMemory).isPinned == true, (actor as CustomerMemory).isPinned == true)
        2 -> compareValues((position as CustomerMemory).isPinned == true, (actor as CustomerMemory).isPinned == true)
        3 -> compareValues((position as CustomerMemory).isPinned == true, (actor as CustomerMemory).isPinned == true)
        // A group with no questions uses the empty string as its key, so it sorts last.
        4 -> compareValues(
            (position as MarketplaceGroup).questions.firstOrNull()?.questionTime ?: "",
            (actor as MarketplaceGroup).questions.firstOrNull()?.questionTime.orEmpty()
        )
        else -> compareValues((position as MarketplaceQuestion).questionTime, (actor as MarketplaceQuestion).questionTime)
    }
}
