/*
 * Callback that receives the bytes, file name and MIME type, and sends them with the current draft
 * as the caption.
 */
package app.albetro.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.AuthUser

class SendFileCallback(
    private val viewModel: ChatHistoryViewModel,
    private val stateRef: MutableState<String>,
    private val user: AuthUser,
    private val chatId: Long,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val bs = p1 as ByteArray
        val name = p2 as String
        val mime = p3 as String
        // A blank draft, such as "  ", sends no caption (null).
        val captionSnap = stateRef.value.let { if (it.isBlank()) null else it }
        // Limpa o rascunho quando o envio dá certo.
        viewModel.sendAttachment(bs, name, mime, captionSnap, ComposeCallback(user, chatId, stateRef, 1))
    }
}
