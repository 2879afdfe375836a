/*
 * Three non-null counts, each defaulting to 0 when absent from JSON.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarteiraDoDesligamento(
    val leads: Int = 0,
    val conversas: Int = 0,
    val tarefas: Int = 0,
)
