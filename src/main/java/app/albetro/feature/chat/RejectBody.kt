/*
 * Request body carrying the required text reason for a rejection.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectBody(val reason: String)
