/*
 * Carries two optional phone numbers and an email, decoded from JSON by Moshi.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSocioContato(
    val telefone1: String? = null,
    val telefone2: String? = null,
    val email: String? = null,
)
