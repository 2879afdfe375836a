/*
 * Holds three optional values, each defaulting to null, mapped to JSON by a generated Moshi
 * adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

public data class PuloDaBrivovex(
    public val matchId: Long? = null,
    public val bankTransactionId: Long? = null,
    public val reason: String? = null,
)
