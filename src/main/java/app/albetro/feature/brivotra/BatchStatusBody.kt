/*
 * Wraps one required, non-null status string for Moshi JSON conversion.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchStatusBody(val status: String)
