/*
 * Moshi-serialized value whose four fields all have defaults, so JSON may omit any of them.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProntidaoDaMaquina(
    val score: Int = 0,
    val status: String = "unknown",
    val breakdown: List<DimensaoDeProntidao> = emptyList(),
    val computedAt: String? = null,
)
