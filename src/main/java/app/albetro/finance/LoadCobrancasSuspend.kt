/*
 * Loads page 0 of charges into the statement screen state. It first sets loading and clears both
 * error fields, then runs fetchStatements inside runCatching so any failure becomes a described
 * error instead of being thrown. A 403 response also sets the no-permission flag.
 */
package app.albetro.finance

import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a primeira página de cobranças e publica o resultado, ou o motivo da falha, no estado da tela.
 */
internal suspend fun StatementViewModel.LoadCobrancasSuspend() {
    val atual = mutableState.value
    mutableState.value = atual.copy(carregando = true, erro = null, erroDaPaginaSeguinte = null)
    val resultado = runCatching { fetchStatements(page = 0) }
    // Success keeps the previous summary when byStatus is null, and it replaces the items, limits
    // and hasMore.
    resultado.onSuccess { pagina ->
        mutableState.value = mutableState.value.copy(
            carregando = false,
            itens = pagina.items,
            resumo = pagina.byStatus ?: mutableState.value.resumo,
            limites = pagina.sourceLimits,
            temMais = pagina.hasMore,
            semPermissao = false
        )
    }.onFailure { erro ->
        mutableState.value = mutableState.value.copy(
            carregando = false,
            erro = PorQueFalhou.descrever(erro, "carregar as cobranças"),
            semPermissao = (erro as? ErroHttp)?.code() == 403
        )
    }
}
