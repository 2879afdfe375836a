package app.albetro.flow

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.internalcalls.StartInternalCallBody

/**
 * Cria uma ligação standalone e, com sucesso, navega para a sala.
 */
internal suspend fun startStandaloneCall(viewModel: SearchViewModel) {
    // Clears the previous start error before the request so a stale message isn't shown while
    // opening.
    viewModel.uiState.value = viewModel.uiState.value.copy(isOpening = true, erroDeGesto = null)
    val result = runCatching {
        ApiClient.internalCalls.startInternalCall(StartInternalCallBody("standalone", null, true))
    }
    val messageResult = result.exceptionOrNull()
    viewModel.uiState.value = if (messageResult == null) {
        // The route is set only on success; a failure leaves any earlier route untouched.
        viewModel.uiState.value.copy(isOpening = false, route = RoomCallId(result.getOrThrow().callId.toLong()))
    } else {
        viewModel.uiState.value.copy(isOpening = false, erroDeGesto = PorQueFalhou.descrever(messageResult, "iniciar a chamada"))
    }
}

/**
 * The job that CallActionFunction launches under this name, written from that caller: startStandaloneCall
 * on its view model. The completion the caller passes is not used.
 */
class StartStandaloneCall(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startStandaloneCall(viewModel)
}
