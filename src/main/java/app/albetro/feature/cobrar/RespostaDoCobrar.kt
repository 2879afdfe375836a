/*
 * Six nullable fields, all defaulting to null, with a Moshi-generated adapter; the three nested
 * types are read through their own adapters.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoCobrar(
    val method: String? = null,
    val charge: CobrancaGerada? = null,
    val pix: PixGerado? = null,
    val link: LinkGerado? = null,
    val boleto: BoletoGerado? = null,
    val settlementNote: String? = null,
)
