/*
 * Holds the list of notification ids sent under the JSON key ids.
 */
package app.albetro.feature.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationIdsBody(val ids: List<Long>)
