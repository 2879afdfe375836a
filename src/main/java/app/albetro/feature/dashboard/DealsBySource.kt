package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

/** Ventas agrupadas por fuente. */
@JsonClass(generateAdapter = true)
data class DealsBySource(
    val source: String,
    val count: Int,
    val value: Double,
)
