/*
 * Request body carrying a single required status string for JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleStatusBody(val status: String)
