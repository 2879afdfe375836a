/*
 * JSON body with a required descricao and optional url, fotoAssetId and operador, each defaulting
 * to null.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoNaoAchei(
    val descricao: String,
    val url: String? = null,
    val fotoAssetId: Long? = null,
    val operador: OperadorDoPosto? = null,
)
