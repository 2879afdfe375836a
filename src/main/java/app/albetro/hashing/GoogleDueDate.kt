package app.albetro.hashing

import app.albetro.feature.activities.CalendarEvent

/** Evento do Google; ordena pelo início (sem início vai pro fim). */
data class GoogleDueDate(val event: CalendarEvent) : SortableDeadline {
    /**
     * Start time in epoch milliseconds. Long.MAX_VALUE puts undated events after every dated item,
     * where they tie with each other.
     */
    override val sortKey: Long get() = event.startParsed?.time ?: Long.MAX_VALUE

    /**
     * Replaces the default text, which would start with "GoogleDueDate(".
     */
    override fun toString(): String = "Google(event=$event)"
}
