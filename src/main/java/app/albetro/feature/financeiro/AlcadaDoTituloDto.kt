package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Veredito da alçada de um título (null se ausente). */
@JsonClass(generateAdapter = true)
data class AlcadaDoTituloDto(
    val veredito: String? = null,
    val nivel: String? = null,
    val tetoCents: Long? = null,
    val motivo: String? = null,
)
