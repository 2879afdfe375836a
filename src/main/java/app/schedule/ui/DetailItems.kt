/*
 * Renders one of four parts of the analytics screen, chosen by kind: the period chips, an error
 * banner with retry, the diagnosis card, or a summary header above a filter selector. Each branch
 * reads the state it is given and sends user actions back to the view model. Some go directly and
 * some go through handler objects kept with remember, so each callback instance survives
 * recomposition.
 */
package app.schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.DiagnosisCard
import app.components.ErrorBanner
import app.components.FilterSelector
import app.components.SummaryHeader
import theme.AppColors.AccentColor
import theme.AppColors.ChipBackground
import theme.AppColors.MutedText
import theme.AppColors.OnAccentColor

/**
 * Kinds 0, 1 and 2 are matched exactly, and any other value falls to the summary and filter
 * branch.
 */
class DetailItems(
    private val state: InstagramUiState,
    private val viewModel: ModerationViewModel,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Period chips: 7, 14, 30, 60 and 90 days.
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A chip is highlighted only when state.days equals its value, so a state.days
                    // of 45, for example, leaves every chip plain.
                    val list = listOf(7, 14, 30, 60, 90)
                    for (days in list) {
                        val active = state.days == days
                        val vm = viewModel
                        // Keyed on both the view model and the day count, so each chip keeps one
                        // click lambda across recompositions and gets a new one only if either
                        // changes.
                        val value = remember(vm, days) { { vm.selectDays(days) } }
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(if (active) AccentColor else ChipBackground)
                                .clickable(onClick = value)
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        ) {
                            Text(
                                text = "${days}d",
                                color = if (active) OnAccentColor else MutedText,
                                fontSize = 13.sp,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal
                            )
                        }
                    }
                }
            }
            1 -> {
                // Falls back to empty text when there is no message; the schedule list only emits
                // this branch while analyticsError is non-null.
                val text = state.analyticsError ?: ""
                val vm = viewModel
                val value = remember(vm) { RetryAction(vm, 8) }
                ErrorBanner(text, onRetry = value)
            }
            2 -> {
                DiagnosisCard(state, viewModel)
            }
            else -> {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    val param = state
                    SummaryHeader(param.summary)
                    val vm = viewModel
                    // Filter choices go through ScreenActionHandler kind 1, which changes the
                    // filter and refreshes the feed only when the chosen filter is a different
                    // instance.
                    val value = remember(vm) { ScreenActionHandler(vm, 1) }
                    FilterSelector(param.filter, value)
                }
            }
        }
    }
}
