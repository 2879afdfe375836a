/*
 * Holds three nullable fields, each defaulting to null when not supplied.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoStatus(
    val addonAdded: Boolean? = null,
    val addonPrice: String? = null,
    val carteira: CarteiraDoDesligamento? = null,
)
