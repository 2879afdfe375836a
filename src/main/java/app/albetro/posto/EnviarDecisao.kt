/*
 * Posts an approve or refuse decision for a request; a reply whose status matches the action is
 * recorded, any other reply shows an error, and after any reply the request is reloaded.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.CorpoDaDecisao
import kotlin.coroutines.cancellation.CancellationException

suspend fun PostoViewModel.enviarDecisao(acao: String, atual: MaterialUiState, idRequisicao: Int) {
    val decisao = CorpoDaDecisao(
        acao = acao,
        motivoRecusa = if (acao == "recusar") atual.refusalReason.trim() else null
    )
    val resposta = try {
        repositorio.decidir(idRequisicao, decisao)
    } catch (c: CancellationException) {
        throw c
    } catch (t: Throwable) {
        atualizarEstado { copy(erro = t.paraFrase(), acaoEmCurso = null, carregando = false) }
        return
    }
    // Any action other than "aprovar" expects "recusada", so an unknown action is checked against
    // the refusal status.
    val statusDestino = if (acao == "aprovar") "aprovada" else "recusada"
    if (resposta.status == statusDestino) {
        val rotulo = resposta.rotulo ?: atual.detalhe?.rotulo.orEmpty()
        atualizarEstado {
            copy(decididoRotulo = rotulo, ultimaDecisao = resposta, erro = null)
        }
    } else {
        atualizarEstado { copy(erro = mensagemPilhaDeMidia(resposta), acaoEmCurso = null, carregando = false) }
    }
    carregarRequisicao()
}
