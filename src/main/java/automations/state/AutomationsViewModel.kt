/*
 * Holds the automations screen state in one MutableStateFlow and exposes it read-only as state;
 * every change replaces the value with a modified copy. loadCentral fetches the central revenues,
 * stores them, and then asks the API to simulate the automations they would trigger. Simulation
 * results are written only while the stored central is still the exact object that was simulated.
 * stateFlow is internal so same-module extensions such as toggleAutomationJob can write to it.
 */
package automations.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.AutomationsStats
import app.albetro.feature.automations.CorpoDaCandidata
import app.albetro.feature.automations.PedidoDasSimulacoes
import app.albetro.feature.automations.ReceitasDaCentral
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AutomationsViewModel : ViewModel() {
    /**
     * Starts with empty lists and maps, no errors, no loading, and the trigger filter set to
     * "all".
     */
    internal val stateFlow = MutableStateFlow(
        AutomationsUiState(
            automations = emptyList(),
            stats = AutomationsStats.empty,
            isLoading = false,
            searchQuery = "",
            triggerFilter = "all",
            error = null,
            receitas = null,
            simulacoes = emptyMap(),
            receitasErro = null,
            receitasEmAcao = false
        )
    )
    val state: StateFlow<AutomationsUiState> = stateFlow.asStateFlow()

    private fun automationsApi() = ApiClient.automations

    fun loadCentral() {
        viewModelScope.launch {
            runCatching {
                automationsApi().getCentralRevenues()
            }.onSuccess { central ->
                stateFlow.value = stateFlow.value.copy(
                    receitas = central,
                    receitasErro = null
                )
                // Must run after receitas is stored: solicitarSimulacoes compares its argument by
                // identity with stateFlow.value.receitas, so the other order would discard every
                // result.
                solicitarSimulacoes(central)
            }.onFailure { erro ->
                stateFlow.value = stateFlow.value.copy(
                    receitasErro = PorQueFalhou.descrever(erro, "carregar o atendimento automático")
                )
            }
        }
    }

    /**
     * Skips channels whose gatilho is not in AutomationRules.eventosDeEntrada. A channel without
     * automations gives one candidate from its default form only when formularioPadrao is set and
     * ligaPeloPadrao is true; null counts as off. linkedMapOf keeps first-seen order, and getOrPut
     * drops repeated keys, so two channels listing automation 7 yield one "automacao:7".
     */
    private suspend fun solicitarSimulacoes(central: ReceitasDaCentral) {
        val candidatasPorChave = linkedMapOf<String, Candidata>()
        central.receitas.forEach { canal ->
            if (canal.gatilho !in AutomationRules.eventosDeEntrada) return@forEach
            if (canal.automacoes.isEmpty()) {
                val padrao = canal.formularioPadrao
                if (padrao != null && canal.ligaPeloPadrao == true) {
                    candidatasPorChave.getOrPut(AutomationRules.chaveReceita(canal)) {
                        Candidata(
                            id = AutomationRules.chaveReceita(canal),
                            corpo = CorpoDaCandidata(
                                receita = canal.receita,
                                formulario = padrao
                            )
                        )
                    }
                }
            } else {
                canal.automacoes.forEach { receita ->
                    val chave = "automacao:${receita.id}"
                    candidatasPorChave.getOrPut(chave) {
                        Candidata(chave, CorpoDaCandidata(automacaoId = receita.id))
                    }
                }
            }
        }

        // Only the first 30 candidates, in insertion order, are sent; the rest get no simulation.
        val candidatas = candidatasPorChave.values.take(30)
        // With nothing to simulate, old results are cleared and no request is made.
        if (candidatas.isEmpty()) {
            stateFlow.value = stateFlow.value.copy(simulacoes = emptyMap())
            return
        }

        // A failed request gives null, which later becomes an empty simulation map.
        val respostas = runCatching {
            ApiClient.automations.simulateRevenues(
                PedidoDasSimulacoes(candidatas.map { it.corpo })
            ).respostas
        }.getOrNull()

        // Descarta as respostas se a central mudou durante a simulação.
        if (stateFlow.value.receitas !== central) return
        // Responses are matched to candidates by position; with 3 candidates and 2 responses, only
        // the first two ids appear.
        stateFlow.value = stateFlow.value.copy(
            simulacoes = candidatas.mapIndexedNotNull { indice, candidata ->
                respostas?.getOrNull(indice)?.let { resposta -> candidata.id to resposta }
            }.toMap()
        )
    }

    /**
     * Only the filter changes; nothing is reloaded.
     */
    fun setCode(code: String) {
        stateFlow.value = stateFlow.value.copy(triggerFilter = code)
    }

}
