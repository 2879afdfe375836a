/*
 * Waits 350 ms, then searches; queries under two characters become null.
 */
package app.calls

import kotlinx.coroutines.delay

internal suspend fun CallSearchViewModel.debouncedSearch(query: String) {
    delay(350)
    search(query.takeIf { it.length >= 2 })
}
