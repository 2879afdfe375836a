/*
 * Holds one status with its count and cent total, all defaulted.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CobrancasPorStatus(
    val status: String? = null,
    val count: Int = 0,
    val totalCents: Long = 0,
)
