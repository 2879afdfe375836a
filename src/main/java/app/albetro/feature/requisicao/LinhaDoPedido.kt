/*
 * One order line: product id and quantity, plus an optional material id and unit.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinhaDoPedido(
    val productId: Long,
    val quantidade: Double,
    val woMaterialId: Long? = null,
    val unidade: String? = null,
)
