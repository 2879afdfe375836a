package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Resposta do backend ao toque no Impulsionar. */
@JsonClass(generateAdapter = true)
data class RespostaDoImpulsionar(
    val success: Boolean? = null,
    val publicado: Boolean? = null,
    val ativado: Boolean? = null,
    val estado: String? = null,
    val mensagem: String? = null,
    val erroDaPublicacao: String? = null,
    val erroDoPool: String? = null,
    val error: String? = null,
    val proposta: PropostaDoAnuncio? = null,
    val adId: String? = null,
    val campaignId: String? = null,
    val managerUrl: String? = null,
    val posicaoNaFila: Int? = null,
    val vagas: Int? = null,
    val verbaDaPecaBrl: Double? = null,
    val poolLigado: Boolean? = null,
    val remontada: Boolean? = null,
)
