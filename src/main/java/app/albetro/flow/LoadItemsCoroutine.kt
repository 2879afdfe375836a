package app.albetro.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load that SearchViewModel.loadItems launches, written from that caller: loadInternalCalls
 * with the query it was given (null loads all). The completion the caller passes is not used.
 */
class LoadItemsCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadInternalCalls(viewModel, query)
}
