/*
 * Loads the ambassador list into the view model's state. It flags carregando, calls the API, then
 * stores either the list or a failure message, clearing carregando on both outcomes except
 * cancellation.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Carrega os embaixadores. */
internal class AmbassadorsLoader(
    private val viewModel: RefreshViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /** The view model's state flow (`state`), typed. */
    private var estado: AmbassadorsUiState
        get() = viewModel.state.value as AmbassadorsUiState
        set(value) { viewModel.state.value = value }

    suspend fun invoke() {
        estado = estado.copy(carregando = true)
        val embaixadores = try {
            ApiClient.ambassadors.listAmbassadors()
        } catch (e: CancellationException) {
            // Cancellation passes through untouched, leaving carregando set instead of showing an
            // error.
            throw e
        } catch (t: Throwable) {
            // The old embaixadores list is kept; only the flag and message change.
            estado = estado.copy(carregando = false, erro = PorQueFalhou.descrever(t, "carregar os embaixadores"))
            return
        }
        estado = estado.copy(embaixadores = embaixadores, carregando = false, erro = null)
    }
}
