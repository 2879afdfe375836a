/*
 * Reads ids and the department from the requisicao state, calls the API's section listing for one
 * source and page, and turns the outcome into one of two view model actions. Either the loaded
 * sections or the error are sent, each tagged with fonte.
 */
package app.albetro.callbacks

import java.util.concurrent.CancellationException

// Loads the sections of the requisicao for the given source and reports the result to the view model.
suspend fun carregarSecoesCoroutine(
    viewModel: PostoViewModel,
    estadoRequisicao: EstadoDaRequisicao,
    termo: String,
    fonte: String,
    pagina: Int
) {
    val wcId = estadoRequisicao.contexto.workCenterId
    val woId = estadoRequisicao.contexto.workOrderId
    val depto = estadoRequisicao.departamentoAplicado
    // The flag is 0 only when temAparelho is true; false or null both send null.
    val mobileFlag = if (viewModel.temAparelho == true) 0 else null

    val resultado = runCatching {
        // Getting the API sits inside runCatching, so a failure there is reported like a failed
        // request.
        val api = viewModel.obterApi()
        api.listarSecoes(wcId, woId, termo, fonte, pagina, depto, mobileFlag)
    }
    val ex = resultado.exceptionOrNull()
    if (ex == null) {
        val secoes = resultado.getOrThrow()
        viewModel.aplicarAcao(DismissCallback(fonte, secoes))
    } else {
        // runCatching also catches cancellation, so it is rethrown here instead of being reported
        // as a load error.
        if (ex is CancellationException) throw ex
        viewModel.aplicarAcao(SettingsApi(fonte, ex))
    }
}
