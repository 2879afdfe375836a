/*
 * Builds the Compose forecast screen. renderForecastScreen collects the view model's state flow
 * and starts a pipeline load once. It then shows exactly one body, either a spinner, an error with
 * retry, the forecast sections, an empty message or a fallback spinner. When a forecast is
 * present, four sections are stacked in a scrolling column: the projected revenue banner, a
 * two-by-two metric grid, the AI-influenced card and the won/lost history bar. A chip row above
 * the body calls back into the view model's selectPipeline, and money is formatted through
 * RecorderScreen.formatBrl.
 */
package forecast

import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Category
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.forecast.Pipeline
import app.albetro.feature.forecast.PipelineForecast
import theme.AppColors
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.RecorderScreen
import androidx.compose.material.icons.filled.RadioButtonUnchecked

/**
 * Start and end colors of the linear gradient behind renderProjectedRevenue's banner.
 */
val colorGradientStart = Color(0xFF3378F5)
val colorGradientEnd = Color(0xFF6648E6)
/**
 * Shared won and lost colors, so the metric grid, the metric card, the history bar and its legend
 * all use the same green and red.
 */
val colorWon = Color(0xFF22A65C)
val colorLost = Color(0xFFD95252)

@Composable
fun renderAiInfluenced(forecast: PipelineForecast) {
    // A null AI won revenue counts as zero, and the whole card is skipped when it is zero or
    // negative. This happens even if the open AI projection is positive, so the banner chip in
    // renderProjectedRevenue can appear while this card does not.
    val aiWon = forecast.aiInfluencedWonRevenue ?: 0L
    if (aiWon <= 0L) return

    // The remaining nullable AI fields default to zero, so both halves always have a number to
    // format and count.
    val aiWonCount = forecast.aiInfluencedWonCount ?: 0
    val aiForecast = forecast.aiInfluencedProjectedRevenue ?: 0L
    val aiOpenCount = forecast.aiInfluencedOpenCount ?: 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.AiAccent.copy(alpha = 0.06f))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = AppColors.AiAccent
            )
            Text(
                text = "Influ\u00eancia da IA",
                color = AppColors.AiAccent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Two equal-weight halves with a fixed divider between them. Modifier.weight is only
        // available in RowScope, so the weighted modifier is built here and handed to
        // renderMetricCard.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            renderMetricCard(
                title = "Receita ganha",
                subtitle = RecorderScreen.formatBrl(aiWon),
                color = colorWon,
                count = aiWonCount,
                modifier = Modifier.weight(1f, fill = true)
            )
            // The divider has a fixed 50dp height and is not measured against the cards beside it.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(50.dp)
                    .background(AppColors.Divider)
            )
            renderMetricCard(
                title = "Em aberto",
                subtitle = RecorderScreen.formatBrl(aiForecast),
                color = AppColors.AiAccent,
                count = aiOpenCount,
                modifier = Modifier.weight(1f, fill = true)
            )
        }
    }
}

/**
 * Stacks a small title, a bold colored value and a deal count. The caller's modifier goes straight
 * onto the Column, so the caller decides its width.
 */
@Composable
fun renderMetricCard(
    title: String,
    subtitle: String,
    color: Color,
    count: Int,
    modifier: Modifier
) {
    // Plural suffix for the count line: 1 gives "1 deal", while 0 gives "0 deals" and 3 gives "3
    // deals".
    val deal = if (count == 1) "" else "s"
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = title,
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
        // Kept to one line with an ellipsis, so a long currency string in a narrow half-width card
        // does not wrap.
        Text(
            text = subtitle,
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = "$count deal$deal",
            color = AppColors.TextSecondary,
            fontSize = 11.sp
        )
    }
}

