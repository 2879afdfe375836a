/*
 * After a 300 ms pause, reapplies the view model's filter to the sub-tab current then.
 */
package compras

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPageReset(
    private val viewModel: ComprasViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        viewModel.asDesktopApplyFilter(viewModel.state.value.subTab)
    }
}
