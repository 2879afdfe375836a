/*
 * Sends one attribution test event and stores its result under the event name in the view model's
 * state.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.AttrTestResult
import kotlinx.coroutines.CoroutineScope

class SendAttrTestEvent(
    private val viewModel: AttributionViewModel,
    private val eventName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // isTesting holds the name of the event in flight, and any earlier error is cleared.
        state.value = state.value.copy(isTesting = eventName, error = null)
        // Any thrown error becomes a result with sent false, so the state update below still runs.
        val result = try {
            ApiClient.attribution.sendTestEvent(eventName)
        } catch (e: Throwable) {
            AttrTestResult(sent = false, error = "não consegui enviar o evento de teste")
        }
        state.value = state.value.copy(
            isTesting = null,
            testResult = state.value.testResult + (eventName to result),
        )
    }
}