@Composable
fun renderHistory(forecast: PipelineForecast) {
    // Only closed deals count here. Open deals are left out of both the total and the bar.
    val total = forecast.wonCount + forecast.lostCount
    // Guards against division by zero. For example, 3 won and 1 lost gives 3 / 4 = 0.75. With no
    // closed deals the fraction is 0, so the bar below is drawn entirely in the lost color.
    val wonFraction = if (total > 0) forecast.wonCount.toFloat() / total else 0f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.Surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title takes all leftover width, which pushes the "N total" text to the right
            // edge.
            Text(
                text = "HIST\u00d3RICO DE FECHAMENTO",
                modifier = Modifier.weight(1f, fill = true),
                color = AppColors.TextSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = "$total total",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Barra de progresso
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Compose rejects a weight that is not greater than zero, so each segment is only
            // emitted when its share is positive. With 0.75, the weights are 0.75 and 0.25, a 3:1
            // split of the width left after the 2dp gap.
            if (wonFraction > 0f) {
                Box(
                    modifier = Modifier
                        .weight(wonFraction, fill = true)
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorWon)
                )
            }
            // The matching guard for an all-won history: at a fraction of 1 the red segment would
            // get weight 0, so it is left out and green fills the bar.
            if (wonFraction < 1f) {
                Box(
                    modifier = Modifier
                        .weight(1f - wonFraction, fill = true)
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorLost)
                )
            }
        }

        // Legendas
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The won legend is weighted to fill the row, which pushes the lost legend to the
            // right edge.
            Row(
                modifier = Modifier.weight(1f, fill = true),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(colorWon)
                )
                Text(
                    text = "${forecast.wonCount} ganhos",
                    color = AppColors.TextPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(colorLost)
                )
                Text(
                    text = "${forecast.lostCount} perdidos",
                    color = AppColors.TextPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun renderForecastScreen(viewModel: ForecastViewModel = viewModel()) {
    // The delegated state re-reads the flow's latest value on every recomposition, and each
    // emission recomposes this screen.
    val state by viewModel.stateFlow.collectAsState()

    // Keyed on Unit, so the load runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadPipelines()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // Seletor de funil
        if (state.pipelines.size > 1) {
            // The selector only appears with two or more pipelines. A null selected id leaves
            // every chip unhighlighted.
            renderPipelineSelector(
                pipelines = state.pipelines,
                selectedId = state.selectedPipeline?.id,
                onSelect = viewModel::selectPipeline
            )
        }

        when {
            // The when branches are checked in order and the first match wins. Loading hides any
            // earlier forecast, a general error outranks a present forecast, and a forecast is
            // shown even if erroDoForecast is also set.
            state.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = "Calculando forecast...",
                            color = AppColors.TextSecondary,
                            fontSize = 13.sp
                        )
                    }
                }
            }

            // This retry reloads the pipelines, whereas the forecast-error branch below only
            // reloads the forecast.
            state.error != null -> {
                ErrorMessage(
                    state.error,
                    onRetry = { viewModel.loadPipelines() }
                )
            }

            state.forecast != null -> {
                // The state is a delegated property, so the earlier null check cannot smart-cast
                // it. The elvis gives a non-null local, and if the value were null, return@Column
                // would only end the Column's content.
                val forecast = state.forecast ?: return@Column
                // verticalScroll comes before padding, so the 16dp inset scrolls with the content
                // instead of staying fixed.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // The section order here is the on-screen order. renderAiInfluenced may draw
                    // nothing, and the 14dp spacing then applies only between the sections that
                    // are drawn.
                    renderProjectedRevenue(forecast)
                    renderMetrics(forecast)
                    renderAiInfluenced(forecast)
                    renderHistory(forecast)
                }
            }

            // Only reached when nothing is loading, there is no general error and no forecast, so
            // a forecast failure never hides a forecast.
            state.erroDoForecast != null -> {
                ErrorMessage(
                    state.erroDoForecast,
                    onRetry = { viewModel.loadForecast() }
                )
            }

            // Shown when no pipelines came back or none is selected, and nothing above matched.
            state.pipelines.isEmpty() || state.selectedPipeline == null -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Nenhum pipeline dispon\u00edvel",
                        color = AppColors.TextSecondary
                    )
                }
            }

            else -> {
                // Pipelines exist and one is selected, but there is no forecast and no error yet,
                // for example between a selection and the forecast's arrival. The same spinner as
                // the loading branch is shown.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = "Calculando forecast...",
                            color = AppColors.TextSecondary,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-width gradient banner with a centered label, the formatted projected revenue and an
 * optional AI chip.
 */
@Composable
fun renderProjectedRevenue(forecast: PipelineForecast) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(listOf(colorGradientStart, colorGradientEnd)))
            .padding(horizontal = 18.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "RECEITA PROJETADA",
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Large 38sp single-line amount. Very large values are cut with an ellipsis rather than
        // shrunk.
        Text(
            text = RecorderScreen.formatBrl(forecast.projectedRevenue),
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The chip depends only on the AI projected revenue, with null counting as zero. It does
        // not depend on the won revenue that gates renderAiInfluenced.
        val aiForecast = forecast.aiInfluencedProjectedRevenue ?: 0L
        if (aiForecast > 0L) {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.18f))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.AutoAwesome,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
                // The formatted amount gets an " IA" suffix to mark it as the AI-influenced part.
                Text(
                    text = RecorderScreen.formatBrl(aiForecast) + " IA",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Surface card with a tinted icon, a one-line label and a bold value. The caller's modifier is
 * applied before clip and background, so a weight passed in sizes the whole card, background
 * included.
 */
@Composable
fun renderIconMetric(
    color: Color,
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    value: String
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.Surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = color
            )
            Text(
                text = label,
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Text(
            text = value,
            color = AppColors.TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun renderMetrics(forecast: PipelineForecast) {
    // The average velocity is printed as is with a "d" suffix, for example 12 gives "12d".
    val velocityStr = "${forecast.avgVelocityDays}d"

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Linha 1: Taxa de vitória + Velocidade média
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The win rate is printed as is with "%" appended. No scaling or rounding happens
            // here, so a value of 40 shows "40%".
            renderIconMetric(
                color = colorWon,
                modifier = Modifier.weight(1f, fill = true),
                icon = Icons.Filled.Category,
                label = "Taxa de vit\u00f3ria",
                value = "${forecast.winRate}%"
            )
            renderIconMetric(
                color = AppColors.Warning,
                modifier = Modifier.weight(1f, fill = true),
                icon = Icons.Filled.Timer,
                label = "Velocidade m\u00e9dia",
                value = velocityStr
            )
        }

        // Linha 2: Em aberto + Ganhos
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The open and won counts are shown as plain integers. Open deals appear only here,
            // since the history bar ignores them.
            renderIconMetric(
                color = AppColors.Info,
                modifier = Modifier.weight(1f, fill = true),
                icon = Icons.Filled.RadioButtonUnchecked,
                label = "Deals em aberto",
                value = forecast.openCount.toString()
            )
            renderIconMetric(
                color = colorWon,
                modifier = Modifier.weight(1f, fill = true),
                icon = Icons.Filled.CheckCircle,
                label = "Ganhos",
                value = forecast.wonCount.toString()
            )
        }
    }
}

/**
 * Horizontally scrolling row of pill chips, one per pipeline, with the selected one filled in the
 * primary color.
 */
@Composable
fun renderPipelineSelector(
    pipelines: List<Pipeline>,
    selectedId: Long?,
    onSelect: (Pipeline) -> Unit
) {
    // horizontalScroll lets the chips run past the screen width instead of being squeezed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // A chip counts as selected when its pipeline id equals selectedId, so the match is by id
        // rather than by object.
        pipelines.forEach { fold ->
            val isSelected = fold.id == selectedId
            // clip comes before background and clickable, so the fill and the touch ripple keep to
            // the pill shape. clickable comes before padding, so the whole padded chip responds to
            // taps.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isSelected) AppColors.Primary else AppColors.Surface)
                    .clickable { onSelect(fold) }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                // Each name is kept to one line with an ellipsis, so every chip has the same
                // height.
                Text(
                    text = fold.name,
                    color = if (isSelected) Color.White else AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
