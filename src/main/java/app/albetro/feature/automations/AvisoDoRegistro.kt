package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

/** Um aviso do registro. */
@JsonClass(generateAdapter = true)
data class AvisoDoRegistro(
    val tipo: String = "",
    val id: Long = 0,
    val automacaoId: Long? = null,
    val nome: String = "",
    val estado: String = "",
    val quando: String? = null,
    val passo: String? = null,
    val erro: String? = null,
)
