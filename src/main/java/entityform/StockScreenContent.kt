/*
 * Builds Compose content lambdas for a new-entity sheet, a chat widget settings item, a stock
 * sheet and the proposals refresh list. Each function receives caller-owned MutableState holders
 * and returns a lambda with a receiver (ColumnScope, LazyItemScope or BoxScope), so the caller can
 * pass it straight into the matching container. Reading those states inside the lambda makes the
 * content recompose when they change. Button and form callbacks write the same states, which
 * switches which branch is shown. Because the states outlive each lambda, the selected tab, the
 * stock mode and the created company persist across recompositions.
 */
package entityform

import A4.ChatWidgetScriptFields
import B3.AdjustmentType
import B3.DoorStatus
import theme.AppColors
import K5.motivoBloqueio
import L5.SettingsSection
import Y3.EstoqueModo
import Y3.InfoBanner
import Y3.ModeChip
import Y3.PriceViewModel
import Y3.StockAdjustForm
import Y3.StockCardUiState
import Y3.StockHistory
import Y3.StockSummary
import app.access.screen2.ProposalsViewModel
import app.access.screen2.propostasItems
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.newentity.EmpresaCriadaContent
import app.albetro.feature.newentity.NovaEmpresaForm
import app.albetro.feature.newentity.NovaPessoaForm

// ── Folha de nova entidade ─────────────────────────────────────────────────

/** Mostra a empresa recém-criada ou, nas abas, os formulários de empresa e de pessoa. */
internal fun novaEntidadeSheetContent(
    onFechar: () -> Unit,
    onEmpresaSalva: (CreatedEmpresa) -> Unit,
    onAbrirEmpresa: (Long) -> Unit,
    onPessoaSalva: (Long) -> Unit,
    mostrandoEmpresaCriada: MutableState<Boolean>,
    empresaCriada: MutableState<CreatedEmpresa?>,
    abaSelecionada: MutableState<Int>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 400.dp)
                .padding(bottom = 24.dp),
    ) {
        // While this flag is true, the created company view replaces the tabs entirely. Its first
        // callback only clears the flag. Its second callback stores the company it receives and
        // then clears the flag, so either callback returns to the tabs.
        if (mostrandoEmpresaCriada.value) {
            EmpresaCriadaContent(
                empresaCriada.value,
                { mostrandoEmpresaCriada.value = false },
                { empresa ->
                    empresaCriada.value = empresa
                    // Clearing the flag after storing the company means the company form below is
                    // rebuilt with the updated value.
                    mostrandoEmpresaCriada.value = false
                },
            )
        } else {
            SingleChoiceSegmentedButtonRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                space = 0.dp,
            ) {
                // A tab's index is its position in this list: 0 is Empresa and 1 is Pessoa. The
                // same index is written to abaSelecionada and given to itemShape together with the
                // list size, so a new label only needs to be appended here.
                val abas = listOf("Empresa", "Pessoa")
                abas.forEachIndexed { indice, rotulo ->
                    SegmentedButton(
                        selected = abaSelecionada.value == indice,
                        onClick = { abaSelecionada.value = indice },
                        shape = SegmentedButtonDefaults.itemShape(indice, abas.size),
                    ) {
                        Text(rotulo)
                    }
                }
            }
            HorizontalDivider(color = AppColors.divider)
            // Only index 0 shows the company form. Index 1, or any other stored value, falls
            // through to the person form.
            if (abaSelecionada.value == 0) {
                // Receives the current created company, or null. Its callback sets the flag to
                // true, which on the next recomposition switches this column to the created
                // company view above.
                NovaEmpresaForm(
                    empresaCriada.value,
                    { mostrandoEmpresaCriada.value = true },
                    onFechar,
                    onEmpresaSalva,
                    onAbrirEmpresa,
                )
            } else {
                // The person form gets only the close callback and the save callback. No created
                // company state is kept for people.
                NovaPessoaForm(onFechar, onPessoaSalva)
            }
        }
    }
}

// ── Configurações: chat widget ─────────────────────────────────────────────

