/*
 * Carries six optional address strings decoded by a Moshi-generated adapter; a key absent from the
 * JSON leaves its field null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSocioEndereco(
    val logradouro: String? = null,
    val numero: String? = null,
    val bairro: String? = null,
    val cidade: String? = null,
    val cep: String? = null,
    val uf: String? = null,
)
