/*
 * Immutable value holding an id, a label and a cost, all as strings.
 */
package app.schedule.ui

data class InstagramSyncModel(
    val id: String,
    val label: String,
    val cost: String
)
