package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui6.mil

/**
 * Pede ao backend o veredito da cadeia de marcações e publica o texto do resultado no estado;
 * na falha, o motivo vai para o aviso.
 */
internal suspend fun PontoViewModel.runChainVerify() {
    runCatching { ApiClient.ponto.verifyChain() }
        .onSuccess { r ->
            val veredito = when {
                // Validity is checked first, so a broken chain is reported even when total is
                // zero; a missing NSR shows as "?".
                !r.valid -> "Cadeia quebrada a partir do NSR ${r.firstBrokenNsr ?: "?"}. " +
                    "As marcações seguintes dependem desta — a fiscalização vai apontar a divergência."
                r.total == 0 -> "Nenhuma marcação registrada ainda — não há cadeia para verificar."
                else -> "${r.total.mil()} ${if (r.total == 1) "marcação verificada" else "marcações verificadas"} — nenhuma adulteração detectada."
            }
            // Only cadeia changes; the rest of the state is kept.
            state.value = state.value.copy(cadeia = veredito)
        }
        .onFailure { e ->
            state.value = state.value.copy(aviso = PorQueFalhou.descrever(e, "verificar a integridade da cadeia"))
        }
    // Runs after both success and failure.
    resetAlerts()
}
