package app.albetro.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import theme.AppColors

// As setas de chamada recebida e feita do histórico (arte provisória: as do Material).
fun callIconInbound(): ImageVector = Icons.AutoMirrored.Filled.CallReceived

fun callIconOutbound(): ImageVector = Icons.AutoMirrored.Filled.CallMade

/** A falha de uma carga dentro da lista, com o botão que tenta de novo. */
@Composable
fun InlineError(message: String, modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = AppColors.ErrorText, fontSize = 13.sp)
        TextButton(onClick = onRetry) { Text("Tentar novamente") }
    }
}
