/*
 * Mail folder with its id, shown name, and unread and total counts.
 */
package app.email.ui

data class EmailFolder(
    val id: String,
    val displayName: String,
    val unread: Int,
    val total: Int
)
