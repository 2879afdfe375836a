package app.albetro.feature.tags

import com.squareup.moshi.JsonClass

/** Tag priority order. */
@JsonClass(generateAdapter = true)
data class PrioridadeDasEtiquetas(val tagPriority: List<Long>? = null)
