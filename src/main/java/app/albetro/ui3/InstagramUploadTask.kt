package app.albetro.ui3

import generation.GenerationStream
import kotlinx.coroutines.coroutineScope

/**
 * The upload executed for a queued IG request. When the account has
 * "publishInSequence" enabled, a generation stream listening on "instagram"
 * is held while the upload runs and stopped afterwards, also on failure.
 */
suspend fun InstagramUploadTask(
    accountSettings: AccountSettings,
    account: InstagramAccount,
    uploadRequest: UploadRequest,
    postId: Long,
    caption: String,
    forcePublic: Boolean,
) {
    // Null when publishInSequence is off, so nothing is stopped.
    val sharedStream: GenerationStream? =
        if (accountSettings.publishInSequence) GenerationStream().also { it.startListening("instagram") } else null
    try {
        // coroutineScope waits for waitLocal's children, so stop never runs while upload work is
        // still active.
        coroutineScope {
            waitLocal(sharedStream, account, uploadRequest, postId, caption, forcePublic, accountSettings)
        }
    } finally { sharedStream?.stop() }
}
