package memorycache

import android.graphics.Bitmap

/** The value that represents a cached [Bitmap] plus its optional metadata. */
internal class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>,
) {
    /**
     * Equality includes extras, so one bitmap with different metadata is a different value.
     */
    override fun hashCode() = bitmap.hashCode() * 31 + extras.hashCode()

    override fun equals(other: Any?) = other is CacheValue && bitmap == other.bitmap && extras == other.extras

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
