/*
 * Decodes one optional posted count, which stays null when the key is absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyGroupResponse(
    val posted: Int? = null,
)
