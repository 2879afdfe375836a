/*
 * Moshi-serializable value holding a Double, a non-null String and two nullable Strings, all
 * defaulted.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbastecerDoItem(
    val falta: Double = 0.0,
    val motivo: String = "ops",
    val selo: String? = null,
    val dica: String? = null,
)
