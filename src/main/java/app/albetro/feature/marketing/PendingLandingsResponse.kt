package app.albetro.feature.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Landings pendentes de envio. No JSON a lista vem em `landings` e é exposta
 * aqui como [items]; todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class PendingLandingsResponse(
    @Json(name = "landings") val items: List<PendingLanding>? = null,
    val enviaveisAgora: Int? = null,
    val jaEnviadosNoMes: Int? = null,
    val semGrupo: Boolean? = null,
)
