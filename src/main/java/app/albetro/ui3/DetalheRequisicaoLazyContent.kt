/*
 * Adds the rows of two scrolling screens to a lazy list. The first is a panel with a header, a
 * summary, filters, optional details, an optional notice and actions. The second is a request
 * detail view that takes one of three branches. It shows a failure when no request is loaded and
 * an error exists, a loading placeholder when no request is loaded yet, and otherwise the full
 * detail. In the detail branch, the action controls depend on the request's flags, the user's
 * permissions, the request status and whether an action is already running.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.posto.AcaoDeStatus
import app.albetro.posto.CabecalhoDaRequisicao
import app.albetro.posto.CarregandoRequisicao
import app.albetro.posto.ContagemDaRequisicao
import app.albetro.posto.DecisaoDaRequisicao
import app.albetro.posto.FalhaDaRequisicao
import app.albetro.posto.MensagemDaAcao
import app.albetro.posto.PostoUiState
import app.albetro.posto.PostoViewModel
import app.albetro.posto.RefazerRequisicao
import app.albetro.posto.ResumoDaRequisicao
import app.albetro.posto.RetiradaDaRequisicao
import app.albetro.posto.statusEmAberto
import app.brivovex.hasAnyPermission

internal fun LazyListScope.PainelLazyContent(
    titulo: String,
    viewModel: PainelViewModel,
    state: State<PainelUiState>,
    baixando: Boolean,
    onAbrirMobileScanner: () -> Unit,
) {
    item { EspacoNoTopo() }
    item { CabecalhoDoPainel(titulo) }
    item { ResumoDoPainel(viewModel, state) }
    item { FiltrosDoPainel(state, viewModel) }
    if (state.value.mostrarDetalhes) {
        item { DetalhesDoPainel(state, viewModel) }
    }
    // The error takes precedence over the plain notice
    val aviso = state.value.erro ?: state.value.aviso
    if (aviso != null) {
        item { AvisoDoPainel(aviso, state) }
    }
    item { AcoesDoPainel(viewModel, titulo, baixando, onAbrirMobileScanner, state) }
}

internal fun LazyListScope.DetalheRequisicaoLazyContent(
    titulo: String,
    selectedRequisicao: DetalheDaRequisicao?,
    state: PostoUiState,
    exibirAcoesDeStatus: Boolean,
    viewModel: PostoViewModel,
) {
    item { CabecalhoDaRequisicao(viewModel, titulo) }
    // An error replaces the whole view only when there is no request to show. Once a request is
    // loaded, the error is shown above its summary instead.
    if (selectedRequisicao == null && state.erro != null) {
        item { FalhaDaRequisicao(state, viewModel) }
    } else if (selectedRequisicao == null) {
        item { CarregandoRequisicao() }
    } else {
        val actionMessage = state.actionMessage
        if (actionMessage != null) {
            item { MensagemDaAcao(actionMessage, viewModel) }
        }
        val erro = state.erro
        if (erro != null) {
            item { MensagemDeErro(erro) }
        }
        item { ResumoDaRequisicao(selectedRequisicao) }
        val itens: List<ItemDaRetirada> = selectedRequisicao.itens
        // Rows are keyed by item id, so ids must be unique within one request or the lazy list
        // fails.
        items(itens, key = { it.id }) { item -> LinhaDoItemDaRetirada(item) }
        // podeDecidir is nullable and null counts as false. The decision controls stay hidden
        // while any action is running.
        if (selectedRequisicao.podeDecidir == true && state.acaoEmCurso == null) {
            item { DecisaoDaRequisicao(state, viewModel) }
        }
        if (selectedRequisicao.podeRetirar == true) {
            item { RetiradaDaRequisicao(viewModel) }
        }
        val permissoes = state.permissoes
        // Counting needs either wms:count or wms:approve, and a null permission set denies it.
        val podeContar = permissoes != null && hasAnyPermission(permissoes, "wms:count", "wms:approve")
        if (podeContar && selectedRequisicao.status in statusEmAberto && state.acaoEmCurso == null) {
            item { ContagemDaRequisicao(viewModel, state) }
        }
        val status = selectedRequisicao.status
        // Redo is offered only for refused or cancelled requests that still list at least one
        // item.
        if ((status == "recusada" || status == "cancelada") && selectedRequisicao.itens.isNotEmpty()) {
            item { RefazerRequisicao(viewModel) }
        }
        // The caller decides with exibirAcoesDeStatus whether status actions appear at all, and
        // they apply only to open statuses.
        if (exibirAcoesDeStatus && selectedRequisicao.status in statusEmAberto) {
            item { AcaoDeStatus(viewModel) }
        }
    }
}
