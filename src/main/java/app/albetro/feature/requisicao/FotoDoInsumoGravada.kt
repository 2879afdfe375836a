/*
 * Holds a stored photo's url, with an optional mediaId that defaults to null.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FotoDoInsumoGravada(
    val url: String,
    val mediaId: Long? = null
)
