/*
 * Uploads one part while holding a semaphore permit. It copies the part's byte range, tries the
 * direct URL and falls back to the server's partes endpoint. It then adds the part size to the
 * shared counter and reports progress.
 */
package upload

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore

suspend fun uploadPartCoroutine(
    partIndex: Int,
    partSize: Int,
    fileLength: Long,
    resource: ArquivoMultipart,
    semaphore: Semaphore,
    basePath: String,
    partUrls: List<String>?,
    totalUploaded: Ref.LongRef,
    progressListener: ((Double) -> Unit)?,
): String {
    semaphore.acquire()
    try {
        // Part 3 of a 20,000,000-byte file at 8,388,608 spans 16,777,216 to 20,000,000, so the
        // last part is shorter.
        val start = (partIndex - 1).toLong() * partSize
        val end = minOf(start + partSize, fileLength)
        val bytes = resource.bytes.copyOfRange(start.toInt(), end.toInt())
        var etag: String? = null
        val partUrl = partUrls?.get(partIndex - 1)
        if (partUrl != null) etag = MediaUploader.uploadChunk(partUrl, bytes)
        // A null tag from the direct upload, or no direct URL at all, sends the part through the
        // server path instead.
        if (etag == null) etag = MediaUploader.uploadPart(partIndex, "$basePath/partes/$partIndex", bytes)
        // Parts may run concurrently, so the lock makes the add and the read a single step.
        val uploadedSoFar = synchronized(MediaUploader) {
            totalUploaded.element += bytes.size
            totalUploaded.element
        }
        // The ratio is capped at 1.0, and an empty file reports 1.0 directly instead of dividing
        // by zero.
        progressListener?.invoke(if (fileLength > 0) minOf(1.0, uploadedSoFar / fileLength.toDouble()) else 1.0)
        return etag
    } finally {
        semaphore.release()
    }
}
