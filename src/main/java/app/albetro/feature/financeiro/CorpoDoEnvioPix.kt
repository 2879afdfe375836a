/*
 * Holds two required Long properties and an optional note, chatId and challenge, each defaulting
 * to null, with a generated Moshi adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoEnvioPix(
    val procurementSupplierId: Long,
    val amountCents: Long,
    val note: String? = null,
    val chatId: Long? = null,
    val challenge: ChallengeDoCelular? = null,
)
