/*
 * Holds one JSON record of a count and a cent total, with optional verifiable, unverifiable and
 * uninstrumented splits; kind, count and cents are non-null and default to empty or zero.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DinheiroQueNaoCaiu(
    val kind: String = "",
    val provider: String? = null,
    val count: Int = 0,
    val cents: Long = 0,
    val oldestAt: String? = null,
    val verifiableCount: Int? = null,
    val verifiableCents: Long? = null,
    val unverifiableCount: Int? = null,
    val unverifiableCents: Long? = null,
    val uninstrumentedCount: Int? = null,
    val uninstrumentedCents: Long? = null,
)
