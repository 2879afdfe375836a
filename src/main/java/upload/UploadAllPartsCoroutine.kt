/*
 * Starts one async coroutine per part, numbered from 1, and waits for all of them, while the
 * semaphore each part acquires bounds how many run at once. awaitAll returns tags in part order
 * rather than completion order, so the list lines up with part numbers. One failing part cancels
 * the rest.
 */
package upload

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

suspend fun uploadAllPartsCoroutine(
    partCount: Int,
    chunkSize: Int,
    fileLength: Long,
    resource: ArquivoMultipart,
    semaphore: Semaphore,
    basePath: String,
    partUrls: List<String>?,
    totalUploaded: Ref.LongRef,
    progressListener: ((Double) -> Unit)?,
): List<String> = coroutineScope {
    (1..partCount).map { partIndex ->
        async {
            uploadPartCoroutine(
                partIndex, chunkSize, fileLength, resource,
                semaphore, basePath, partUrls, totalUploaded, progressListener
            )
        }
    }.awaitAll()
}
