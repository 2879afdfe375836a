package app.albetro.feature.notifications

import com.squareup.moshi.JsonClass

/**
 * The 0 default covers only a missing key; the adapter rejects an explicit null.
 */
@JsonClass(generateAdapter = true)
data class UnreadCountResponse(val count: Int = 0)
