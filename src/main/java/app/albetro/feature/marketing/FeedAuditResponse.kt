/*
 * Wraps an optional list of audit items, null when JSON omits it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedAuditResponse(val items: List<FeedAuditItem>? = null)
