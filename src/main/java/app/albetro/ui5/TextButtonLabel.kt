/*
 * Holds ready-made label content for dialog TextButtons. Each label is a RowScope composable
 * lambda, so it can be passed straight in as a button's content. Being vals on an object, each
 * lambda is created once and the same instance is reused on every recomposition.
 */
package app.albetro.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

// Rotulos dos TextButtons dos dialogos
internal object TextButtonLabel {
    val swap: @Composable RowScope.() -> Unit = { Text("Trocar") }
    val cancelSwap: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    /**
     * retry and retryLoad show the same text but stay separate fields, as do the many cancel
     * labels below.
     */
    val retry: @Composable RowScope.() -> Unit = { Text("Tentar de novo") }
    val save: @Composable RowScope.() -> Unit = { Text("Salvar") }
    val cancelSave: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    /**
     * Destructive actions, here and in deleteStage, use the danger color to set them apart from
     * neutral labels.
     */
    val delete: @Composable RowScope.() -> Unit = { Text("Excluir", color = AppColors.Danger) }
    val close: @Composable RowScope.() -> Unit = { Text("Fechar") }
    val apply: @Composable RowScope.() -> Unit = { Text("Aplicar") }
    val clear: @Composable RowScope.() -> Unit = { Text("Limpar") }
    val retryLoad: @Composable RowScope.() -> Unit = { Text("Tentar de novo") }
    val cancelFilter: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val closeDetails: @Composable RowScope.() -> Unit = { Text("Fechar") }
    val create: @Composable RowScope.() -> Unit = { Text("Criar") }
    val cancelCreate: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val cancelMove: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val cancelEdit: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val cancelRename: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val cancelDelete: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val deleteStage: @Composable RowScope.() -> Unit = { Text("Excluir", color = AppColors.Danger) }
    val cancelStageDelete: @Composable RowScope.() -> Unit = { Text("Cancelar") }
}
