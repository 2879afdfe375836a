package app.albetro.hashing

/** O prazo de uma atividade ([InProgress]: numa data ISO). */
interface Deadline

/** Um item da agenda que ordena pelo seu prazo ([NativeDueDate], [GoogleDueDate]). */
interface SortableDeadline {
    val sortKey: Long
}
