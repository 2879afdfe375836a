/*
 * Coroutine body that passes each update of the data source to SourceCollector until the flow
 * completes.
 */
package app.menu

import app.albetro.data.DataSource
import kotlinx.coroutines.CoroutineScope

internal class CollectSourceJob(
    private val source: DataSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.updates.collect(SourceCollector)
    }
}
