/*
 * Reads a photo from a content Uri, decodes it and applies EXIF orientation, then builds an upload
 * JPEG of at most 1400000 bytes plus an optional small thumbnail. Any thrown exception, unreadable
 * stream, undecodable image or no fitting size yields null.
 */
package app.checklist.ui

import android.net.Uri
import app.albetro.ui4.TagScreenUtils

internal suspend fun loadCompressedPhotoContinuation(
    viewModel: ChecklistViewModel,
    uri: Uri
): ByteArrayPair? {
    val context = viewModel.context
    return runCatching {
        val bytes = context.contentResolver.openInputStream(uri).use { it?.readBytes() } ?: return null
        val decoded = TagScreenUtils.decodeBitmap(bytes) ?: return null
        val oriented = TagScreenUtils.applyExifOrientation(decoded, bytes)
        var current = oriented
        var compressed: ByteArray? = null
        // Tries decreasing JPEG qualities, then shrinks the image, until the result fits the size limit.
        attempts@ for (attempt in 0 until 3) {
            for (quality in intArrayOf(85, 75, 65, 55, 45)) {
                val jpeg = TagScreenUtils.compressJpeg(current, quality)
                if (jpeg.isNotEmpty() && jpeg.size <= 1400000) {
                    compressed = jpeg
                    break@attempts
                }
            }
            // After each failed quality sweep the longest side shrinks to three quarters, e.g.
            // 4000, then 3000, then 2250 pixels.
            current = TagScreenUtils.scaleToMaxSide(current, maxOf(current.width, current.height) * 3 / 4)
        }
        if (compressed == null) {
            return null
        }
        // The thumbnail comes from the oriented full image, not the shrunk one, and a failure here
        // only drops the thumbnail.
        val thumbnail = runCatching {
            TagScreenUtils.compressJpeg(TagScreenUtils.scaleToMaxSide(oriented, 160), 70)
        }.getOrNull()
        ByteArrayPair(compressed, thumbnail)
    }.getOrNull()
}
