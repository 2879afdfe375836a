/*
 * Asks chatService to discard an image draft and writes the result into uiStateFlow. Thrown errors
 * and non-2xx responses set discardFailure via PorQueFalhou. A Discarded result resets fase to
 * InitialState(null), clears discardFailure and calls onDone, while Failed stores its message.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException

/** Descarta a imagem; com sucesso a fase volta a [InitialState]. */
class DiscardImageAction(
    private val viewModel: ChatViewModel2,
    private val imageId: Int?,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val state = viewModel.uiStateFlow
        val descartou = try {
            // A null imageId makes !! throw, so it is reported through the catch like a network
            // failure.
            val response = viewModel.chatService.discardImageDraft(imageId!!)
            if (!response.isSuccessful) throw HttpException(response)
            parseDiscardResult(response.code(), response.body()?.string())
        } catch (throwable: Throwable) {
            state.value = state.value.copy(discardFailure = PorQueFalhou.descrever(throwable, "descartar a imagem"))
            return
        }
        when (descartou) {
            DiscardResult.Discarded -> {
                state.value = state.value.copy(fase = InitialState(null), discardFailure = null)
                onDone()
            }
            is DiscardResult.Failed -> state.value = state.value.copy(discardFailure = descartou.message)
        }
    }
}
