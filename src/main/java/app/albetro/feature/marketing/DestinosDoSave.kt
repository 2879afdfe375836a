/*
 * Three optional properties, all defaulting to null, that DestinosDoSaveJsonAdapter reads and
 * writes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinosDoSave(
    val catalog: Boolean? = null,
    val productPage: PaginaDoProduto? = null,
    val newCollection: ColecaoNova? = null,
)
