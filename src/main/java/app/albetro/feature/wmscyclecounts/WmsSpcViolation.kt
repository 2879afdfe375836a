/*
 * Describes a violation with optional sku, rule and message, each defaulting to null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsSpcViolation(val sku: String? = null, val rule: String? = null, val message: String? = null)
