package mail.state

import C0.e0_2
import android.content.Context
import app.albetro.feature.email.EmailAttachment
import attachments.AttachmentOpener

// Abre o anexo quando ele tem URL e, em seguida, desliga o indicador.
suspend fun checkAttachmentUrl(
    context: Context,
    attachment: EmailAttachment,
    isChecking: e0_2<Boolean>,
) {
    // A missing filename falls back to "anexo"; with no URL nothing is opened.
    attachment.url?.let { url ->
        AttachmentOpener.open(context, url, attachment.filename ?: "anexo", attachment.contentType)
    }
    // Runs whether or not a URL was present, so the indicator is reset either way.
    isChecking.value = false
}
