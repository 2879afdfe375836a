package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Vínculo do colaborador no espelho: id e nome completo.
 */
@JsonClass(generateAdapter = true)
data class MeuVinculo(
    val id: Int,
    val fullName: String? = null,
)
