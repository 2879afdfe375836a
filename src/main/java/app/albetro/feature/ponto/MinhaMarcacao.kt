package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

/**
 * Uma marcação de ponto.
 */
@JsonClass(generateAdapter = true)
data class MinhaMarcacao(
    val id: Long,
    val nsr: Long,
    val punchedAt: String? = null,
    val direction: String? = null,
    val authMethod: String? = null,
    val recordHash: String? = null,
)
