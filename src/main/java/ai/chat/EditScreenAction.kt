package ai.chat

import K0.e_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import chatitems.MessageItemContent
import chatitems.ProgressItemContent
import app.composables.f_2
import kotlinx.coroutines.launch
import listtypes.ListContentType
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.scheduling.ItemMapper
import java.io.File

/** Ações da tela de edição: resultado da câmera, conteúdo da lista do chat e escolha de uma opção. */
class EditScreenAction(
    private val viewModel: AiChatViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Defaults to kind 1, the chat list content.
     */
    constructor(state: MutableState<Any?>, viewModel: AiChatViewModel) : this(viewModel, state, 1)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Resultado da câmera: envia a foto tirada e apaga o arquivo temporário.
            0 -> {
                // The bytes are read here, before the coroutine starts, so the file can be deleted
                // right below without racing the upload.
                val success = arg as Boolean
                val file = state.value as File?
                if (success && file != null && file.length() > 0L) {
                    val bytes = file.readBytes()
                    viewModel.viewModelScope.launch { viewModel.uploadPhoto(bytes) }
                }
                // The temp file is deleted even when capture failed or the file is empty. Delete
                // errors are swallowed.
                if (file != null) {
                    runCatching { file.delete() }
                }
                // Clearing the state lets the next capture start from scratch.
                state.value = null
                Unit
            }
            // Conteúdo do LazyColumn do chat, com o progresso da geração no fim.
            1 -> {
                val scope = arg as f_2
                val messages = (state.value as AiChatState).messages
                scope.o(
                    messages.size,
                    IndexedItemFunction(ItemMapper(10), 5, messages),
                    ListContentType(messages, 29),
                    e_2(MessageItemContent(messages, viewModel, state, 16), true, -632812321)
                )
                // State is read again after the messages block. The progress item is added only
                // while a run is active.
                val progress = (state.value as AiChatState).runProgress
                if (progress != null) {
                    f_2.n(scope, "imageProgress", e_2(ProgressItemContent(22, progress), true, -111289483), 2)
                }
                Unit
            }
            // Escolha de uma opção pelo índice; fecha o seletor.
            else -> {
                val index = arg as Int
                viewModel.selectOption(index)
                // Here the state holds the picker's open flag, so false closes it.
                state.value = false
                Unit
            }
        }
    }
}
