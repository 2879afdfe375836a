/*
 * Immutable screen state with a nullable product list, progress flags and message texts.
 */
package app.albetro.ui3

data class PkUiState(
    val produtos: List<KnowledgeProduct>?,
    val carregando: Boolean,
    val emAcao: Int?,
    val loteEmCurso: Boolean,
    val erro: String?,
    val erroDeGesto: String?,
    val aviso: String?,
)
