/*
 * Holds a list of TarefaDeZenbetix, which is empty when tasks is omitted.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TarefasDeZenbetix(
    val tasks: List<TarefaDeZenbetix> = emptyList()
)
