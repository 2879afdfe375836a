/*
 * Holds a required chat id and three flags, each of which may be null.
 */
package app.albetro.realtime

data class WsFlagsDaConversa(
    val chatId: Long,
    val isArchived: Boolean?,
    val isFavorite: Boolean?,
    val isUrgent: Boolean?
)
