package app.albetro.hashing

import app.albetro.feature.activities.Activity

/** Atividade nativa; ordena pelo prazo (sem prazo vai pro fim). */
data class NativeDueDate(val activity: Activity) : SortableDeadline {
    /**
     * Due date in epoch milliseconds. Long.MAX_VALUE puts activities without a due date last,
     * where they tie with each other.
     */
    override val sortKey: Long get() = activity.dueDateParsed?.time ?: Long.MAX_VALUE

    /**
     * Replaces the default text, which would start with "NativeDueDate(".
     */
    override fun toString(): String = "Native(activity=$activity)"
}
