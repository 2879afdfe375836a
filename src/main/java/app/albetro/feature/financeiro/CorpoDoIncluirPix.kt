/*
 * Holds two required Long properties plus note and chatId, both defaulting to null, with a
 * generated Moshi adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoIncluirPix(
    val procurementSupplierId: Long,
    val amountCents: Long,
    val note: String? = null,
    val chatId: Long? = null,
)