/** Item da lista com a seção do script do chat widget. */
internal fun chatWidgetItem(
    chave: MutableState<String>,
    corPrincipal: MutableState<String>,
    titulo: MutableState<String>,
    saudacao: MutableState<String>,
    posicao: MutableState<String>,
    context: Context,
    codigoGerado: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    SettingsSection("Chat widget (script)") {
        // Every state holder and the context are forwarded unchanged. The section only adds the
        // title around the fields.
        ChatWidgetScriptFields(
            chave,
            corPrincipal,
            titulo,
            saudacao,
            posicao,
            context,
            codigoGerado,
        )
    }
}

// ── Interior: Estoque ──────────────────────────────────────────────────────

/** Folha de estoque: resumo, seleção de modo (ajustar/histórico) e o conteúdo do modo. */
internal fun estoqueSheetContent(
    subtitulo: String,
    quantidade: Double?,
    unidade: String,
    viewModel: PriceViewModel,
    onAjustar: (Double) -> Unit,
    modo: MutableState<EstoqueModo>,
    estado: MutableState<StockCardUiState>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
    ) {
        Text(
            "Estoque",
            color = AppColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            subtitulo,
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(10.dp))
        StockSummary(quantidade, unidade)
        Spacer(Modifier.height(12.dp))
        // Each chip is selected when modo matches its value, and clicking it writes that value.
        // This recomposes the mode branch further down.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ModeChip(
                "Ajustar",
                modo.value == EstoqueModo.AJUSTAR,
                { modo.value = EstoqueModo.AJUSTAR },
            )
            ModeChip(
                "Histórico",
                modo.value == EstoqueModo.HISTORICO,
                { modo.value = EstoqueModo.HISTORICO },
            )
            Spacer(Modifier.width(1.dp))
            // The spinner sits in the chip row and appears only while the state reports
            // carregando. The mode content is not hidden during loading.
            if (estado.value.carregando) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = AppColors.textSecondary,
                    strokeWidth = 2.dp,
                )
            }
        }

        // Aviso das partes que não carregaram
        val falhas = estado.value.falhas
        // The warning text depends on the failure count. For example, failures ["a"] give "A não
        // carregou." Failures ["a", "b"] give "a e b não carregaram." Only the single-item case
        // capitalises its first character.
        val aviso =
            when (falhas.size) {
                // An empty failure list yields null, so no banner or extra spacer is drawn.
                0 -> null
                1 -> falhas[0].replaceFirstChar { it.uppercase() } + " não carregou."
                else -> falhas.joinToString(" e ") + " não carregaram."
            }
        // The 8 dp spacer is added only together with the banner. Without failures, the layout
        // keeps just the 12 dp gap below.
        if (aviso != null) {
            Spacer(Modifier.height(8.dp))
            InfoBanner(aviso, AppColors.warning, AppColors.warningBackground)
        }
        Spacer(Modifier.height(12.dp))

        when (modo.value) {
            EstoqueModo.AJUSTAR -> {
                // The adjust form is shown only when the status is ABERTA. For any other status,
                // motivoBloqueio is asked for an AJUSTE reason. A null reason leaves this area
                // empty.
                if (estado.value.status == DoorStatus.ABERTA) {
                    StockAdjustForm(estado.value, viewModel, onAjustar)
                } else {
                    motivoBloqueio(AdjustmentType.AJUSTE, estado.value.status)?.let {
                        InfoBanner(it, AppColors.textSecondary, AppColors.neutralBackground)
                    }
                }
            }

            // History is shown whatever the status is, using the same card state that the adjust
            // form reads.
            EstoqueModo.HISTORICO -> {
                StockHistory(estado.value)
            }
        }
    }
}

// ── Propostas ──────────────────────────────────────────────────────────────

/** Conteúdo do pull-to-refresh: lista das propostas. */
internal fun propostasRefreshContent(
    busca: MutableState<String>,
    filtro: MutableState<String>,
    ordem: MutableState<String>,
    expandido: MutableState<String>,
    viewModel: ProposalsViewModel,
    propostas: List<Any>,
    onAbrirProposta: (Long) -> Unit,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The search, filter, order and expanded-item states are passed through unchanged,
        // together with the untyped propostas list. This LazyColumn adds only the padding and the
        // 8 dp spacing between items.
        propostasItems(busca, filtro, ordem, expandido, viewModel, propostas, onAbrirProposta)
    }
}
