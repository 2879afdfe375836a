/*
 * Serves as the (bytes, name, mime) callback for a picked file. It forwards the file to
 * ChatViewModel.sendMedia and uses the caption state's text as the caption, or null when that text
 * is blank.
 */
package app.chat.media

import androidx.compose.runtime.MutableState
import app.albetro.core.net.AuthUser

/**
 * Sends a picked file, with the current caption when it isn't blank.
 */
internal class FileUploadHandler(
    private val viewModel: ChatViewModel,
    private val captionState: MutableState<String>,
    private val authUser: AuthUser,
    private val ownerId: Int,
) : (ByteArray, String, String) -> Unit {

    override fun invoke(bytes: ByteArray, name: String, mime: String) {
        val caption = captionState.value.takeIf(String::isNotBlank)
        // The result goes to ReturnInputCallback, along with the same captionState.
        viewModel.sendMedia(
            bytes = bytes,
            name = name,
            mime = mime,
            caption = caption,
            onResult = ReturnInputCallback(authUser, ownerId, captionState),
        )
    }
}
