/*
 * Holds an optional id and storage URL, both defaulting to null.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoEvidenciaGravada(
    val id: Int? = null,
    val storageUrl: String? = null,
)
