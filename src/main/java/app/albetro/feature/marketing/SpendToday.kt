package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Gasto de hoy por plataforma (Meta y Google). Los campos pueden faltar.
 */
@JsonClass(generateAdapter = true)
data class SpendToday(
    val meta: Double? = null,
    val google: Double? = null,
)
