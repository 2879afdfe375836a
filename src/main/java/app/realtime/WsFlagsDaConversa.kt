/*
 * Per-chat archived, favorite and urgent flags, each nullable.
 */
package app.realtime

data class WsFlagsDaConversa(
    val chatId: Long,
    val isArchived: Boolean?,
    val isFavorite: Boolean?,
    val isUrgent: Boolean?,
)
