/*
 * Wraps one CarteiraDoDesligamento, defaulting to an empty one when absent.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviaDoDesligamento(
    val total: CarteiraDoDesligamento = CarteiraDoDesligamento(),
)
