/*
 * Keeps fixed composable lambdas that show the text for an empty day in a lazy list and the labels
 * of dialog buttons in a row. Each one is created once, so every call site reuses the same
 * instance.
 */
package app.albetro.hashing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

object ComposeSlots {
    /**
     * Muted 13 sp text, padded 4 dp at the start.
     */
    val EmptyListText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Nenhuma atividade neste dia.",
            modifier = Modifier.padding(start = 4.dp),
            color = AppColors.MutedText,
            fontSize = 13.sp
        )
    }

    /**
     * The only label drawn in the Danger colour.
     */
    val DeleteButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Excluir",
            color = AppColors.Danger
        )
    }

    val CompleteButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Concluir"
        )
    }

    /**
     * The four cancel slots show the same text; they differ only in whether the text is passed by
     * name.
     */
    val CancelButton: @Composable RowScope.() -> Unit = {
        Text(
            "Cancelar"
        )
    }

    val CancelAltButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    val CancelOtherButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }

    /**
     * Shows the same text as CompleteButton.
     */
    val ConfirmButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Concluir"
        )
    }

    val FallbackCancelButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancelar"
        )
    }
}
