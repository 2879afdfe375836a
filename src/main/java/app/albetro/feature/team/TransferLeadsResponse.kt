/*
 * Response of a lead transfer, with a success flag and optional transferred count.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferLeadsResponse(val success: Boolean = false, val transferred: Int? = null)
