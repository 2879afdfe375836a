package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Espelho do colaborador: o vínculo e as marcações.
 */
@JsonClass(generateAdapter = true)
data class MeuEspelho(
    val employee: MeuVinculo,
    val records: List<MinhaMarcacao> = emptyList(),
)
