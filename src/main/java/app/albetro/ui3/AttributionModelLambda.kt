/*
 * Runs one of two attribution-model actions chosen by kind: kind 0 launches a test-event send for
 * the model in the view model's scope, and any other kind posts platform events tagged with the
 * model and passes the result to a TextUpdater.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AttributionModelLambda(
    private val viewModel: AttributionViewModel,
    private val modelo: String,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only one test run at a time.
                if (viewModel.state.value.isTesting == null) {
                    viewModel.viewModelScope.launch {
                        SendAttrTestEvent(viewModel, modelo).run()
                    }
                }
            }

            else -> {
                // This path has no isTesting guard, so each invocation calls postPlatformEvents
                // again.
                viewModel.postPlatformEvents(
                    params = mapOf("attributionModel" to modelo),
                    onResult = TextUpdater(modelo, 10),
                )
            }
        }
    }
}
