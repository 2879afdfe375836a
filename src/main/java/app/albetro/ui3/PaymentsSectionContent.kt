/*
 * Provides two composable content blocks: an action row for scheduling a post, and the body of the
 * ready-to-approve payments card. Both take their flags from values passed in at construction and
 * keep no state of their own. Clicks go to callbacks, the view model or a MutableState.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.PagamentosDoHoje
import theme.AppColors

/**
 * Linha de ações do agendamento: o primeiro botão só aparece quando ainda
 * não há post e a fase é [ScheduleInfoPhase]; o segundo sempre aparece e
 * ocupa a largura que sobrar.
 */
internal class ScheduleActionsItem(
    private val post: ScheduledPost?,
    private val viewModel: ScheduleViewModel,
    private val title: String,
    private val count: Int,
    private val onDone: () -> Unit,
    private val onConfirm: () -> Unit,
    private val state3: MutableState<ScheduleState>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Row(
            Modifier.fillMaxWidth().padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The modifier on the second button negates this same test, so the two conditions must
            // change together.
            if (post == null && state3.value.phase is ScheduleInfoPhase) {
                // Disabled while publishing, like the confirm button, so neither button can fire
                // during a publish.
                Button(
                    onClick = { viewModel.schedule(title, count, onDone) },
                    modifier = Modifier.weight(1f),
                    enabled = !state3.value.publishing,
                ) {
                    ScheduleButtonContent(state3)
                }
            }
            // When the schedule button is shown, it takes weight 1f and this button keeps its
            // content width. Otherwise this button gets weight 1f and fills the row. Example: a
            // null post in an info phase gives two buttons, with the first one stretched.
            Button(
                onClick = onConfirm,
                modifier = if (post != null || state3.value.phase !is ScheduleInfoPhase) Modifier.weight(1f) else Modifier,
                enabled = !state3.value.publishing,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primaryContainer,
                    contentColor = AppColors.primary,
                ),
            ) {
                PrimaryButtonContent(post)
            }
        }
    }
}

/**
 * Conteúdo do card "Prontos para aprovar": os títulos prontos, quantos
 * ainda estão na fila e os botões de aprovação em lote e da trilha.
 */
internal class PaymentsSectionContent(
    private val hoje: PagamentosDoHoje,
    private val title: String,
    private val state: FinanceTodayUiState,
    private val vm: FinanceiroViewModel,
    private val count: Int,
    private val onOpenAudit: (Boolean) -> Unit,
    private val confirmBatch: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(col: ColumnScope) {
        SectionCard(
            "Prontos para aprovar",
            "boletos casados com o título do ERP e sem nada segurando o gesto — a aprovação pede a confirmação no seu celular",
        )

        val prontos = hoje.prontos
        // The index > 0 check puts dividers only between cards, never above the first.
        prontos.forEachIndexed { index, titulo ->
            if (index > 0) SectionDivider()
            TituloAPagarCard(titulo, title, state, vm)
        }
        // Uses prontosCount, falling back to matchedCount, and shows the note only when that
        // number is larger than the list drawn. Example: 3 cards with prontosCount 10 gives "3 de
        // 10". If both counts are null, no note appears.
        val pendentes = hoje.prontosCount ?: hoje.matchedCount
        if (pendentes != null && pendentes > prontos.size) {
            Spacer(Modifier.padding(2.dp))
            SectionNote(
                "${prontos.size.formatted()} de ${pendentes.formatted()} — os demais estão na fila",
            )
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The batch button needs more than one item. It is enabled only when no batch is in
            // flight and no single approval is pending. Clicking it only sets confirmBatch to
            // true; it does not approve directly.
            if (count > 1) {
                Button(
                    onClick = { confirmBatch.value = true },
                    enabled = !state.batchInFlight && state.approvingId == null,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) {
                    BatchButtonContent(state)
                }
                // The spacer sits inside the if, so no gap is left when the batch button is
                // absent.
                Spacer(Modifier.width(8.dp))
            }
            // The audit button always appears and calls onOpenAudit with true.
            OutlinedButton(
                onClick = { onOpenAudit(true) },
            ) {
                Text("Trilha de aprovações do dia", fontSize = 12.sp)
            }
        }
    }
}
