package app.albetro.finance

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.FilaDePagamentos
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega a página seguinte da fila a partir de [cursor] e junta ao estado as linhas que ainda não estavam nele.
 * Em caso de falha, guarda a descrição do erro da página seguinte.
 */
class CarregarMaisPagamentos(
    private val repository: FinanceViewModel3,
    private val cursor: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val once: Result<FilaDePagamentos> = runCatching { fetchPage(repository, cursor) }
        if (once.isFailure) {
            // On failure only the loading flag and the error text change. itens and nextCursor
            // keep their previous values.
            val failure = once.exceptionOrNull() ?: return
            repository.uiState.value = repository.uiState.value.copy(
                carregandoMais = false,
                erroDaPaginaSeguinte = PorQueFalhou.descrever(failure, "carregar mais pagamentos"),
            )
        } else {
            val pagina = once.getOrThrow()
            val jaPresente = (repository.uiState.value.itens ?: emptyList()).map { it.doc.id }.toHashSet()
            // Rows whose doc.id is already in the state are dropped. The new ones are placed
            // after the existing list.
            val novos = pagina.documents.filter { it.doc.id !in jaPresente }
            repository.uiState.value = repository.uiState.value.copy(
                carregandoMais = false,
                itens = ((repository.uiState.value.itens ?: emptyList()) + novos),
                nextCursor = pagina.nextCursor,
            )
        }
    }
}
