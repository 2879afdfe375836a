/*
 * Turns an integer kind plus an untyped receiver into a no-argument callback, so one class can
 * stand for many view-model actions. invoke casts the receiver to the view-model type that the
 * kind's branch expects, so each kind must be paired with a receiver of that type or the cast
 * throws ClassCastException. Kinds 0 to 8 expect PontoViewModel, 9 to 19
 * RegistroDoAparelhoViewModel, 20 to 24 BrivavioViewModel, and 25 to 28 and every other value
 * PosVendaInboxViewModel. Most branches forward to one method, while a few read and rewrite the
 * view model's state directly.
 */
package app.ponto

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.albetro.posvenda.PosVendaInboxViewModel
import app.albetro.scheduling.BrivavioViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/** Bound view-model action selected by [kind]. */
internal class ViewReference(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> (receiver as PontoViewModel).recarregar()
            2 -> {
                val viewModel = receiver as PontoViewModel
                val flow = viewModel.state
                // A null pending decision makes the call a no-op; otherwise the pair is split into
                // the adjustment and the approve flag.
                val pending = flow.value.decisaoPendente
                if (pending != null) {
                    val (ajuste, aprovar) = pending
                    // The pending decision is cleared before asking for confirmation, so it is
                    // dropped from state even when confirmarAcao returns false and nothing is
                    // decided.
                    flow.value = flow.value.copy(decisaoPendente = null)
                    if (viewModel.confirmarAcao(if (aprovar) "Aprovar o ajuste" else "Recusar o ajuste")) {
                        // The decision runs in viewModelScope, so it is cancelled together with
                        // the view model.
                        viewModel.viewModelScope.launch { viewModel.decidirAjuste(ajuste, aprovar) }
                    }
                }
            }

            3, 5, 6 -> (receiver as PontoViewModel).fecharDialogo()
            4, 7 -> (receiver as PontoViewModel).cancelarConfirmacao()
            8 -> (receiver as PontoViewModel).abrirPedido()
            9, 11 -> (receiver as RegistroDoAparelhoViewModel).limparRegistro()
            10 -> {
                val viewModel = receiver as RegistroDoAparelhoViewModel
                val flow = viewModel.state
                val form = flow.value.formAparelho
                // Ignores the call while no form is open or a save is already running, so repeated
                // taps cannot start a second registration.
                if (form != null && !form.salvando) {
                    if (form.nome.isBlank()) {
                        flow.value = flow.value.copy(
                            formAparelho = form.copy(erro = "Dê um nome ao aparelho (ex.: Tablet da recepção).")
                        )
                    } else {
                        // salvando is set and the error cleared before launching, so a second tap
                        // hits the guard above; the launched call still receives the earlier form
                        // value, whose salvando is false.
                        flow.value = flow.value.copy(formAparelho = form.copy(salvando = true, erro = null))
                        viewModel.viewModelScope.launch { viewModel.registrarAparelho(form) }
                    }
                }
            }

            12, 13 -> (receiver as RegistroDoAparelhoViewModel).limparErro()
            14, 15, 18 -> (receiver as RegistroDoAparelhoViewModel).limparCampos()
            16 -> {
                // Suggests a device name built from manufacturer and model.
                val flow = (receiver as RegistroDoAparelhoViewModel).state
                val current = flow.value
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // Example: manufacturer "acme" and model "Tab 8" give "Acme Tab 8", while a model
                // "ACME Tab 8" starts with the name, ignoring case, and is used alone so the maker
                // is not repeated.
                var nome = manufacturer?.trim() ?: ""
                // Only the first character is capitalized, with Locale.ROOT so the result does not
                // depend on the device language.
                nome = nome.replaceFirstChar { it.titlecase(Locale.ROOT) }
                val modelo = model?.trim() ?: ""
                if (modelo.isNotEmpty()) {
                    nome = if (nome.isEmpty() || modelo.startsWith(nome, ignoreCase = true)) modelo else "$nome $modelo"
                }
                // Falls back to a generic name when both manufacturer and model end up empty.
                val sugestao = if (nome.isBlank()) "Aparelho Android" else nome
                // Replaces any open form with a new one that is neither saving nor showing an
                // error.
                flow.value = current.copy(formAparelho = AparelhoForm(sugestao, false, null))
            }

            17, 19 -> (receiver as RegistroDoAparelhoViewModel).recarregar()
            20, 21, 22 -> (receiver as BrivavioViewModel).loadInitialData()
            23 -> {
                val flow = (receiver as BrivavioViewModel).state
                flow.value = flow.value.copy(calreRoOffer = null)
            }

            24 -> {
                val viewModel = receiver as BrivavioViewModel
                val flow = viewModel.state
                // The confirmation flag is cleared first; submitCode gets the operation label and
                // a callback that passes the code it receives to submitCross.
                flow.value = flow.value.copy(confirmingCalreRo = false)
                viewModel.submitCode(operationLabel = "Aceitar o cross-dock") { viewModel.submitCross(code = it) }
            }

            25, 26 -> (receiver as PosVendaInboxViewModel).loadInbox()
            27 -> (receiver as PosVendaInboxViewModel).performAction(action = "approve")
            28 -> (receiver as PosVendaInboxViewModel).performAction(action = "reject")
            else -> (receiver as PosVendaInboxViewModel).updateDetail { copy(selected = null, actionError = null) }
        }
    }
}
