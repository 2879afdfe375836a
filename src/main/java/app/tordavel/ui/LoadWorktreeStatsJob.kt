package app.tordavel.ui

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.tordavel.BridgeWorktreeStats

// statsLoaded is set once the request has finished, whether it succeeded or not.
suspend fun loadWorktreeStatsJob(worktreeStats: MutableState<BridgeWorktreeStats?>, statsLoaded: MutableState<Boolean>) {
    // Failures yield null, so earlier stats are cleared instead of kept.
    runCatching { ApiClient.tordaVel.listWorktrees().stats }
            .getOrNull()
            .also {
                worktreeStats.value = it
                statsLoaded.value = true
            }
}
