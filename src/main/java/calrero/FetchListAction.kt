/*
 * Returns the warehouse list straight from the view model's API, with no filtering or error
 * handling here.
 */
package calrero

import app.albetro.feature.wmscrossdock.WmsWarehouse
import kotlinx.coroutines.CoroutineScope

internal class FetchListAction(
    private val viewModel: WmsCalreRoViewModel,
) : suspend (CoroutineScope) -> List<WmsWarehouse> {

    override suspend fun invoke(scope: CoroutineScope): List<WmsWarehouse> {
        return viewModel.api.listWarehouses()
    }
}
