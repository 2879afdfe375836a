package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

/**
 * Resultado da criação do lote: quais romaneios foram criados, quais grupos
 * falharam e em quais o despacho automático falhou.
 */
@JsonClass(generateAdapter = true)
data class RomaneiosCriados(
    val created: List<RomaneioCriado> = emptyList(),
    val failed: List<GrupoQueFalhou> = emptyList(),
    val autoDispatchFailed: List<Long> = emptyList(),
)
