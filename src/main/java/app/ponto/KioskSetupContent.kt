/*
 * Renders one of two parts of the kiosk registration screen from a shared RegistrarUiState and
 * RegistrarViewModel: the register button or the form body with text field, helper text and
 * optional message. The part is fixed when the object is built, by which public constructor is
 * called. User actions go back through registrar::registrar for clicks and onTextoChange for
 * typing.
 */
package app.ponto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.RegistrarButtonContent
import components.HelperText
import components.MutedTextColor

/**
 * Content slots of the kiosk registration screen; [kind] selects the register button (0)
 * or the form body (1).
 */
class KioskSetupContent private constructor(
  val kind: Int,
  val registrar: RegistrarViewModel,
  val state: RegistrarUiState
) {
  /**
   * Only the parameter order picks the part: passing the view model first builds the button (kind
   * 0).
   */
  constructor(registrar: RegistrarViewModel, state: RegistrarUiState) : this(0, registrar, state)

  /**
   * Passing the state first builds the form body (kind 1), so swapping the arguments changes what
   * is drawn.
   */
  constructor(state: RegistrarUiState, registrar: RegistrarViewModel) : this(1, registrar, state)

  @Composable
  fun Content() {
    when (kind) {
      0 -> {
        // The button is disabled while state.enviando is true, so a second tap cannot start
        // another registration during a send.
        Button(
          onClick = registrar::registrar,
          enabled = !state.enviando
        ) {
          RegistrarButtonContent(state)
        }
        return
      }
      else -> {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
          OutlinedTextField(
            value = state.texto,
            onValueChange = { registrar.onTextoChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = KioskSetupLabels.fieldLabel,
            singleLine = true
          )
          HelperText("Autoriza este aparelho como quiosque de ponto desta empresa. Só quem administra o ponto pode fazer isso.")
          // Copying to a local lets the null check below smart-cast mensagem to a non-null String.
          val mensagem = state.mensagem
          if (mensagem != null) {
            Text(text = mensagem, color = MutedTextColor, fontSize = 13.sp)
          }
        }
      }
    }
  }
}
