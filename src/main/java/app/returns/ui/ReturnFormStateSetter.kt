package app.returns.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.albetro.feature.chat.ServerMessage
import chatui.ChatReplyDraft
import chatui.ChatUiState
import app.chat.media.TemplateFill
import chips.chipOptions

/** Callbacks de estado dos formulários: gravam o valor recebido no estado (ou só os dígitos dele). */
internal class ReturnFormStateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Each branch casts to the type its kind expects; a value of another type throws
            // ClassCastException.
            0, 1, 2 -> state.value = value as String
            3, 4, 5, 6, 7, 8, 9 -> state.value = value as String
            // Kinds 10 and 13 hold booleans, so the state is not always a String.
            10, 13 -> state.value = value as Boolean
            // Non-digits are dropped, e.g. "12.345-6" becomes "123456".
            11, 12 -> state.value = (value as String).filter { it.isDigit() }
            14, 15, 16 -> state.value = value as String
            17 -> state.value = value as ChatReplyDraft
            18 -> state.value = value as String
            // Chave da lista de mensagens: id da mensagem no índice recebido.
            19 -> return (state.value as ChatUiState).messages[value as Int].id
            20, 21 -> state.value = value as ServerMessage
            // Conteúdo da LazyRow de opções; a opção tocada vai para o estado.
            22 -> (value as LazyListScope).items(chipOptions, key = { it.toString() }) { option ->
                TextButton(onClick = { state.value = option }) {
                    Text(option.toString())
                }
            }
            23 -> state.value = value as String
            24 -> state.value = value as TemplateFill
            25 -> state.value = value as String
            26, 27 -> state.value = value as String
            28 -> state.value = value as String
            else -> state.value = value as String
        }
        // Only kind 19 yields a meaningful result; every other kind returns Unit after writing the
        // state.
        return Unit
    }
}
