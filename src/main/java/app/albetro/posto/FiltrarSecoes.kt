package app.albetro.posto

import app.albetro.feature.requisicao.SecoesDaRequisicao
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Carrega as seções de [tela] com o contexto de [atual], depois de esperar [atrasoMilis].
 */
suspend fun PostoViewModel.carregarSecoes(
    atrasoMilis: Long,
    atual: PostoUiState,
    tela: String?,
) {
    // A zero or negative delay skips the wait. A cancellation during the wait stops the request
    // from being sent.
    if (atrasoMilis > 0L) delay(atrasoMilis)
    runCatching {
        repositorio.buscarSecoes(
            atual.context.workCenterId,
            atual.context.workOrderId,
            tela,
            null,
            null,
        )
    }.onSuccess { inicial ->
        atualizarEstado { c ->
            c.copy(
                secoes = inicial.secoes,
                jaCarregouSecoes = true,
                carregandoSecoes = false,
                erroSecoes = null,
                fonteDasSecoes = tela ?: "",
            )
        }
    }.onFailure { falha ->
        if (falha is CancellationException) throw falha
        // falha is set and carregandoSecoes is cleared. erroSecoes keeps its previous value.
        atualizarEstado { c ->
            c.copy(
                carregandoSecoes = false,
                falha = descreverFalha(falha, "carregar a lista"),
            )
        }
    }
}

/**
 * Junta os itens da seção de [fonte] vindos em [pagina] à seção de mesma fonte do estado,
 * sem repetir produtos que ela já tem.
 */
class FiltrarSecoes(
    private val fonte: String?,
    private val pagina: SecoesDaRequisicao,
) : (PostoUiState) -> PostoUiState {
    override fun invoke(c: PostoUiState): PostoUiState {
        // If the page has no section for this source, the matching section keeps its items but
        // proximo becomes null.
        val daPagina = pagina.secoes.firstOrNull { it.fonte == fonte }
        return c.copy(
            secoes = c.secoes.map { s ->
                if (s.fonte != fonte) return@map s
                val nessaGrade = s.itens.map { it.productId }.toSet()
                s.copy(
                    itens = s.itens + (daPagina?.itens ?: emptyList()).filter { it.productId !in nessaGrade },
                    proximo = daPagina?.proximo,
                )
            },
            cursorSection = null,
        )
    }
}
