/*
 * Wraps an optional BridgeWorktreeStats under the key stats, which defaults to null.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeWorktreesResponse(
    val stats: BridgeWorktreeStats? = null,
)
