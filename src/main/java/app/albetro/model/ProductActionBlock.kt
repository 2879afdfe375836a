/*
 * Callable wrapper that passes its letter, which may be null, and its text to the view model's
 * sortByLetter; the scope argument goes unused.
 */
package app.albetro.model

import kotlinx.coroutines.CoroutineScope

class ProductActionBlock(
    private val viewModel: ChannelSearchViewModel,
    private val letter: Char?,
    private val text: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sortByLetter(letter, text)
    }
}
