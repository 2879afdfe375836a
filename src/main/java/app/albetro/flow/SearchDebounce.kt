/*
 * Waits 350 ms, then loads items; queries under two characters load with null.
 */
package app.albetro.flow

import kotlinx.coroutines.delay

class SearchDebounce(private val viewModel: SearchViewModel, private val query: String) {
    suspend fun run() {
        delay(350)
        viewModel.loadItems(query.takeIf { it.length >= 2 })
    }
}
