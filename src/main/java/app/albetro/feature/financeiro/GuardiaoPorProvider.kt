/*
 * One per-provider entry, whose provider may be null, with a count and cent total.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoPorProvider(
    val provider: String? = null,
    val count: Int,
    val totalCents: Long,
)
