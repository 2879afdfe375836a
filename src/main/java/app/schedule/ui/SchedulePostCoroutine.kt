/*
 * Creates a scheduled post from the given date and time and reports to onResult: a described error
 * on failure, or null on success before comments reload.
 */
package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramScheduleBody

// onResult recebe null no sucesso ou a mensagem de erro.
internal suspend fun ModerationViewModel.schedulePost(
    postId: String,
    caption: String?,
    scheduledDate: String,
    scheduledTime: String,
    onResult: (String?) -> Unit,
) {
    try {
        ApiClient.instagram.createSchedule(
            InstagramScheduleBody.buildScheduleBody(postId, caption, scheduledDate, scheduledTime),
        )
    } catch (t: Throwable) {
        onResult(PorQueFalhou.descrever(t, "agendar o post"))
        // Returning here keeps the success callback and reload from running after an error.
        return
    }
    onResult(null)
    loadComments()
}
