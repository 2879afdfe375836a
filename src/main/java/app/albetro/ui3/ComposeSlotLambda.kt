/*
 * Builds a composable body whose variant is picked by the integer type, reading the given State
 * each time it runs and casting its value to what that branch expects. Variants 0 to 2 color the
 * text as an error when the cast screen state holds one. Variant 3 and any other value show a
 * small spinner while a busy flag is set. A state whose value doesn't match its type makes the
 * cast fail at composition.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Conteúdo composable de um item de lista ou de um TextButton. [type] escolhe a variante;
 * [state] é lido a cada recomposição para decidir a cor ou mostrar um indicador de progresso.
 */
fun ComposeSlotLambda(
    text: String,
    state: State<*>,
    type: Int,
): @Composable Any.() -> Unit = {
    when (type) {
        // Only this variant adds padding.
        0 -> Text(
            text = text,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            color = if ((state.value as MediaActionsUiState).erro != null) AppColors.Error else AppColors.TextMuted,
            fontSize = 12.sp,
        )
        1 -> Text(
            text = text,
            color = if ((state.value as InstagramUiState).erro != null) AppColors.Error else AppColors.TextMuted,
            fontSize = 12.sp,
        )
        2 -> Text(
            text = text,
            color = if ((state.value as SaveUiState).error != null) AppColors.Error else AppColors.TextMuted,
            fontSize = 12.sp,
        )
        3 -> {
            // Here the state must hold a Boolean.
            val busy = state.value as Boolean
            if (busy) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                // For text "foto" this reads "Restaurar foto da lixeira".
                Text(text = "Restaurar $text da lixeira")
            }
        }
        else -> {
            // Any type other than 0 to 3 lands here, so the state must hold a PhotoEditState.
            val enviando = (state.value as PhotoEditState).enviando
            if (enviando) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp))
            } else {
                Text(text = "Enviar para $text")
            }
        }
    }
}
