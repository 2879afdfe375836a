package app.fenvalin.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches the SKU request on the view model's scope; `onResult` receives the outcome.
 */
internal class PurchaseLauncher(private val viewModel: PipelineApi) :
    (Int, String, Double, Boolean, Double?, (AlertaDialog?) -> Unit) -> Unit {

    override fun invoke(
        source: Int,
        sku: String,
        qty: Double,
        ncmApi: Boolean,
        ncmValue: Double?,
        onResult: (AlertaDialog?) -> Unit
    ) {
        // Returns at once; the check runs on viewModelScope and is cancelled with the view model,
        // so onResult may never be called.
        viewModel.viewModelScope.launch {
            TestPutawayRules(viewModel, source, sku, qty, ncmApi, ncmValue, onResult)
        }
    }
}
