/*
 * Handles the two switches of the recovery settings. Variant 0 turns the feature on or off; any
 * other variant answers whether past carts are included.
 */
package app.syteno.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.syteno.SyteNoSettingsPatch
import kotlinx.coroutines.launch

class ToggleHandler(val owner: SyteNoViewModel, val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val enabled = arg as Boolean
                val state = owner.stateFlow
                if (enabled) {
                    // Turning on requires podeConfigurar and a non-null toSettings(). It opens the
                    // question in the reading state before calling applyToggle(false).
                    if (state.value.podeConfigurar && state.value.toSettings() != null) {
                        state.value = state.value.copy(
                            pergunta = PerguntaDeLigar(incluirPassado = false, previa = null, lendo = true, previaErro = null)
                        )
                        owner.applyToggle(incluirPassado = false)
                    }
                } else if (state.value.toSettings() != null && state.value.podeConfigurar) {
                    val patch = SyteNoSettingsPatch(enabled = false)
                    if (patch.enabled != true) {
                        owner.viewModelScope.launch(block = SaveSettingsCoroutine(owner, patch, null))
                    }
                }
            }
            else -> {
                val incluir = arg as Boolean
                val state = owner.stateFlow
                // When no question is open, nothing happens.
                val pergunta = state.value.pergunta ?: return Unit
                // Declining past carts once a preview exists bumps owner.generation and keeps that
                // preview. Otherwise the choice goes to applyToggle.
                if (!incluir && pergunta.previa != null) {
                    owner.generation++
                    state.value = state.value.copy(pergunta = pergunta.copy(incluirPassado = false, lendo = false))
                } else {
                    owner.applyToggle(incluir)
                }
            }
        }
        return Unit
    }
}
