package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

/**
 * MoverEstadoRequest — body para mover una actividad entre estados.
 */
@JsonClass(generateAdapter = true)
data class MoverEstadoRequest(
    val state: String,
    val outcome: String? = null,
    /** Fuente del cambio; por defecto "ui". */
    val source: String = "ui",
)
