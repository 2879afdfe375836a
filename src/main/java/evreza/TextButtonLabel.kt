package evreza

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/** [TextButton] reusable button labels. */
internal fun interface TextButtonLabel {
    /** Button label. */
    @Composable
    fun RowScope.label()

    /**
     * CANCEL_BUTTON and DISMISS_BUTTON show the same text but are separate instances, so they
     * never compare equal. Only REMOVE_BUTTON uses the destructive color.
     */
    companion object {
        /** Cancel button label. */
        val CANCEL_BUTTON = TextButtonLabel { Text("Cancelar") }

        /** Delete destructive button label. */
        val REMOVE_BUTTON = TextButtonLabel { Text("Remover", color = AppColors.destructive) }

        /** Second cancel button label. */
        val DISMISS_BUTTON = TextButtonLabel { Text("Cancelar") }

        /** Acknowledge button label. */
        val OK_BUTTON = TextButtonLabel { Text("OK") }

        /** Close button label. */
        val CLOSE_BUTTON = TextButtonLabel { Text("Fechar") }
    }
}
