package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Limites da fonte (PIX pendentes / boleto avulso sem registro local). */
@JsonClass(generateAdapter = true)
data class LimitesDaFonte(
    val pixPendentesSemRegistroLocal: Boolean? = null,
    val boletoAvulsoSemRegistroLocal: Boolean? = null,
)
