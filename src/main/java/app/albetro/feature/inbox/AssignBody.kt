/*
 * JSON body holding one required assigned user id string.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignBody(
    val assignedUserId: String
)
