/*
 * Holds the result of a worktree operation; every field is optional and defaults to null.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeWorktreeOpResposta(
    val ok: Boolean? = null,
    val error: String? = null,
    val reason: String? = null,
)
