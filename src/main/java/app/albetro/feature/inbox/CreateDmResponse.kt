/*
 * Holds a required chat ID and two optional fields that default to null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDmResponse(
    val chatId: Int,
    val isNew: Boolean? = null,
    val targetDisplayName: String? = null,
)
