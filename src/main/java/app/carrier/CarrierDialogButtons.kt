/*
 * Provides button label content for the carrier screens: each function emits only text, or an Add
 * icon, spacer and text, with no click handling, so the caller supplies the button and its action.
 */
package app.carrier

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun CancelButton() = Text("Cancelar")

/**
 * Emits icon, spacer and text as siblings without its own Row, so they line up only inside a
 * row-based slot such as a button's content.
 */
@Composable
fun AddWindowButton() {
    Icon(Icons.Default.Add, null, tint = AppColors.Accent)
    Spacer(Modifier.width(4.dp))
    Text("Adicionar janela", color = AppColors.Accent)
}

@Composable
fun DeactivateButton() = Text("Desativar", color = AppColors.Danger)

@Composable
fun CancelDialogButton() = Text("Cancelar")

@Composable
fun OkButton() = Text("OK")

@Composable
fun NewCarrierButton() {
    // Has no tint, so the icon takes the content color of its enclosing scope, unlike the
    // accent-tinted icon above.
    Icon(Icons.Default.Add, null)
    Spacer(Modifier.width(6.dp))
    Text("Nova transportadora")
}

@Composable
fun DeactivateLabelButton() = Text(
    "Desativar",
    color = AppColors.Danger,
    fontSize = 13.sp
)

@Composable
fun SaveButton() = Text("Salvar")
