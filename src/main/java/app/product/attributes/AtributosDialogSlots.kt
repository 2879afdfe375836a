/*
 * Holds fixed composable lambdas used as slots in the attributes preview dialog. The RowScope
 * slots are button labels, and the LazyItemScope slots are full-width list items. Each val holds
 * one lambda instance that is created once with the object, and none take parameters. Any text
 * that varies therefore has to come from the code that places these slots.
 */
package app.product.attributes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.albetro.ui4.ErrorMessage

/** Content slots for the attributes preview dialog. */
internal object AtributosDialogSlots {
    val OK_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Ok", color = AppColors.accent)
    }

    val PREVIEW_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Pré-visualizar", color = AppColors.accent, fontWeight = FontWeight.e0)
    }

    /**
     * A spinner in the accent color, centered in a full-width box with 24 dp padding, used as list
     * item content.
     */
    val FAMILIES_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator(color = AppColors.accent) }
    }

    /**
     * Tells the user to filter by name or SKU and tap the button labelled by PREVIEW_BUTTON. The
     * text is passed to ErrorMessage as a title and a message.
     */
    val START_HINT: @Composable LazyItemScope.() -> Unit = {
        ErrorMessage(
            title = "Pré-visualize para começar",
            message = "Filtre por nome ou SKU e toque em Pré-visualizar. As famílias " +
                "aparecem com as sugestões para revisar."
        )
    }

    /**
     * Says that every product in the filter already has a variation attribute.
     */
    val NO_GAPS_HINT: @Composable LazyItemScope.() -> Unit = {
        ErrorMessage(
            title = "Nenhuma família com lacuna",
            message = "Todos os produtos do filtro já têm atributo de variação."
        )
    }

    /**
     * The 10 is only part of the label. Nothing here sets how many items a sample uses.
     */
    val SAMPLE_BUTTON: @Composable RowScope.() -> Unit = { Text("Amostra (10)") }
    val SAVE_BUTTON: @Composable RowScope.() -> Unit = { Text("Gravar") }
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = { Text("Cancelar") }
}
