/*
 * Holds one internal call record parsed from JSON, with defaults filling absent fields, and
 * derives a short keyword list from the raw keywords text.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass
import org.json.JSONArray

/**
 * Moshi generates the adapter; fields with defaults may be omitted, but a missing id fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class InternalCall(
    val id: Long,
    val contextType: String = "standalone",
    val contextId: Long? = null,
    val livekitRoomName: String = "",
    val startedByUserId: String = "",
    val participantCount: Int = 0,
    val startTime: String = "",
    val endTime: String? = null,
    val duration: Int = 0,
    val status: String = "",
    val recordingEnabled: Boolean = false,
    val recordingStatus: String = "",
    val recordingDuration: Int? = null,
    val recordingSizeBytes: Int? = null,
    val transcriptionSummary: String? = null,
    val sentiment: String? = null,
    val sentimentScore: Double? = null,
    val keywords: String? = null
) {
    /** Keywords are a JSON string array — parse to a list of at most four non-empty entries */
    val parsedKeywords: List<String>
        get() = keywords?.let {
            // Malformed keyword text makes JSONArray throw, which is caught here and yields an
            // empty list.
            runCatching {
                // Example: ["a","","b","c","d","e"] drops the blank, then take(4) keeps a, b, c,
                // d.
                val arr = JSONArray(it)
                (0 until arr.length()).mapNotNull { i -> arr.optString(i).takeIf { s -> s.isNotEmpty() } }
            }.getOrDefault(emptyList())
        }?.take(4) ?: emptyList()
}
