/*
 * Asks the server to verify the chain of marcações and turns the outcome into a message in cadeia,
 * or a thrown failure into erro, then calls resetState.
 */
package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.finance.formatarInteiro

suspend fun PontoViewModel.verifyChain() {
    val resultado = runCatching { ApiClient.ponto.verifyChain() }
    resultado.onSuccess { cadeia ->
        val mensagem = when {
            // A broken chain is reported before the total is checked, and a missing firstBrokenNsr
            // is shown as "?".
            !cadeia.valid ->
                "Cadeia quebrada a partir do NSR ${cadeia.firstBrokenNsr ?: "?"}. As marcações seguintes dependem desta \u2014 a fiscalização vai apontar a divergência."
            cadeia.total == 0L ->
                "Nenhuma marcação registrada ainda \u2014 não há cadeia para verificar."
            else ->
                "${formatarInteiro(cadeia.total)} ${if (cadeia.total == 1L) "marcação verificada" else "marcações verificadas"} \u2014 nenhuma adulteração detectada."
        }
        _uiState.value = _uiState.value.copy(cadeia = mensagem)
    }
    resultado.exceptionOrNull()?.let { e ->
        _uiState.value = _uiState.value.copy(erro = PorQueFalhou.descrever(e, "verificar a integridade da cadeia"))
    }
    // This runs whether the call succeeded or failed.
    resetState()
}
