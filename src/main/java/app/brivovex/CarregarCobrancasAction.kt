package app.brivovex

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.PaginaDeCobrancas
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException as ApiException

/**
 * Carrega a primeira página de cobranças e publica no estado a página ou a falha.
 */
class CarregarCobrancasAction(
    private val viewModel: ReceivablesViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading starts with both error fields cleared, so an earlier failure is not shown during
        // the reload.
        viewModel.state.value = viewModel.state.value.copy(
            carregando = true,
            erro = null,
            erroDaPaginaSeguinte = null,
        )
        // Offset 0 replaces the whole list instead of merging. semPermissao is set only when the
        // cause is an ApiException with status 403. Any other failure, or a success, leaves it
        // false.
        runCatching { viewModel.fetchReceivables(offset = 0) }.fold(
            onSuccess = { pagina ->
                val estado = viewModel.state.value
                viewModel.state.value = estado.copy(
                    itens = pagina.items,
                    carregando = false,
                    temMais = pagina.hasMore,
                    // Sem resumo na página, fica o resumo que já estava no estado.
                    resumo = pagina.byStatus ?: viewModel.state.value.resumo,
                    limites = pagina.sourceLimits,
                    semPermissao = false,
                )
            },
            onFailure = { cause ->
                val estado = viewModel.state.value
                viewModel.state.value = estado.copy(
                    carregando = false,
                    semPermissao = (cause as? ApiException)?.code() == 403,
                    erro = PorQueFalhou.descrever(cause, "carregar as cobranças"),
                )
            },
        )
    }
}

/** A page of charges from [offset], as [ReceivablesViewModel2.fetchPage] asks for it. */
internal suspend fun ReceivablesViewModel2.fetchReceivables(offset: Int): PaginaDeCobrancas =
    suspendCoroutineUninterceptedOrReturn { ReceivablesViewModel2.fetchPage(this, offset, it) }
