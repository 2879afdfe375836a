/*
 * Holds a contact's name, documentNormalized and cep, each nullable and null by default.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContatoDoCobrar(
    val name: String? = null,
    val documentNormalized: String? = null,
    val cep: String? = null,
)
