/*
 * Three fields, each with a default that is used when the JSON omits it.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDeAtivar(
    val origem: String = "tela-da-recuperacao",
    val incluirPassado: Boolean = false,
    val carrinhosConfirmados: Int = 0,
)
