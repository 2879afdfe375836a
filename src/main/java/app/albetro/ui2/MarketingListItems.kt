/*
 * Draws one lazy-list item in one of two forms chosen by kind. kind 0 draws a full-width button
 * whose label and enabled state come from the group counters in state and the size of items. Any
 * other kind draws a horizontally scrolling row of pill-shaped chips from (label, value) pairs. A
 * chip is highlighted when its value matches state.selected.
 */
package app.albetro.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.flow.ActionThunk
import theme.AppColors

/**
 * items is untyped; for any kind other than 0 it is read as a list of string pairs.
 */
class MarketingListItems(
    val items: List<*>,
    val state: ProspectStateHolder,
    val viewModel: ReceivingStateHolder,
    val kind: Int,
) {
    context(LazyItemScope)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val all = this@MarketingListItems.items
                val total = all.size
                val groupPending = state.groupCount
                @Suppress("UNCHECKED_CAST")
                val hasGroup = (state.noMarketingGroup as Boolean?) != true
                val enabled: Boolean
                val label: String
                if (!hasGroup) {
                    label = "Sem grupo Marketing para avisar"
                    enabled = false
                } else if (groupPending != null) {
                    if (groupPending == 0) {
                        label = "Grupo já avisado das " + total + " pendente(s) neste mês"
                        enabled = false
                    } else {
                        label = "Avisar o grupo (" + minOf(groupPending, total) + " card(s))"
                        enabled = true
                    }
                } else {
                    label = "Avisar o grupo (" + total + " pendente(s))"
                    enabled = true
                }
                // The button is also disabled while state.pendingNotice is set, even when the
                // label offers to notify.
                Button(
                    onClick = CycleCountLoadResult(this@MarketingListItems.viewModel, 5),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.pendingNotice == null && enabled,
                ) { Text(label) }
            }
            else -> {
                val selected = state
                val received = viewModel
                // Each entry is (label, value); the value is what gets selected.
                @Suppress("UNCHECKED_CAST")
                val entries = this@MarketingListItems.items as List<Pair<String, String>>
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (entry in entries) {
                        // Matching is by value rather than by label, so chips that share a value
                        // are highlighted together.
                        val active = selected.selected == entry.second
                        
                        Text(
                            text = entry.first, modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (active) AppColors.selectedBackground else AppColors.background
                                )
                                .clickable(onClick = ActionThunk(received, 27, entry.second))
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = if (active) AppColors.selectedText else AppColors.text,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        return
    }
}
