/*
 * Runs one of three no-argument actions on PontoViewModel, chosen by kind. The captured
 * MutableState is used as a Boolean flag for kinds 0 and 1, and as the typed PIN otherwise. Every
 * branch returns Unit.
 */
package app.kiosk

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Ações sem argumento sobre o view model do ponto e um estado capturado. */
class ActionRunner(val viewModel: PontoViewModel, val valueState: MutableState<Any?>, val kind: Int) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val s = kotlin.Unit
        val vm = viewModel
        val mostrarPinEm = valueState
        when (kind) {
            0 -> {
                mostrarPinEm.value = false
                // verifyChain is launched in viewModelScope only when setObservacao returns true;
                // otherwise nothing runs.
                if (vm.setObservacao("Verificar integridade")) { vm.viewModelScope.launch { vm.verifyChain() } }
            }
            1 -> {
                mostrarPinEm.value = false
                // The form is reset to an empty Formulario before confirmAction is called.
                vm.state.value = vm.state.value.copy(formulario = Formulario(null, null, false, null))
                vm.confirmAction()
            }
            else -> {
                // In this branch the state must hold a String, or the cast throws.
                val pin = mostrarPinEm.value as String
                val c = vm.state.value.let { it.pinPara }
                // With no pinPara target nothing happens. A PIN that fails PinPolicy.formato only
                // sets erro, and savePin is launched only after setObservacao returns true.
                if (c != null) {
                    if (!PinPolicy.formato.matches(pin)) { vm.state.value = vm.state.value.copy(erro = "O PIN tem de 4 a 8 dígitos.") } else {
                        if (vm.setObservacao("Definir o PIN")) {
                            vm.viewModelScope.launch { vm.savePin(c, pin) }
                        }
                    }
                }
            }
        }
        return s
    }
}
