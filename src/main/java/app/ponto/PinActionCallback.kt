/*
 * Runs one of three kiosk actions chosen by kind, each reading or writing kioskViewModel.state and
 * pinState. Kinds 0 and 1 set pinState to false first. Kind 0 then starts an integrity check, kind
 * 1 clears the collaborator form and reloads members, and any other kind checks a typed PIN and
 * saves it for the collaborator in pinPara. Kind 0 and the PIN kind start their coroutine only
 * when requireAuthorization returns true.
 */
package app.ponto

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ponto.Colaborador
import kotlinx.coroutines.launch

/**
 * Function0 action callbacks for the kiosk screen; [kind] selects which callback runs.
 */
class PinActionCallback(
  val kioskViewModel: Kiosk,
  val pinState: MutableState<Any?>,
  val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    val kioskViewModel = kioskViewModel
    when (kind) {
      0 -> {
        pinState.value = false
        if (kioskViewModel.requireAuthorization("Verificar integridade")) {
          kioskViewModel.viewModelScope.launch(block = ChainVerifyCoroutine(kioskViewModel, null))
        }
        return Unit
      }
      1 -> {
        pinState.value = false
        val state = kioskViewModel.state
        // Replaces the state with a copy that holds a fresh CollaboratorFormState(null, null,
        // false, null), before setMembers reloads the list.
        state.value = KioskUiState.`copy$default`(
          state.value, null, null, null, null, null, null, false, null, null, null,
          null, null, null, null, CollaboratorFormState(null, null, false, null), false, null, null, null, 507903
        )
        kioskViewModel.setMembers()
        return Unit
      }
      else -> {
        // For this kind, pinState must hold the typed PIN as a String; the cast throws on any
        // other value.
        val pin = pinState.value as String
        val state = kioskViewModel.state
        val colaborador: Colaborador? = state.value.pinPara
        // When no collaborator is set in pinPara, the PIN is dropped without any message.
        if (colaborador != null) {
          if (!ChecklistViewModel.pinPattern.matches(pin)) {
            // A PIN that pinPattern rejects only writes the error message into state, and nothing
            // is saved.
            state.value = KioskUiState.`copy$default`(
              state.value,
              null,
              null,
              null,
              null,
              null,
              null,
              false,
              null,
              null,
              null,
              null,
              "O PIN tem de 4 a 8 dígitos.",
              null,
              null,
              null,
              false,
              null,
              null,
              null,
              522239
            )
          } else if (kioskViewModel.requireAuthorization("Definir o PIN")) {
            kioskViewModel.viewModelScope.launch(block = SetPinCoroutine(kioskViewModel, colaborador, pin, null))
          }
        }
        return Unit
      }
    }
  }
}
