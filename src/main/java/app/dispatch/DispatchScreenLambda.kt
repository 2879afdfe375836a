/*
 * Renders one of many small Compose fragments, picked for each instance by an integer code, for
 * the dispatch, finance, fulfillment, team, tracking, inventory, stock and webhook screens. Each
 * branch casts the shared state value to the type it needs and reads it during composition, so
 * writing a new value recomposes the fragment. If the value is not of that type, the cast throws
 * ClassCastException.
 */
package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.inventory.StockMovement
import app.albetro.ui9.SettingValueSetter
import theme.AppColors
import app.albetro.ui.AvisosFinanceiros
import app.albetro.ui.BotaoFechar
import app.albetro.ui.DispatchStatsGrid
import app.albetro.ui.EmptyState
import app.albetro.ui.FulfillmentStatsSection
import app.albetro.ui.SectionHeader
import app.albetro.ui.StockMovementItem
import app.albetro.ui.pixelStatsRow
import app.albetro.ui.pixelStatusMessage
import app.albetro.ui.renderSummary
import app.brivovex.CloseButtonAction
import app.brivovex.CobrancasUiState
import app.fulfillment.FulfillmentUiState
import app.integration.WebhooksUiState
import app.inventory.InventoryUiState
import team.members.ui.TeamUiState
import u4.TrackingUiState

/**
 * Conteúdos de UI escolhidos por [arity], todos lendo o mesmo [state].
 */
internal class DispatchScreenLambda(private val state: MutableState<Any?>, private val arity: Int) {

    @Composable
    operator fun invoke(scope: Any?) {
        // The code is fixed at construction, so one instance always renders the same branch. The
        // scope argument is never read.
        when (arity) {
            0 -> run {
                Text(if ((state.value as CreateManifestUiState).selectedIds.size == (state.value as CreateManifestUiState).eligibleShipments().size) "Desmarcar" else "Todos", fontSize = 12.sp)
            }
            1 -> run { DispatchStatsGrid((state.value as DespachoUiState).stats) }
            2 -> run {
                // EmptyState gets true only when the search text is non-empty. It gets false for
                // an empty string.
                EmptyState((state.value as DespachoUiState).search.isNotEmpty())
            }
            3 -> run {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    content = remember(state) { SettingValueSetter(state, 21) },
                )
            }
            4 -> run {
                // There is no key here, so the action is created once and kept for as long as this
                // call stays in the composition.
                BotaoFechar(remember { CloseButtonAction(state, 5) })
            }
            5 -> run { AvisosFinanceiros((state.value as CobrancasUiState)) }
            6 -> run { FulfillmentStatsSection((state.value as FulfillmentUiState).stats) }
            7 -> run { Text(if (state.value as Boolean) "Concluir" else "Reordenar", color = AppColors.primary, fontWeight = FontWeight.Medium) }
            8 -> run { Text(if (state.value as Boolean) "Transferindo…" else "Transferir") }
            // Any non-null string, including an empty one, switches the label to the danger
            // colour.
            9 -> run { Text("Mover e excluir", color = if ((state.value as String?) != null) AppColors.danger else AppColors.textSecondary) }
            10 -> run { SectionHeader("Membros (" + (state.value as TeamUiState).filterMembers().size + ")") }
            11 -> run { SectionHeader("Times (" + (state.value as TeamUiState).teams.size + ")") }
            // With no pending invites the header has no count. With 2 invites it reads "Convites
            // pendentes (2)".
            12 -> run { SectionHeader(if ((state.value as TeamUiState).pendingInvites.isEmpty()) "Convites pendentes" else "Convites pendentes (" + (state.value as TeamUiState).pendingInvites.size + ")") }
            13 -> run { pixelStatsRow((state.value as TrackingUiState)) }
            14 -> run { pixelStatusMessage((state.value as TrackingUiState)) }
            15 -> run {
                Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    val st = state.value as InventoryUiState
                    // The branches are tested in order, so loading hides every other message.
                    val msg = when {
                        st.isLoading -> "Carregando…"
                        // For example, an empty query with lowStockOnly set and belowMinimum null
                        // shows the read-failure text. The same filter with belowMinimum present
                        // shows the "no items" text.
                        st.query.isNotEmpty() || st.lowStockOnly -> if (st.lowStockOnly && st.belowMinimum == null) "Não foi possível ler o estoque baixo. Puxe para atualizar." else "Nenhum item encontrado com esses filtros"
                        else -> "Nenhum produto cadastrado"
                    }
                    Text(msg, color = AppColors.textSecondary, fontSize = 14.sp)
                }
            }
            16 -> run {
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Mostra no máximo as 10 primeiras movimentações, separadas por divisores.
                    val movements = (state.value as List<StockMovement>).take(10)
                    movements.forEachIndexed { i, movement ->
                        StockMovementItem(movement)
                        // Dividers go only between items, so 10 movements give 9 dividers and a
                        // single movement gives none.
                        if (i < movements.lastIndex) HorizontalDivider(color = AppColors.divider)
                    }
                }
            }
            // The label is "..." while the flag is true and "Executar" otherwise.
            17 -> run { Text(if (state.value as Boolean) "..." else "Executar") }
            else -> run { renderSummary(state.value as WebhooksUiState) }
        }
    }
}
