/*
 * Three optional fields whose defaults apply when their JSON keys are absent.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDePrevia(
    val search: String? = null,
    val familyLimit: Int = 30,
    val includeInsumos: Boolean = false,
)
