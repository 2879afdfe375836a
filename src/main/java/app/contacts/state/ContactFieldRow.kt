/*
 * Immutable data for one contact field, with optional group and category.
 */
package app.contacts.state

data class ContactFieldRow(
    val key: String,
    val label: String,
    val value: String,
    val group: String?,
    val category: String?,
    val isMeta: Boolean,
)
