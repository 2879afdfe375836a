/*
 * Sealed set of singleton label objects, each drawing one fixed Text as a button's content. Every
 * object overrides the same RowScope extension, so a caller can hold any of them as an
 * ActionButtonContent and draw it without knowing which one it is.
 */
package app.recruitment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

/* Rótulos usados como conteúdo dos TextButton da tela de recrutamento. */
internal sealed interface ActionButtonContent {
    /**
     * Because this is an extension on RowScope, it can only be called where a RowScope receiver is
     * in scope.
     */
    @Composable
    fun RowScope.Content()
    /**
     * As a data object it is a singleton, so a `when` over ActionButtonContent can match it
     * exactly.
     */
    data object AGENDAR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Agendar")
        }
    }
    /**
     * CANCELAR_LABEL, CANCELAR_DIALOG_LABEL, CANCELAR_FORM_LABEL, CANCELAR_STAGE_LABEL and
     * CANCELAR_DEFAULT_LABEL show the same text but are separate objects, so editing one leaves
     * the others unchanged.
     */
    data object CANCELAR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    }
    data object EXCLUIR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            // This is the only label that takes its color from AppColors.error; every other label
            // except CRIAR_ETAPAS_PADRAO_LABEL uses Text's default color.
            Text("Excluir", color = AppColors.error)
        }
    }
    data object CANCELAR_DIALOG_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    }
    data object CRIAR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Criar")
        }
    }
    data object CANCELAR_FORM_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    }
    data object SALVAR_E_MOVER_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Salvar e mover")
        }
    }
    data object CANCELAR_STAGE_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    }
    data object CRIAR_ETAPAS_PADRAO_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            // This is the only label that sets both a color (AppColors.primary) and a font weight.
            Text("Criar etapas padrão", color = AppColors.primary, fontWeight = FontWeight.Medium)
        }
    }
    data object ADICIONAR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Adicionar")
        }
    }
    data object SALVAR_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Salvar")
        }
    }
    data object CANCELAR_DEFAULT_LABEL : ActionButtonContent {
        @Composable
        override fun RowScope.Content() {
            Text("Cancelar")
        }
    }
}
