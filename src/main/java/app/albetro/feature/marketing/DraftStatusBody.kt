/*
 * Wraps one non-null status string for JSON conversion through Moshi.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraftStatusBody(val status: String)
