package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Departamento de uma lista, com o número `n` (padrão 0).
 */
@JsonClass(generateAdapter = true)
data class DepartamentoDaLista(
    val chave: String,
    val rotulo: String,
    val n: Int = 0,
)
