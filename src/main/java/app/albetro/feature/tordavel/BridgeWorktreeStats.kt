/*
 * Groups a pvc entry, two counts and a list of worktrees; every field is optional and defaults to
 * null.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeWorktreeStats(
    val pvc: BridgePvc? = null,
    val worktreeCount: Int? = null,
    val liveProcesses: Int? = null,
    val worktrees: List<BridgeWorktree>? = null,
)
