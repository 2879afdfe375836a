/*
 * Holds the app-wide terms status: a lazily built API and one state flow, which refreshStatus
 * rewrites from the server's status or resets to the default on any failure.
 */
package app.bridge

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object TermsAcceptanceManager {

    val api: Lazy<Any?> =
        lazy(ProviderFactory(0))

    private val uiState = MutableStateFlow(AcceptanceStatusState())
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Exposes the same mutable flow, so callers can write to it; uiStateFlow is the read-only
     * view.
     */
    val statusFlow get() = uiState
    suspend fun refreshStatus() {
        val r = runCatching { (api.value as ReaceiteApi).fetchReceiptStatus() }
        r.onSuccess { s ->
            uiState.value =
                AcceptanceStatusState(
                    mode = when {
                        s == null -> LegalUiStatus.NADA
                        // Pending documents outrank avisos: TELA only when podeAceitar is set,
                        // otherwise FAIXA.
                        s.pendentes.isNotEmpty() ->
                            if (s.podeAceitar) LegalUiStatus.TELA else LegalUiStatus.FAIXA
                        s.avisos.isNotEmpty() -> LegalUiStatus.AVISO
                        else -> LegalUiStatus.NADA
                    },
                    status = s,
                )
        }
        r.onFailure { e ->
            Log.w("AceiteDeTermos", "reaccept-status falhou — não tranco ninguém por erro nosso: ${e.message}")
            uiState.value = AcceptanceStatusState()
        }
    }
}
