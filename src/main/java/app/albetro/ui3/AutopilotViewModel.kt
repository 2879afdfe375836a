package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.PoliticaDoPool
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Estado da tela de campanhas/piloto. */
class AutopilotViewModel : ViewModel() {

    private val state2 = MutableStateFlow(AutopilotUiState())
    val state: StateFlow<AutopilotUiState> = state2.asStateFlow()

    var saving = false

    /** Salva um campo da política. */
    fun saveField(key: String, value: Any, onSaved: (String) -> Unit) {
        // Does nothing without a loaded policy; onSaved is then never called.
        val atual = state.value.politica ?: return
        val payload = toPolicyMap(atual)
        payload[key] = value
        persist(payload, "Piloto salvo", onSaved)
    }

    /** Altera uma configuração da fadiga do pool. */
    fun saveFatigueSetting(key: String, value: Any, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        val payload = toPolicyMap(atual)
        // Replaces the whole poolPolicy entry with a map holding only this fatigue key.
        payload["poolPolicy"] = mapOf("fadiga" to mapOf(key to value))
        persist(payload, "Política do pool salva", { onSaved(it) })
    }

    /** Altera um valor da política do pool; nulo vira texto vazio. */
    fun savePoolField(key: String, value: Any?, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        val payload = toPolicyMap(atual)
        // Null is sent as an empty string; poolPolicy again holds only this key.
        payload["poolPolicy"] = mapOf(key to (value ?: ""))
        persist(payload, "Política do pool salva", { onSaved(it) })
    }

    /**
     * The server's returned policy replaces the local one; onSaved runs only on success. Failure
     * sets erroDeGesto and keeps the policy.
     */
    fun persist(payload: LinkedHashMap<String, Any>, notice: String, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        viewModelScope.launch {
            state2.value = state2.value.copy(salvando = true, erro = null)
            try {
                val p = ApiClient.autopilot.postAutopilotPolicy(payload)
                state2.value = state2.value.copy(politica = p, salvando = false, erroDeGesto = null)
                onSaved(notice)
            } catch (t: Throwable) {
                state2.value = state2.value.copy(salvando = false, erroDeGesto = PorQueFalhou.descrever(t, "salvar"))
            }
        }
    }

    /**
     * Clears aviso and erroDeGesto only; erro is kept.
     */
    fun reset() {
        state2.value = state2.value.copy(aviso = null, erroDeGesto = null)
    }

    /** A conta da sessão (a sua organização); sem ela não há piloto a carregar. */
    fun accountId(): Int? = SessionManager.sessionState.value.user?.organizationId

    /** Lê a política do piloto da conta. */
    fun loadAutopilot(account: Int) {
        viewModelScope.launch {
            state2.value = state2.value.copy(carregando = true, erro = null)
            runCatching { ApiClient.autopilot.getAutopilotPolicy() }
                .onSuccess { state2.value = state2.value.copy(politica = it, carregando = false) }
                .onFailure { state2.value = state2.value.copy(carregando = false, erro = PorQueFalhou.descrever(it, "carregar a política do piloto")) }
        }
    }

    fun reload() {
        accountId()?.let { loadAutopilot(it) }
    }

    /** O aviso sai sozinho depois de três segundos. */
    suspend fun expireMessage() {
        delay(3000)
        state2.value = state2.value.copy(aviso = null)
    }

    /** Grava a política do pool inteira, como os outros campos: a política toda com o pool novo. */
    fun updatePoolPolicy(pool: PoliticaDoPool) {
        val atual = state.value.politica ?: return
        val payload = toPolicyMap(atual)
        payload["poolPolicy"] = pool
        persist(payload, "Política do pool salva") {}
    }
}
