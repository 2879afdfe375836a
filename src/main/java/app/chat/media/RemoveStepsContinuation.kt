package app.chat.media

import kotlinx.coroutines.CoroutineScope

// Rola até o último item da lista, se houver algum.
internal suspend fun CoroutineScope.removeStepsContinuation(claimStatistics: h0.y_2) {
    val lastIndex = claimStatistics.h().m - 1
    // The call is skipped when the count is zero, because lastIndex is then -1.
    if (lastIndex >= 0) {
        claimStatistics.f(lastIndex)
    }
}
