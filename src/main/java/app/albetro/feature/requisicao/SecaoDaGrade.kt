package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Uma seção da grade: os itens de uma fonte.
 *
 * `proximo` é opcional e pode ser `null`.
 */
@JsonClass(generateAdapter = true)
data class SecaoDaGrade(
    val fonte: String,
    val itens: List<ItemDoCatalogo> = emptyList(),
    val proximo: Int? = null,
)
