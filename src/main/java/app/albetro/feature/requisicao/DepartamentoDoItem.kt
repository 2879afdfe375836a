package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Departamento do item.
 */
@JsonClass(generateAdapter = true)
data class DepartamentoDoItem(
    val chave: String,
    val rotulo: String,
)
