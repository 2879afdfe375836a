/*
 * Saves the attachment through MediaSaver under its filename, or a fixed fallback name, then sets
 * the shared downloading flag back to false.
 */
package app.email.ui

import androidx.compose.runtime.MutableState
import app.media.MediaSaver
import android.content.Context
import app.albetro.feature.email.EmailAttachment

/** Saves [attachment] when it has a URL, then clears [downloadingState]. */
suspend fun attachmentDownloadAction(context: Context,
    attachment: EmailAttachment,
    downloadingState: MutableState<Boolean>,
) {
        attachment.url?.let { url ->
            MediaSaver.save(context, url, attachment.filename ?: "anexo", attachment.contentType)
        }
        // Reached even when url is null, so an attachment without a URL still ends the downloading
        // state.
        downloadingState.value = false
    }
