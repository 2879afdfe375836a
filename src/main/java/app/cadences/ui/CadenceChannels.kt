/*
 * Lists the four cadence channels in display order and maps a channel key to its color.
 */
package app.cadences.ui

import app.albetro.theme.AppColors

object CadenceChannels {
    val CHANNELS = listOf(
        CadenceChannel("whatsapp", "WhatsApp"),
        CadenceChannel("email", "Email"),
        CadenceChannel("call", "Ligação"),
        CadenceChannel("task", "Tarefa"),
    )

    /**
     * Any key other than the four listed falls back to the muted text color.
     */
    fun channelColor(channel: String): Long = when (channel) {
        "whatsapp" -> AppColors.whatsappChannel
        "email" -> AppColors.emailChannel
        "call" -> AppColors.callChannel
        "task" -> AppColors.taskChannel
        else -> AppColors.mutedText
    }
}
