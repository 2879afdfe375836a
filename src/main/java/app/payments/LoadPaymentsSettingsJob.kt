package app.payments

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the payments settings into the payments state.
 */
class LoadPaymentsSettingsJob(private val owner: PaymentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {


    /** Loads the settings; a failure stores a description of the cause as the error. */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Both outcomes turn isLoading back off.
        owner._state.value = owner._state.value.copy(isLoading = true, error = null)
        // On failure the previously loaded settings are kept.
        runCatching { ApiClient.payments.getSettings() }
            .fold(
                onSuccess = { s -> owner._state.value = owner._state.value.copy(settings = s, isLoading = false) },
                onFailure = { e ->
                    owner._state.value =
                        owner._state.value.copy(
                            isLoading = false,
                            error = PorQueFalhou.descrever(e, "carregar a configuração de pagamentos"),
                        )
                },
            )
    }
}
