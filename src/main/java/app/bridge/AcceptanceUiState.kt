/*
 * Snapshot of the acceptance screen: loading, fetched page, error text, changed-text flag,
 * checkbox and in-flight submit, replaced through copy on each update.
 */
package app.bridge

import app.albetro.feature.legal.PaginaDoReaceite

data class AcceptanceUiState(
    val loading: Boolean,
    val page: PaginaDoReaceite?,
    val error: String?,
    val textChanged: Boolean,
    val checked: Boolean,
    val accepting: Boolean,
) {
    override fun toString(): String =
        "AceiteUiState(carregando=$loading, pagina=$page, erro=$error, textoMudou=$textChanged, " +
            "marcado=$checked, aceitando=$accepting)"
}
