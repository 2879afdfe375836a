/*
 * Pairs a count, defaulting to zero, with optional cents for Moshi JSON.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

public data class Quitados(
    public val count: Int = 0,
    public val cents: Long? = null,
)
