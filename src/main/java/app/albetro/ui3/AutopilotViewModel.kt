package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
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
        val payload = atual.toPolicyMap()
        payload[key] = value
        persist(payload, "Piloto salvo", onSaved)
    }

    /** Altera uma configuração da fadiga do pool. */
    fun saveFatigueSetting(key: String, value: Any, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        val payload = atual.toPolicyMap()
        // Replaces the whole poolPolicy entry with a map holding only this fatigue key.
        payload["poolPolicy"] = mapOf("fadiga" to mapOf(key to value))
        persist(payload, "Política do pool salva", { onSaved(it) })
    }

    /** Altera um valor da política do pool; nulo vira texto vazio. */
    fun savePoolField(key: String, value: Any?, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        val payload = atual.toPolicyMap()
        // Null is sent as an empty string; poolPolicy again holds only this key.
        payload["poolPolicy"] = mapOf(key to (value ?: ""))
        persist(payload, "Política do pool salva", { onSaved(it) })
    }

    /**
     * The server's returned policy replaces the local one; onSaved runs only on success. Failure
     * sets erro and keeps the policy.
     */
    fun persist(payload: LinkedHashMap<String, Any?>, notice: String, onSaved: (String) -> Unit) {
        val atual = state.value.politica ?: return
        viewModelScope.launch {
            state2.value = state2.value.copy(salvando = true, erro = null)
            try {
                val p = ApiClient.autopilot.savePolicy(payload)
                state2.value = state2.value.copy(politica = p, salvando = false, erroDeGesto = null)
                onSaved(notice)
            } catch (t: Throwable) {
                state2.value = state2.value.copy(salvando = false, erro = PorQueFalhou.descrever(t, "salvar"))
            }
        }
    }

    /**
     * Clears aviso and erroDeGesto only; erro is kept.
     */
    fun reset() {
        state2.value = state2.value.copy(aviso = null, erroDeGesto = null)
    }
}
