/*
 * Holds one order timeline step: label, optional date, status flags.
 */
package app.checklist.ui

data class OrderTimelineRow(
    val label: String,
    val date: String?,
    val active: Boolean = true,
    val current: Boolean,
)
