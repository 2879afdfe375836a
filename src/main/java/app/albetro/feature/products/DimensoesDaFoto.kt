/*
 * Holds three optional measurements that default to null, with a Moshi-generated adapter.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DimensoesDaFoto(
    val altura: Double? = null,
    val largura: Double? = null,
    val profundidade: Double? = null,
)
