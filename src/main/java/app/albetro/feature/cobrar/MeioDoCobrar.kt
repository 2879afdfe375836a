/*
 * Moshi-serialized description of one payment option. Every field is nullable and defaults to null
 * except available, which defaults to false when absent.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeioDoCobrar(
    val id: String? = null,
    val meio: String? = null,
    val familia: String? = null,
    val titulo: String? = null,
    val tituloCurto: String? = null,
    val marca: String? = null,
    val tituloDoLink: String? = null,
    val labels: RotulosDoMeio? = null,
    val available: Boolean = false,
    val reason: String? = null,
    val providerLabel: String? = null,
    val provider: String? = null,
    val semPedido: String? = null
)
