/*
 * Immutable queue screen state: items, loading and error flags per page, paging cursor and total,
 * sort order, and in-progress gesture state.
 */
package app.brivovex

data class FilaUiState(
    val itens: List<TituloDoLote>?, val carregando: Boolean, val erro: String?, val semPermissao: Boolean,
    val carregandoMais: Boolean, val erroDaPaginaSeguinte: String?,
    val nextCursor: String?, val total: Int?, val totalExato: Boolean?, val ordem: Ordem, val decrescente: Boolean,
    val emGesto: Long?, val resultadoDoGesto: Frase?, val erroDoGesto: String?,
)
