/*
 * Sends a chat attachment. It first tries a request that carries the SHA-256 of the content but no
 * bytes, and falls back to a direct upload. After a success the hash is remembered per
 * organization so later sends of the same file qualify for the first path.
 */
package app.albetro.chat

import app.albetro.auth.SessionManager
import media.MediaQuota
import upload.MediaUploader
import upload.UploadPayload
import java.security.MessageDigest
import java.util.Locale

// Tamanho máximo para calcular o hash do conteúdo.
private const val DIRECT_UPLOAD_MAX_BYTES = 100L * 1024 * 1024

suspend fun sendChatAttachment(
    bytes: ByteArray,
    fileName: String,
    mimeType: String,
    chatId: Long,
    jid: String?,
    caption: String?,
) {
    // chatId is always sent; jid and caption are added only when they are non-empty.
    val meta = buildList {
        add(Pair("chatId", chatId.toString()))
        if (!jid.isNullOrEmpty()) add(Pair("jid", jid))
        if (!caption.isNullOrEmpty()) add(Pair("caption", caption))
    }
    // Organização via sessão de auth do app.
    val orgId = SessionManager.sessionStateWriter.flow.value.user?.organizationId
    // No hash is computed without an organization, for empty content, or above 100 MiB
    // (104,857,600 bytes). Those files always take the direct upload.
    val sha = if (orgId != null && bytes.isNotEmpty() && bytes.size <= DIRECT_UPLOAD_MAX_BYTES) {
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    } else null
    val send = suspend {
        WhatsAppMediaApi.sendMedia(
            buildList {
                if (sha != null) add(Pair("conteudoSha256", sha))
                add(Pair("nomeDoArquivo", fileName))
                add(Pair("tipoDoArquivo", mimeType))
                addAll(meta)
            },
            null,
        )
    }
    val mime = mimeType.trim().lowercase(Locale.ROOT)
    // The hash path is used for files of at least 2 MiB, or for a hash already remembered for this
    // org. For example, a 3 MiB file qualifies on its first send, while a 500 KB file qualifies
    // only after an earlier success.
    if (orgId != null && sha != null &&
        (bytes.size >= 2 * 1024 * 1024 || MediaQuota.uploadedHashes(orgId).contains(sha)) &&
        fileName.trim().isNotEmpty() && fileName.trim().length <= 255 && MediaQuota.mimeTypePattern.e(mime)
    ) {
        try {
            send()
            MediaQuota.rememberHash(orgId, sha)
            return
        } catch (failure: FailureException) {
            val uploaded = MediaUploader.instance.uploadChatMedia(chatId, bytes, fileName, mimeType)
            if (uploaded != null) {
                try {
                    send()
                    MediaQuota.rememberHash(orgId, sha)
                    return
                } catch (retryFailure: FailureException) {
                    // segue para o upload direto
                }
            }
        }
    }
    WhatsAppMediaApi.sendMedia(meta, UploadPayload(fileName, mimeType, bytes))
    if (orgId != null && sha != null) MediaQuota.rememberHash(orgId, sha)
}
