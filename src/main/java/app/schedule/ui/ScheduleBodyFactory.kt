/*
 * Builds an InstagramScheduleBody from caption, media URL, chosen type and time, and handles the
 * choice "REELS" separately.
 */
package app.schedule.ui

import app.albetro.feature.instagram.InstagramScheduleBody

object ScheduleBodyFactory {
    @JvmStatic
    fun buildScheduleBody(
        caption: String,
        mediaUrl: String,
        escolha: String,
        scheduledAt: String,
    ): InstagramScheduleBody {
        // REELS becomes media type VIDEO with a fifth argument, reel. Any other escolha goes
        // through unchanged to the four-argument constructor.
        val isReel = escolha == "REELS"
        return if (isReel) {
            InstagramScheduleBody(caption, mediaUrl, "VIDEO", scheduledAt, "reel")
        } else {
            InstagramScheduleBody(caption, mediaUrl, escolha, scheduledAt)
        }
    }
}
