/*
 * Returns the matches that the view model's API lists for the given id, passing the id through
 * unchanged, null included.
 */
package calrero

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import kotlinx.coroutines.CoroutineScope

internal class FetchByIdAction(
    private val viewModel: WmsCalreRoViewModel,
    private val id: Long?,
) : suspend (CoroutineScope) -> List<WmsCalreRoMatch> {

    override suspend fun invoke(scope: CoroutineScope): List<WmsCalreRoMatch> {
        return viewModel.api.listMatches(id)
    }
}
