/*
 * Deal history agent data; every property is optional and defaults to null.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealHistoryAgent(val id: Long? = null, val name: String? = null, val emoji: String? = null)
