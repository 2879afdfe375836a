/*
 * Holds an optional success flag that is null when not supplied.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailOkResponse(
  val success: Boolean? = null,
)
