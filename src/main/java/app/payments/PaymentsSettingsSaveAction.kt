/*
 * Runs one of two view-model actions, chosen by caseIndex. Index 0 launches loading of settings
 * and providers. Any other index validates the state in _state and launches savePaymentsSettings.
 * Each validation failure writes error with saved = false into the state and stops before
 * launching.
 */
package app.payments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentsSettingsSaveAction(
    private val viewModel: PaymentsViewModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val vm = viewModel
                B7.H_2.v(vm.viewModelScope, null, null, LoadSettingsCoroutine(vm, null), 3)
                vm.viewModelScope.launch(block = LoadProvidersJob(vm, null))
                return
            }
        }
        val vm = viewModel
        val flow = vm._state
        val settings = flow.value.settings
        // A save already in progress makes the call a no-op.
        if (flow.value.isSaving) return
        val hasProvider = settings.provider?.isNotBlank() ?: false
        // A null or blank provider blocks saving; the message depends on whether enabled is true.
        val message = if (hasProvider) {
            null
        } else if (settings.enabled == true) {
            "Escolha o provedor de cobrança antes de salvar."
        } else {
            "Ligue “Aceitar pagamentos” e escolha o provedor de cobrança para salvar."
        }
        if (message != null) {
            flow.value = flow.value.copy(saved = false, error = message)
            return
        }

        val challenge = flow.value.provaPedida
        val password = flow.value.senha
            .takeIf { challenge?.exigida == ConfirmationMethod.SENHA && it.isNotBlank() }
        // When the challenge requires SENHA, a blank password stops the save with an error.
        if (challenge?.exigida == ConfirmationMethod.SENHA && password == null) {
            flow.value = flow.value.copy(
                saved = false,
                error = "Digite sua senha para confirmar que é você.",
            )
            return
        }

        val availableGateways = flow.value.gateways.orEmpty()
        val selectedGateway = settings.provider?.let { provider ->
            availableGateways.filter { it.disponivel == true && it.id.isNullOrBlank().not() }
                .firstOrNull { it.id == provider }
        }
        // Keep only the methods the selected gateway can issue
        val metodosQueEmite = selectedGateway?.metodosQueEmite
        // For example, accepted [PIX, BOLETO] with a gateway emitting [PIX] gives [PIX]. With no
        // matching available gateway, the list is kept unchanged.
        val acceptedMethods = settings.acceptedMethods?.let { methods ->
            if (metodosQueEmite != null) methods.filter { it in metodosQueEmite } else methods
        }
        vm.viewModelScope.launch { savePaymentsSettings(vm, challenge, settings, acceptedMethods, password) }
    }
}
