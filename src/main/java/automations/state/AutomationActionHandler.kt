/*
 * Acts as a one-argument callback whose behavior is fixed by `branch` when the handler is built: 0
 * replaces the search query, 1 flips one recipe's active flag, and any other value asks to turn on
 * the chosen recommended channels. Branch 1 and the other-value branch share the `receitasEmAcao`
 * flag in `viewModel.stateFlow`. They return early while it is set, and they set it before
 * launching their view-model call in `viewModelScope`. Each branch casts `value` to its own type,
 * so the wrong argument throws ClassCastException.
 */
package automations.state

import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.automations.ItemDoPedidoDasReceitas
import app.albetro.feature.automations.PedidoDasReceitas
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Um handler por ação, escolhido por `branch`.
class AutomationActionHandler(
    private val viewModel: AutomationsViewModel,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> { val q = value as String; viewModel.stateFlow.value = viewModel.stateFlow.value.copy(searchQuery = q) }
            1 -> {
                val receita = value as AutomacaoDaReceita
                val state = viewModel.stateFlow.value
                // If no recipe list is loaded, there is nothing to toggle and the click is
                // dropped.
                val central = state.receitas ?: return
                // A second toggle is ignored while any recipe action is still pending.
                if (state.receitasEmAcao) return
                val novoValor = !receita.ativa
                // The list is changed before the call, so the switch flips at once; an active
                // recipe (ativa = true) shows as off, and false is the value sent to
                // setAutomationEnabled.
                viewModel.stateFlow.value = state.copy(
                    receitasEmAcao = true,
                    receitas = central.copy(
                        receitas = AutomationRules.marcarAutomacao(receita.id, central.receitas, novoValor)
                    )
                )
                viewModel.viewModelScope.launch {
                    viewModel.setAutomationEnabled(receita, novoValor)
                }
            }
            else -> {
                val chaves = value as Set<String>
                val state = viewModel.stateFlow.value
                if (state.receitasEmAcao) return
                // Only recommended channels whose key is in `chaves` and that have a default form
                // become items, each sent as enabled; if none qualify, the handler returns without
                // touching state.
                val pedido = AutomationRules
                    .canaisRecomendados(state.receitas?.receitas.orEmpty())
                    .filter { AutomationRules.chaveCanal(it) in chaves }
                    .mapNotNull { canal ->
                        val form = canal.formularioPadrao ?: return@mapNotNull null
                        @Suppress("UNCHECKED_CAST")
                        ItemDoPedidoDasReceitas(
                            canal.receita,
                            form as Map<String, Any>,
                            true,
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let(::PedidoDasReceitas)
                    ?: return
                // Only the busy flag changes here, and the recipe list is left as it is.
                viewModel.stateFlow.value = state.copy(receitasEmAcao = true)
                viewModel.viewModelScope.launch { viewModel.turnOnReceitas(pedido) }
            }
        }
    }
}
