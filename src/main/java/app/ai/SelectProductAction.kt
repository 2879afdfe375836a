/*
 * Applies a recent banner product when invoked. If needProductName is set, it selects an already
 * loaded product with the same name and does nothing when there is none. Otherwise it passes the
 * name, scope and query and suggestion states to NotificationChannelPicker.selectProductByName.
 */
package app.ai

import androidx.compose.runtime.MutableState
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.ai.BannerRecentProductRef
import kotlinx.coroutines.CoroutineScope

private class SelectProductAction(
    private val needProductName: Boolean,
    private val recentProd: BannerRecentProductRef,
    private val productsState: MutableState<List<AiPreparationProduct>>,
    private val modeState: MutableState<Boolean?>,
    private val coroutineScope: CoroutineScope,
    private val prodPickerState: MutableState<AiPreparationProduct?>,
    private val modeStateB: MutableState<Boolean?>,
    private val queryState: MutableState<String?>,
    private val suggestionsState: MutableState<List<AiPreparationProduct>>,
) : () -> Unit {
    override fun invoke() {
        if (needProductName) {
            // The name match is exact and case-sensitive, and the first of any duplicates wins.
            val match = productsState.value.firstOrNull { it.name == recentProd.name }
            if (match != null) {
                NotificationChannelPicker.selectProduct(productsState, modeState, match)
            }
        } else {
            // Both modeStateB and modeState are handed over, along with the scope for any work
            // this call starts.
            NotificationChannelPicker.selectProductByName(coroutineScope, productsState, prodPickerState, modeStateB, modeState, queryState, suggestionsState, recentProd.name)
        }
    }
}
