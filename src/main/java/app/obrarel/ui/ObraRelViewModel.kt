package app.obrarel.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.obrarel.DistOrgMember
import app.albetro.feature.obrarel.ObraRelRule
import app.albetro.feature.obrarel.ObraRelRuleBody
import com.squareup.moshi.Types
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Regras de distribuição de leads aplicadas aos membros da equipe.
 *
 * `MutableStateFlow` privado + `StateFlow` público somente leitura.
 */

class ObraRelViewModel : ViewModel() {

    data class UiState(
        val rules: List<ObraRelRule> = emptyList(),
        /** Membros da equipe. */
        val members: List<DistOrgMember> = emptyList(),
        val isLoading: Boolean = false,
        val actionError: String? = null,
        val loadError: String? = null,
    )

    internal val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    internal val api: ObraRelApi
        get() = ApiClient.obraRel

    /** Carrega as regras e os membros da equipe. */
    fun loadData() {
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true)

            // As duas listas carregam em paralelo (async) — são independentes.
            val rulesDeferred = async { runCatching { api.getObraRelRules() } }
            val membersDeferred = async { runCatching { api.getOrganizationMembers() } }
            // The calls run inside runCatching, so await never throws here, and a failure in one
            // request never cancels the other.
            val rulesResult = rulesDeferred.await()
            val membersResult = membersDeferred.await()

            // Loading ends before either result is applied, so each outcome below is its own state
            // write.
            _state.value = _state.value.copy(isLoading = false)
            rulesResult
                .onSuccess { rules ->
                    _state.value = _state.value.copy(rules = rules)
                }
                .onFailure {
                    // A rules failure goes to loadError, but a members failure goes to
                    // actionError, so clearError dismisses only the members message.
                    _state.value = _state.value.copy(
                        loadError = PorQueFalhou.descrever(it, "carregar as regras")
                    )
                }
            // Membros falhando NÃO derruba as regras.
            membersResult
                .onSuccess { members ->
                    _state.value = _state.value.copy(members = members)
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        actionError = PorQueFalhou.descrever(it, "carregar os membros da equipe")
                    )
                }
        }
    }

    /** Liga/desliga uma regra; em caso de falha, restaura o estado original da regra. */
    fun toggleRule(rule: ObraRelRule, active: Boolean) {
        // Every field is copied from the caller's snapshot, so the update sends the whole rule
        // with only isActive changed.
        val body = ObraRelRuleBody(
            name = rule.name,
            method = rule.method,
            isActive = active,
            maxDealsPerUser = rule.maxDealsPerUser ?: 10,
            userIds = rule.userIds ?: "[]",
            sourceFilters = rule.sourceFilters ?: "[]",
        )
        viewModelScope.launch {
            runCatching { api.updateObraRelRule(rule.id, body) }
                .onSuccess { updated ->
                    _state.value = _state.value.copy(
                        rules = _state.value.rules.map { if (it.id == rule.id) updated else it }
                    )
                }
                .onFailure { e ->
                    // Restaura o estado original da regra.
                    _state.value = _state.value.copy(
                        rules = _state.value.rules.map {
                            // Only isActive is reset, to the snapshot's value. The rest of the
                            // current entry is kept, and an id no longer in the list is left
                            // untouched.
                            if (it.id == rule.id) it.copy(isActive = rule.isActive) else it
                        },
                        actionError = PorQueFalhou.descrever(e, if (active) "ligar a regra" else "desligar a regra"),
                    )
                }
        }
    }

    /** Atualiza uma regra. */
    fun updateRule(ruleId: Int, body: ObraRelRuleBody) {
        viewModelScope.launch {
            // Unlike toggleRule, a failure leaves the listed rule unchanged and only sets
            // actionError.
            runCatching { api.updateObraRelRule(ruleId, body) }
                .onSuccess { updated ->
                    _state.value = _state.value.copy(
                        rules = _state.value.rules.map { if (it.id == ruleId) updated else it }
                    )
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        actionError = PorQueFalhou.descrever(it, "atualizar a regra")
                    )
                }
        }
    }

    fun clearError() {
        _state.value = _state.value.copy(actionError = null)
    }

    /** Mostra uma mensagem de erro da tela (o mesmo aviso das falhas de ação). */
    fun showError(message: String) {
        _state.value = _state.value.copy(actionError = message)
    }

    /** Cria uma regra com os valores do editor (nome, método, ativa, máximo por membro, membros). */
    fun createRule(values: Map<String, Any?>) {
        viewModelScope.launch { createRule(bodyOf(values, null)) }
    }

    /** Salva os valores do editor na regra dada. */
    fun updateRule(rule: ObraRelRule, values: Map<String, Any?>) = updateRule(rule.id, bodyOf(values, rule))

    /** Tira a regra da lista e a exclui na API; se falhar, [restoreRule] a devolve ao seu lugar. */
    fun deleteRule(rule: ObraRelRule) {
        val index = _state.value.rules.indexOfFirst { it.id == rule.id }
        if (index < 0) return
        _state.value = _state.value.copy(rules = _state.value.rules.filterNot { it.id == rule.id })
        viewModelScope.launch { restoreRule(rule.id, index, rule) }
    }

    private fun bodyOf(values: Map<String, Any?>, rule: ObraRelRule?) = ObraRelRuleBody(
        name = values["name"] as String,
        method = (values["method"] as DistributionType).value,
        isActive = values["isActive"] as Boolean,
        maxDealsPerUser = values["maxDealsPerUser"] as Int,
        userIds = idsToJson((values["userIds"] as List<*>).map { it as String }.toSet()),
        sourceFilters = rule?.sourceFilters ?: "[]",
    )

    companion object {
        /** Serializa a lista de ids como array JSON; em caso de falha, `"[]"`. */
        fun idsToJson(ids: Set<String>): String =
            runCatching {
                // The set becomes a list in its own iteration order. An empty set gives "[]", the
                // same text returned on failure.
                ApiClient.moshi.adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).toJson(ids.toList())
            }.getOrDefault("[]")

        /** Desserializa o `userIds` da regra para a lista de ids. */
        fun parseUserIds(rule: ObraRelRule): List<String> {
            val json = rule.userIds
            // Null or empty text yields an empty list without touching Moshi.
            if (json.isNullOrEmpty()) return emptyList()
            // Malformed JSON, a JSON null, or any adapter error also yields an empty list.
            return runCatching {
                ApiClient.moshi.adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).fromJson(json) ?: emptyList()
            }.getOrDefault(emptyList())
        }
    }
}
