package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

/** { avisos: [AvisoDoRegistro] } */
@JsonClass(generateAdapter = true)
data class AvisosDoRegistro(
    val avisos: List<AvisoDoRegistro> = emptyList(),
)
