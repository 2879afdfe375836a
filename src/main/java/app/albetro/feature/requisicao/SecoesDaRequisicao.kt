package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * A lista de [SecaoDaGrade] de uma requisição, em ordem.
 */
@JsonClass(generateAdapter = true)
data class SecoesDaRequisicao(
    val secoes: List<SecaoDaGrade> = emptyList(),
)
