/*
 * Supplies the inner content of the webhook screens' buttons as composable lambdas with a RowScope
 * receiver. Each companion value builds a WebhookButtonContent with a fixed index and calls
 * Content. Content's when maps that index to either an icon, a spacer and a label, or to a label
 * alone. The index is the only state, and each run of a lambda creates a fresh instance.
 */
package app.integration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.ClipModifiers
import app.pelverix.ui.CouponDeleteIcon
import app.pelverix.ui.EditIconProvider
import app.pelverix.ui.ThemeIconProvider
import H5.WmsWarehouseHelper
import app.mapping.MappingIcon
import theme.AppColors
import com.google.protobuf.M1_2

// Icon and label content of the buttons on the webhook screens, picked by index.
class WebhookButtonContent(private val index: Int) {

    /**
     * Children are emitted straight into the caller's row, so the enclosing RowScope lays them
     * out; for indices 0 to 4 a 6 dp spacer separates a 16 dp icon from the text.
     */
    @Composable
    private fun Content() {
        // Any index outside 0 to 18 falls to the else branch and shows Fechar.
        when (index) {
            0 -> { Icon(ThemeIconProvider.getIcon(), null, Modifier.size(16.dp)); Spacer(Modifier.width(6.dp)); Text("Copiar URL") }
            // Index 1 tints both icon and label with AppColors.warning; index 3 uses the same
            // refresh icon without a tint.
            1 -> { Icon(WmsWarehouseHelper.getRefreshIcon(), null, Modifier.size(16.dp), tint = AppColors.warning); Spacer(Modifier.width(6.dp)); Text("Regenerar segredo", color = AppColors.warning) }
            2 -> { Icon(MappingIcon.getIcon(), null, Modifier.size(16.dp)); Spacer(Modifier.width(6.dp)); Text("Testar mapeamento") }
            3 -> { Icon(WmsWarehouseHelper.getRefreshIcon(), null, Modifier.size(16.dp)); Spacer(Modifier.width(6.dp)); Text("Histórico de payloads") }
            4 -> { Icon(EditIconProvider.getIcon(), null, Modifier.size(16.dp)); Spacer(Modifier.width(6.dp)); Text("Editar configurações") }
            // Indices 5 to 15 show a label only, and several share their text (6 and 9, 10 and 11,
            // 13 to 15), so different call sites get separate lambdas with identical output.
            5 -> Text("Regenerar", color = AppColors.warning)
            6 -> Text("Cancelar")
            7 -> Text("Salvar")
            8 -> Text("Copiar")
            9 -> Text("Cancelar")
            10 -> Text("Tentar de novo")
            11 -> Text("Tentar de novo")
            12 -> Text("Atualizar")
            13 -> Text("Fechar")
            14 -> Text("Fechar")
            15 -> Text("Fechar")
            // Index 16 keeps the icon at its default size, unlike the 16 dp icons of indices 0 to
            // 4.
            16 -> { Icon(ClipModifiers.getIcon(), null); Spacer(Modifier.width(6.dp)); Text("Criar webhook") }
            // Indices 17 and 18 put no spacer between icon and label, and take their font size
            // from M1_2.d, called with the current composer.
            17 -> { Icon(EditIconProvider.getIcon(), null, Modifier.size(16.dp), tint = AppColors.primary); Text("Editar", color = AppColors.primary, fontSize = M1_2.d(Modifier, 4, currentComposer, 13)) }
            18 -> { Icon(CouponDeleteIcon.getIcon(), null, Modifier.size(16.dp), tint = AppColors.warning); Text("Excluir", color = AppColors.warning, fontSize = M1_2.d(Modifier, 4, currentComposer, 13)) }
            else -> Text("Fechar")
        }
    }

    /**
     * Each value matches the shape of a Material 3 button's content parameter, and the value's
     * name is the only way callers pick an index.
     */
    companion object {
        val copyUrlButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(0).Content() }
        val regenerateSecretButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(1).Content() }
        val testMappingButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(2).Content() }
        val payloadHistoryButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(3).Content() }
        val editConfigButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(4).Content() }
        val regenerateButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(5).Content() }
        val cancelButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(6).Content() }
        val saveButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(7).Content() }
        val copyButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(8).Content() }
        val cancelDialogButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(9).Content() }
        val retryButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(10).Content() }
        val retryButtonSecondary: @Composable RowScope.() -> Unit = { WebhookButtonContent(11).Content() }
        val refreshButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(12).Content() }
        val closeButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(13).Content() }
        val closeButtonSecondary: @Composable RowScope.() -> Unit = { WebhookButtonContent(14).Content() }
        val closeDialogButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(15).Content() }
        val createWebhookButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(16).Content() }
        val editWebhookButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(17).Content() }
        val deleteWebhookButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(18).Content() }
        /**
         * Index 19 has no branch of its own, so it reaches the else branch and shows Fechar.
         */
        val defaultCloseButton: @Composable RowScope.() -> Unit = { WebhookButtonContent(19).Content() }
    }
}
