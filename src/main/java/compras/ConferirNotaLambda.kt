package compras

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.launch
import retrofit2.HttpException as ErroHttp

// Confere de novo um recebimento de fornecedor que não casou. Se o servidor
// o ligou automaticamente ("auto_linked"), o "por que" da nota sai do estado e
// a aba é reaplicada; senão, busca-se de novo o motivo de a nota não ter casado.
internal suspend fun conferirNota(viewModel: ComprasViewModel, notaId: Long, estado: ProntoState) {
    val conferencia = try {
        ApiClient.compras.rematchSupplierReceipt(notaId)
    } catch (e: Throwable) {
        // Request failed: keep the ready state, clear conferindo and show the error; nothing else
        // changes.
        viewModel.updateItemStatus(
            notaId,
            estado.copy(
                conferindo = false,
                aviso = PorQueFalhou.descrever(e, "conferir a nota")
            )
        )
        return
    }
    // Decisions with no entry in resultMessages get a generic message.
    val mensagem = MatchReasons.resultMessages[conferencia.decision] ?: "Nota conferida"
    if (conferencia.decision == "auto_linked") {
        // Drops the note's cached reason; the tab is reloaded instead.
        viewModel._state.value = viewModel._state.value.copy(
            porQue = viewModel._state.value.porQue - notaId,
            avisoDaConferencia = mensagem
        )
        viewModel.asDesktopApplyFilter(viewModel._state.value.subTab)
    } else {
        viewModel.updateItemStatus(notaId, CarregandoState)
        // Separate coroutine, so this function returns while the note still shows CarregandoState.
        viewModel.viewModelScope.launch {
            viewModel.updateItemStatus(
                notaId,
                try {
                    val porQue = ApiClient.compras.getWhyReceiptNotMatched(notaId)
                    ProntoState(porQue = porQue, conferindo = false, aviso = mensagem)
                } catch (e: Throwable) {
                    // 403: sem acesso ao motivo; qualquer outro erro é falha.
                    if (e is ErroHttp && e.code() == 403) SemAcessoState else FalhaState()
                }
            )
        }
    }
}
