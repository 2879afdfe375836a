package app.contacts.memory

/** Uma linha formatada de campo adicional do contato. */
data class ContactFieldRow(
    val key: String,
    val label: String,
    val value: String,
    val group: String,
    val category: String,
    val isMeta: Boolean,
)
