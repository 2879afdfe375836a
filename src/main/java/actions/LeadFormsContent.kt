/*
 * Renders one of four Compose UIs, chosen by the tag `t`, from three untyped slots (`traits`,
 * `state`, `values`) that are cast only when `invoke` runs, so each caller must fill the slots
 * with the types its tag expects. Tag 0 forwards to a stored composable, and tag 1 draws segmented
 * buttons. Tag 2 draws a family-selection action row, and any other tag draws the
 * batch-confirmation section driven by a `BrivovexUiState` and its `BrivovexViewModel`. `traits`
 * is reused per branch as the selected index, the selected count or the percentage threshold.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import app.albetro.feature.leadforms.LeadFormField
import common.PreviaLabel
import app.brivovex.BrivovexUiState
import brivovex.BrivovexViewModel
import brivovex.EstadoConcluido
import brivovex.EstadoOcioso
import app.brivovex.EstadoRodando
import brivovex.HintText
import brivovex.LoteLabels
import brivovex.SectionHeader
import brivovex.formatCents
import brivovex.formatNumber
import brivovex.motivosLabels
import brivovex.progressColor
import brivovex.toFilterDate
import familias.FamiliasAction
import familias.FamiliasLabels
import familias.FamiliasUiState
import familias.FamiliasViewModel
import shared.PercentLabel
import theme.AppColors
import widgets.SelectedCountLabel

class LeadFormsContent(
    val traits: Int,
    val state: Any,
    val values: Any,
    val t: Int,
) {
    /**
     * Takes `state` before `traits` and delegates to the primary constructor, so both argument
     * orders build an identical object.
     */
    constructor(state: Any, traits: Int, values: Any, t: Int) : this(traits, state, values, t)

    /**
     * The casts are unchecked, so a slot holding the wrong type fails with ClassCastException when
     * it is cast or first used during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Only 0, 1 and 2 have their own branches; every other value, negative ones included,
        // reaches the batch section.
        when (t) {
            // `traits` is handed through unchanged as the composable's Int argument.
            0 -> (state as @Composable (Int, LeadFormField) -> Unit)(traits, values as LeadFormField)
            // `SegmentedButton` is an extension on this scope, so tag 1 needs a real
            // `SingleChoiceSegmentedButtonRowScope`; a null scope throws here.
            1 -> with(scope as SingleChoiceSegmentedButtonRowScope) {
                val options = state as List<*>
                val onSelect = values as (Int) -> Unit
                // Every option must be a String. An option is selected when its index equals
                // `traits`, so a value such as -1 or one past the end selects none.
                options.forEachIndexed { index, option ->
                    val label = option as String
                    // Keying on `onSelect` and `index` keeps the same click lambda across
                    // recompositions and rebuilds it only when the callback or position changes.
                    val onClick = remember(onSelect, index) { { onSelect(index) } }
                    SegmentedButton(
                        selected = index == traits,
                        onClick = onClick,
                        shape = SegmentedButtonDefaults.itemShape(index, options.size),
                        colors = SegmentedButtonDefaults.colors(
                            AppColors.accent,
                            AppColors.surface,
                            AppColors.accent,
                            AppColors.surface,
                            AppColors.ink,
                        ),
                        label = { Text(label) },
                    )
                }
            }
            2 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // Reading `uiState.value` inside this composable makes the row recompose whenever
                // that State changes.
                val uiState = values as State<FamiliasUiState>
                // Here `traits` is the selected count; for example, 3 produces "3 selecionados · "
                // followed by the `familiasComLacuna` figure.
                HintText(
                    formatNumber(traits.toLong()) + " selecionados \u00b7 " +
                        formatNumber(uiState.value.familiasComLacuna) + " fam\u00edlias com lacuna"
                )
                // The weighted spacer takes the free width, which pushes both buttons to the row's
                // end.
                Spacer(Modifier.weight(1f))
                val viewModel = state as FamiliasViewModel
                // Remembered per view model, so the action object survives recomposition; the 0
                // here and the 1 below are the only difference between the two actions.
                val onFirst = remember(viewModel) { FamiliasAction(viewModel, 0) }
                // Both buttons are enabled only when at least one item is selected and `ocupado`
                // is false.
                TextButton(
                    onClick = onFirst,
                    enabled = traits > 0 && !uiState.value.ocupado,
                    content = FamiliasLabels.primaryAction,
                )
                val onSecond = remember(viewModel) { FamiliasAction(viewModel, 1) }
                TextButton(
                    onClick = onSecond,
                    enabled = traits > 0 && !uiState.value.ocupado,
                ) {
                    SelectedCountLabel(traits, uiState)
                }
            }
            else -> {
                // The header embeds `traits` as the percentage threshold; for example, 80 yields
                // "acima de 80%".
                SectionHeader(
                    "Confirmar em lote",
                    "confirma as sugest\u00f5es com um \u00fanico candidato no topo, acima de " + traits +
                        "% \u2014 empate fica fora: a m\u00e1quina n\u00e3o escolhe por voc\u00ea"
                )
                val uiState = state as BrivovexUiState
                // When `reguaDaConta` is null, the hint says that `traits` is the default
                // percentage in use.
                if (uiState.reguaDaConta == null) {
                    HintText(
                        "A r\u00e9gua da conta n\u00e3o carregou \u2014 usando " + traits +
                            "%, o padr\u00e3o. O servidor aplica a da conta de qualquer forma."
                    )
                }
                val viewModel = values as BrivovexViewModel
                // `EstadoRodando` and `EstadoConcluido` are matched by type and `EstadoOcioso` by
                // equality, so that branch runs only for that exact value.
                when (val lote = uiState.lote) {
                    is EstadoRodando -> Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(Modifier.padding(end = 8.dp), progressColor)
                        // A null `restam` drops the suffix; for example, confirmadas 12 with
                        // restam 30 shows "12 confirmadas · restam 30".
                        val restam = lote.restam?.let { " \u00b7 restam " + formatNumber(it.toLong()) } ?: ""
                        Text(
                            formatNumber(lote.confirmadas) + " confirmadas" + restam,
                            Modifier.weight(1f),
                            color = AppColors.ink,
                            fontSize = 14.sp,
                        )
                        val onCancel = remember(viewModel) { viewModel::cancelarOLote }
                        TextButton(onClick = onCancel, content = LoteLabels.cancelarOLote)
                    }
                    is EstadoConcluido -> {
                        // Only exactly 1 takes the singular, so 0 reads "0 confirmadas".
                        Text(
                            formatNumber(lote.confirmadas) + " " +
                                (if (lote.confirmadas == 1L) "confirmada" else "confirmadas") +
                                (if (lote.paradoPeloUsuario) " \u2014 parado por voc\u00ea" else ""),
                            color = AppColors.ink,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // One hint is shown per reason. A null reason reads "sem motivo
                        // informado", and a reason missing from `motivosLabels` is shown by its
                        // raw key; for example, 2 gives "2 ficaram fora: …".
                        for ((motivo, quantidade) in lote.foraPorMotivo) {
                            val total = quantidade.toLong()
                            val verbo = if (total == 1L) "ficou fora" else "ficaram fora"
                            val descricao = if (motivo != null) motivosLabels[motivo] ?: motivo else "sem motivo informado"
                            HintText(formatNumber(total) + " " + verbo + ": " + descricao)
                        }
                        if (lote.atingiuOTeto) {
                            HintText("A varredura parou no teto do servidor \u2014 rode de novo para continuar.")
                        }
                        val onRearm = remember(viewModel) { viewModel::rearmarOLote }
                        TextButton(onClick = onRearm, content = LoteLabels.rearmarOLote)
                    }
                    EstadoOcioso -> {
                        // While the preview loads, only a spinner is shown and no buttons.
                        if (uiState.carregandoPrevia) {
                            CircularProgressIndicator(color = progressColor)
                        } else {
                            val previa = uiState.previa
                            if (previa != null) {
                                // Only `from` and `to` of this filter are read below, to choose
                                // the scope wording.
                                val filtro = FiltroDoLoteDeBrivovex(
                                    traits,
                                    toFilterDate(uiState.periodoDe),
                                    toFilterDate(uiState.periodoAte),
                                )
                                // A null `elegiveis` counts as 0.
                                val elegiveis = previa.elegiveis ?: 0
                                // The whole-history wording appears only when both bounds are
                                // null; one bound alone already counts as a filtered period.
                                val escopo = if (filtro.from == null && filtro.to == null) {
                                    "em TODO o hist\u00f3rico (a tela n\u00e3o est\u00e1 filtrada por per\u00edodo)"
                                } else {
                                    "no per\u00edodo filtrado"
                                }
                                val total = elegiveis.toLong()
                                Text(
                                    formatNumber(total) + " " + (if (total == 1L) "sugest\u00e3o" else "sugest\u00f5es") +
                                        " \u00b7 " + formatCents(previa.elegiveisCents) + " " + escopo,
                                    color = AppColors.ink,
                                    fontSize = 14.sp,
                                )
                                Row(
                                    Modifier.padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    val onRun = remember(viewModel) { viewModel::rodarOLote }
                                    // Running stays disabled unless the preview reports at least
                                    // one eligible suggestion, with null treated as 0 as above.
                                    Button(
                                        onClick = onRun,
                                        enabled = (previa.elegiveis ?: 0) > 0,
                                        shape = RoundedCornerShape(50),
                                        colors = ButtonDefaults.buttonColors(AppColors.ink),
                                    ) {
                                        PreviaLabel(previa)
                                    }
                                    val onCancelPreview = remember(viewModel) { viewModel::cancelarPrevia }
                                    OutlinedButton(
                                        onClick = onCancelPreview,
                                        shape = RoundedCornerShape(50),
                                        content = LoteLabels.cancelarPrevia,
                                    )
                                }
                            } else {
                                // With no preview loaded, this button asks the view model for one
                                // and is labelled with the `traits` percentage.
                                val onRequest = remember(viewModel) { viewModel::pedirPrevia }
                                OutlinedButton(onClick = onRequest, shape = RoundedCornerShape(50)) {
                                    PercentLabel(traits)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
