/*
 * Holds six UI callbacks behind one Function1: statement search submit, a bucket's accessibility
 * text, the fulfillment queue list, applying a team template, the visitor list and visitor search
 * submit. invoke picks a body by caseId. Each body casts captured, receiver and the argument to
 * the types that case expects, so any mismatch throws ClassCastException.
 */
package app.albetro.finance

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.format.formatCurrencyShort
import app.albetro.promo.corDoSla
import app.fulfillment.ui.AvisoDaFila
import app.fulfillment.ui.CabecalhoDoSla
import app.fulfillment.ui.ErroDaFila
import app.fulfillment.ui.FilaIndisponivel
import app.fulfillment.ui.FilaVazia
import app.fulfillment.ui.FulfillmentUiState
import app.fulfillment.ui.FulfillmentViewModel
import app.fulfillment.ui.GrupoDoSla
import app.fulfillment.ui.TransferProgress
import app.team.ui.TeamViewModel
import kotlinx.coroutines.launch
import tracking.visitors.VisitorRow
import tracking.visitors.VisitorsUiState
import tracking.visitors.VisitorsViewModel

/**
 * Reúne vários lambdas de UI em uma só classe; `caseId` escolhe qual corpo roda.
 */
public class UiRenderer(private val caseId: Int, private val captured: Any?, private val receiver: Any?) : Function1<Any?, Unit> {

    /**
     * Takes receiver first and forwards to the primary constructor in caseId, captured, receiver
     * order, so both constructors fill the same fields.
     */
    constructor(receiver: Any?, caseId: Int, captured: Any?) : this(caseId, captured, receiver)

    /**
     * Trims the typed text, caps it at 100 characters and stores it as busca, then reloads from
     * the first page so results match the query. For example, "  abc  " becomes "abc".
     */
    @PublishedApi internal fun caseContent00001(scope: KeyboardActionScope) {
        val value = (captured as MutableState<String>).value
        val viewModel = receiver as StatementViewModel
        viewModel.mutableState.value = viewModel.mutableState.value.copy(busca = value.trim().take(100))
        viewModel.loadInitial()
    }

    /**
     * Builds one spoken sentence for a bucket from the label, the formatted count, the short
     * currency form of netCents and the item's phrase.
     */
    @PublishedApi internal fun caseContent00002(semantics: SemanticsPropertyReceiver) {
        val item = receiver as PecaDoEstado
        val parcelas = captured as BaldeDeParcelas
        val count = FormatadorFinanceiro.formatarInteiro(parcelas.count)
        val value = formatCurrencyShort(parcelas.netCents)
        semantics.contentDescription = "${item.rotulo}: $count parcelas, $value. ${item.frase}"
    }

    /**
     * Emits a progress row while loading, then optional notice and error rows, then either a
     * placeholder or the orders grouped by SLA.
     */
    @PublishedApi internal fun caseContent00003(lista: LazyListScope) {
        val estado = captured as MutableState<FulfillmentUiState>
        if (estado.value.loading) {
            lista.item { TransferProgress(estado) }
        }

        val state = estado.value
        // Sem busca, a fila só mostra os pedidos mais antigos quando há mais pendentes do que os carregados.
        val teto = if (state.loading && state.busca.isBlank()) {
            val stats = state.stats
            // The notice needs at least 200 loaded orders and more pending than loaded. For
            // example, 200 loaded and 350 pending shows "Mostrando os 200 pedidos mais antigos de
            // 350"; 150 loaded shows nothing.
            if (stats.pending > state.orders.size && state.orders.size >= 200) {
                "Mostrando os ${state.orders.size} pedidos mais antigos de ${stats.pending}. Busque pelo número ou cliente para achar os demais."
            } else {
                null
            }
        } else {
            null
        }
        teto?.let { mensagem -> lista.item(key = "teto") { AvisoDaFila(mensagem) } }
        estado.value.erro?.let { erro -> lista.item(key = "erro") { ErroDaFila(erro) } }

        when {
            // No orders and no error means the queue is empty; no orders with an error means it
            // could not be loaded, and the error row above still appears.
            estado.value.orders.isEmpty() && estado.value.erro == null -> lista.item { FilaVazia() }

            estado.value.orders.isEmpty() -> lista.item { FilaIndisponivel() }

            else -> {
                val orders = estado.value.orders
                val overdue = orders.filter { it.slaStatus == "overdue" }
                val warning = orders.filter { it.slaStatus == "warning" }
                // Any status other than "overdue" or "warning", including unknown values, lands in
                // the on-time group, so each order appears in exactly one group.
                val normal = orders.filter { it.slaStatus != "overdue" && it.slaStatus != "warning" }
                // Groups render in the fixed order overdue, warning, ok. Empty groups are skipped,
                // so no header shows without rows, and the sla text keeps the item keys distinct.
                listOf(
                    Triple("ATRASADOS", "overdue", overdue),
                    Triple("CRÍTICOS (vencendo)", "warning", warning),
                    Triple("NO PRAZO", "ok", normal),
                ).forEach { (rotulo, sla, ordens) ->
                    if (ordens.isEmpty()) return@forEach
                    val cor = corDoSla(sla)
                    lista.item(key = "header-$sla") { CabecalhoDoSla(cor, rotulo, ordens) }
                    val viewModel = receiver as FulfillmentViewModel
                    lista.item(key = "group-$sla") { GrupoDoSla(ordens, cor, viewModel) }
                }
            }
        }
    }

    @PublishedApi internal fun caseContent00004(key: String) {
        val aberto = captured as MutableState<Boolean>
        val onDone: () -> Unit = { aberto.value = false }
        val teamViewModel = receiver as TeamViewModel
        // Ignores the template while a dialog is open; otherwise applyTemplate runs in
        // viewModelScope and its callback closes the captured flag.
        if (teamViewModel.state.value.dialog != null) return

        teamViewModel.viewModelScope.launch {
            teamViewModel.applyTemplate(key, onDone)
        }
    }

    @PublishedApi internal fun caseContent00005(lista: LazyListScope) {
        val estado = captured as MutableState<VisitorsUiState>
        val viewModel = receiver as VisitorsViewModel
        // Rows are keyed by visitor id, so ids must be unique within items for the lazy list keys.
        lista.items(estado.value.items, key = { it.id }) { visitante ->
            VisitorRow(visitante, viewModel, estado)
        }
    }

    /**
     * Here receiver is the FocusManager and captured is the view model, the reverse of the other
     * cases. Focus is cleared before the search runs.
     */
    @PublishedApi internal fun caseContent00006(scope: KeyboardActionScope) {
        (receiver as FocusManager).clearFocus()
        (captured as VisitorsViewModel).search()
    }

    override fun invoke(p1: Any?) {
        // Ids 0 to 4 map to the first five bodies; any other id, including negatives, runs the
        // visitor search case.
        when (caseId) {
            0 -> caseContent00001(p1 as KeyboardActionScope)
            1 -> caseContent00002(p1 as SemanticsPropertyReceiver)
            2 -> caseContent00003(p1 as LazyListScope)
            3 -> caseContent00004(p1 as String)
            4 -> caseContent00005(p1 as LazyListScope)
            else -> caseContent00006(p1 as KeyboardActionScope)
        }
    }
}
