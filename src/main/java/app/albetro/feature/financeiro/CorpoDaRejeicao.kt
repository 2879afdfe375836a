package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Corpo da rejeição (motivo). */
@JsonClass(generateAdapter = true)
data class CorpoDaRejeicao(
    val reason: String,
)
