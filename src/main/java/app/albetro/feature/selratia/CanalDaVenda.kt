/*
 * Data holder with five nullable string properties, all defaulting to null, mapped to JSON by
 * Moshi.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalDaVenda(
    val platform: String? = null,
    val rotulo: String? = null,
    val modalidadePadrao: String? = null,
    val destino: String? = null,
    val erpPlatform: String? = null,
)
