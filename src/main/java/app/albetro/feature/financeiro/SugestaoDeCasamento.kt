/*
 * Data class Moshi reads from JSON; each property defaults to zero or null when its key is
 * missing.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SugestaoDeCasamento(
    val matchId: Long = 0,
    val confidence: Int = 0,
    val matchKind: String? = null,
    val divergenceCents: Long = 0,
    val divergenceLabel: String? = null,
    val counterpart: ContrapartidaDoCasamento? = null,
)
