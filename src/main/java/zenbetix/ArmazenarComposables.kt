/*
 * Holds fixed composable lambdas for the putaway screen: four text labels in row scope and one
 * empty-state list item. Because they are object vals, each lambda is built once and the same
 * instance is reused on every composition.
 */
package zenbetix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.albetro.ui.EmptyState
import theme.AppColors
import app.brivovex.surfaceTextColor
import app.brivovex.warningColor

internal object ArmazenarComposables {

    val primeiro:
        @Composable RowScope.() -> Unit =
        { Text("Ok", color = surfaceTextColor) }
    val segundo: @Composable LazyItemScope.() -> Unit = { EmptyState("Nada a armazenar", description = "As tarefas nascem quando um recebimento é conferido.") }
    val terceiro:
        @Composable RowScope.() -> Unit =
        { Text("Voltar") }
    /**
     * The cancel label uses the warning color, while the next one uses the error color, so the two
     * cancel options look different.
     */
    val quarto:
        @Composable RowScope.() -> Unit =
        { Text("Cancelar a tarefa", color = warningColor) }
    val quinto:
        @Composable RowScope.() -> Unit =
        { Text("Não dá para guardar — cancelar tarefa", color = AppColors.errorColor) }
}
