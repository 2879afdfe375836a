/*
 * Wraps a coroutine context as a closeable scope; closing cancels the context's Job, which cancels
 * every coroutine launched in it.
 */
package app.viewmodel3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableScope(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    override fun close() {
        coroutineContext.cancel()
    }
}
