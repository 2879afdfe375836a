/*
 * Provides shared composable contents for dialog buttons and list items, each chosen by a fixed
 * index held in a companion instance. The RowScope invoke draws button labels, and index 13 draws
 * a danger-tinted delete icon, a gap and a label. The LazyItemScope invoke draws the members
 * header or the empty-list message. An index with no branch in the called overload draws nothing,
 * so membersTitle used inside a row renders empty.
 */
package team.members.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.SectionHeader
import icons.DeleteIcon
import theme.AppColors

/**
 * index picks the branch in both invoke overloads, and the companion defines the values 0 through
 * 16.
 */
internal class TeamDialogLambda(private val index: Int) {

    companion object {
        /**
         * Several entries share a label such as OK, Cancelar, Salvar or Concluído, but they are
         * separate instances with distinct indexes.
         */
        val okButton = TeamDialogLambda(0)
        val confirmPurchaseButton = TeamDialogLambda(1)
        val cancelButton = TeamDialogLambda(2)
        val okDialogButton = TeamDialogLambda(3)
        val saveButton = TeamDialogLambda(4)
        val cancelDialogButton = TeamDialogLambda(5)
        val cancelFormButton = TeamDialogLambda(6)
        val cancelListButton = TeamDialogLambda(7)
        val completedButton = TeamDialogLambda(8)
        val saveListButton = TeamDialogLambda(9)
        val cancelItemButton = TeamDialogLambda(10)
        val closeButton = TeamDialogLambda(11)
        val completedTagButton = TeamDialogLambda(12)
        val removeButton = TeamDialogLambda(13)
        val membersTitle = TeamDialogLambda(14)
        val noMembersMessage = TeamDialogLambda(15)
        val cancelFallbackButton = TeamDialogLambda(16)
    }

    /**
     * scope is never read; the parameter only selects this overload for row content such as button
     * bodies.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        when (index) {
            0 -> Text(text = "OK")
            1 -> Text(text = "Confirmar compra")
            2 -> Text(text = "Cancelar")
            3 -> Text(text = "OK")
            4 -> Text(text = "Salvar")
            5 -> Text(text = "Cancelar")
            6 -> Text(text = "Cancelar")
            7 -> Text(text = "Cancelar")
            8 -> Text(text = "Concluído")
            9 -> Text(text = "Salvar")
            10 -> Text(text = "Cancelar")
            11 -> Text(text = "Fechar")
            12 -> Text(text = "Concluído")
            13 -> {
                // A single tint value colors both the icon and the text, so the two always match.
                val tint = AppColors.danger
                Icon(DeleteIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
                Spacer(Modifier.width(4.dp))
                Text(text = "Remover", color = tint)
            }
            16 -> Text(text = "Cancelar")
        }
    }

    /**
     * Only indexes 14 and 15 produce output here; every other index falls through and draws
     * nothing.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (index) {
            14 -> SectionHeader(title = "Membros")
            15 -> Text(
                text = "Nenhum membro encontrado.",
                fontSize = 13.sp,
                color = AppColors.textMuted,
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 8.dp),
            )
        }
    }
}
