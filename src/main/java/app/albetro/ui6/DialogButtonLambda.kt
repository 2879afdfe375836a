/*
 * Draws one fixed piece of Compose UI for each integer index, so one class can serve many small
 * composable slots such as button labels, a loading row, a spacer and two selector sections. A
 * caller takes a prebuilt instance from the companion object and invokes it inside composable
 * code. Invoke switches on the stored index and emits the matching element. The index never
 * changes after construction, so an instance gives the same output on every recomposition.
 */
package app.albetro.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.brivovex.ComposeComponents

// Shared content for button labels and list items; the index picks which one is drawn.
class DialogButtonLambda(val caseIndex: Int) {
    /**
     * As a composable operator, invoke lets an instance be called like a function, for example
     * cancelButton(scope), and it may only be called from composable code.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Indices 0 through 26 have their own branches, and every other value, including 27 and
        // negative numbers, falls through to else.
        when (caseIndex) {
            // Indices 0, 4, 12 and 20 to 23 all draw the same plain label, so they differ only in
            // which companion instance a caller picks.
            0 -> Text("Cancelar")
            1 -> Text("Tirar a foto", color = AppColors.muted)
            2 -> Text("Tirar foto", color = ComposeComponents.surfaceTextColor)
            3 -> Text("Escolher da galeria", color = ComposeComponents.surfaceTextColor)
            4 -> Text("Cancelar")
            // The box fills the width and pads 24.dp on every side around a 22.dp spinner, so the
            // row is about 24 + 22 + 24 = 70.dp tall, with the spinner centered.
            5 -> Box(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            }

            // This branch adds 12.dp of vertical space and draws nothing visible.
            6 -> Spacer(Modifier.height(12.dp))
            7 -> Text("Todas", fontSize = 12.sp)
            8 -> Text("Nenhuma", fontSize = 12.sp)
            9 -> Text("Salvar")
            10 -> Text("Migrar galeria", color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.e0)
            11 -> Text("Excluir", color = AppColors.danger, fontWeight = FontWeight.e0)
            12 -> Text("Cancelar")
            // Indices 13 and 14 hand drawing to CharSelectors.Section, each with a different
            // SelectorContents section.
            13 -> CharSelectors.Section(SelectorContents.firstSection)
            14 -> CharSelectors.Section(SelectorContents.secondSection)
            15 -> Text("DETALHE POR LINHA", color = AppColors.muted, fontSize = 11.sp, fontWeight = FontWeight.e0)
            16 -> Text("Aplicar", fontWeight = FontWeight.f0)
            17 -> Text("Limpar")
            // Index 18, index 26 and the else branch show the same retry text in the primary
            // color, at 13.sp, 12.sp, and 12.sp with FontWeight.e0.
            18 -> Text("Tentar de novo", color = AppColors.primary, fontSize = 13.sp)
            19 -> Text("Excluir", color = AppColors.danger)
            20 -> Text("Cancelar")
            21 -> Text("Cancelar")
            22 -> Text("Cancelar")
            23 -> Text("Cancelar")
            24 -> Text("+")
            25 -> Text("+")
            26 -> Text("Tentar de novo", color = AppColors.primary, fontSize = 12.sp)
            else -> Text("Tentar de novo", color = AppColors.primary, fontSize = 12.sp, fontWeight = FontWeight.e0)
        }
    }

    /**
     * Each instance is built once when the companion initializes. Indices 0 to 27 each appear
     * exactly once, 28 instances in all, so callers reuse the same objects across recompositions.
     */
    companion object {
        val cancelButton = DialogButtonLambda(0)
        val takePhotoButton = DialogButtonLambda(1)
        val takePhotoAltButton = DialogButtonLambda(2)
        val chooseGalleryButton = DialogButtonLambda(3)
        val cancelDialogButton = DialogButtonLambda(4)
        val loadingItem = DialogButtonLambda(5)
        val spacerItem = DialogButtonLambda(6)
        val allFilterButton = DialogButtonLambda(7)
        val noneFilterButton = DialogButtonLambda(8)
        val saveButton = DialogButtonLambda(9)
        val migrateGalleryButton = DialogButtonLambda(10)
        val deleteButton = DialogButtonLambda(11)
        val cancelFormButton = DialogButtonLambda(12)
        val firstSectionItem = DialogButtonLambda(13)
        val secondSectionItem = DialogButtonLambda(14)
        val detailLineButton = DialogButtonLambda(15)
        val applyButton = DialogButtonLambda(16)
        val clearButton = DialogButtonLambda(17)
        val retryButton = DialogButtonLambda(18)
        val deleteConfirmButton = DialogButtonLambda(19)
        val cancelConfirmButton = DialogButtonLambda(20)
        val cancelPromptButton = DialogButtonLambda(21)
        val cancelSheetButton = DialogButtonLambda(22)
        val cancelOtherButton = DialogButtonLambda(23)
        val addButton = DialogButtonLambda(24)
        val addItemButton = DialogButtonLambda(25)
        val retryAltButton = DialogButtonLambda(26)
        /**
         * Index 27 has no branch of its own and is drawn by else.
         */
        val retryWideButton = DialogButtonLambda(27)
    }
}
