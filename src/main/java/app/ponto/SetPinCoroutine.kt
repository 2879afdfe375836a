package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.CorpoDoPin

/**
 * Define o PIN de um colaborador. No sucesso avisa e recarrega os
 * colaboradores; na falha guarda o motivo. Em ambos os casos os avisos
 * são reiniciados no fim.
 */
internal suspend fun PontoViewModel.setPin(employee: Colaborador, pin: String) {
    runCatching { ApiClient.ponto.updatePin(employee.id, CorpoDoPin(pin)) }
        .onSuccess {
            _state.value = _state.value.copy(
                aviso = "PIN de ${displayName(employee)} definido.",
                erro = null,
                erroDoPin = null,
            )
            // The list is reloaded only on success. A failure leaves it as it was.
            loadColaboradores()
        }
        .onFailure { err ->
            _state.value = _state.value.copy(
                erroDoPin = PorQueFalhou.descrever(err, "definir o PIN"),
            )
        }
    // This runs after both outcomes, once the notice or PIN error above is written.
    resetAlerts()
}
