package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException as n_2

/**
 * Carrega o resumo de repasses. `carregando` vira true no início e false em qualquer
 * desfecho (sucesso, erro, 403).
 */
internal suspend fun ReceivableDetailViewModel.carregarRepasses() {
    // Clearing erro first keeps an earlier failure from showing during this load.
    state.value = state.value.copy(carregando = true, erro = null)
    try {
        val resumo = ApiClient.financeiro.buscarResumoDeRepasses(3)
        // Success also clears semPermissao.
        state.value = state.value.copy(carregando = false, resumo = resumo, semPermissao = false)
    } catch (e: n_2) {
        // 403: sem permissão para ver os repasses.
        state.value = state.value.copy(
            carregando = false,
            semPermissao = e.code() == 403,
            erro = PorQueFalhou.descrever(e, "carregar os repasses"),
        )
    } catch (t: Throwable) {
        // Any other failure clears semPermissao, so an earlier 403 does not linger.
        state.value = state.value.copy(
            carregando = false,
            semPermissao = false,
            erro = PorQueFalhou.descrever(t, "carregar os repasses"),
        )
    }
}
