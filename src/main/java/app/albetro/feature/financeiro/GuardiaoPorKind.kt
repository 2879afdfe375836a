/*
 * One breakdown entry: a kind string with its count and cent total.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoPorKind(
    val kind: String,
    val count: Int,
    val totalCents: Long,
)
