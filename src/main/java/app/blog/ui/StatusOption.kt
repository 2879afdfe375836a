/*
 * Pairs a status key with the label shown for it.
 */
package app.blog.ui

data class StatusOption(
    val key: String,
    val label: String
)
