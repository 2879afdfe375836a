/*
 * Renders a store's SEO health screen from the state of SeoHealthViewModel. SeoHealthScreen
 * collects that state, sends a Load intent for the store and then shows one of three bodies: a
 * spinner, an error message, or the report inside a pull-to-refresh box that sends Refresh.
 * SeoHealthContent stacks the overall ScoreCard, the sub-score rows in a SectionHeader card and
 * the recommendation cards. Both the overall score and each sub-score's percentage use the same
 * colour thresholds: 80 and above is Success, 60 to 79 is Warning, and anything lower is Danger.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as SubScoreRowsLoader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.albetro.feature.storefront.SeoRecommendation
import app.albetro.feature.storefront.SeoSubScore
import app.albetro.feature.storefront.StorefrontSeoHealth

import seohealth.SeoHealthIntent
import storefront.SeoHealthViewModel
import theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeoHealthScreen(
    storeId: Int,
    onBack: () -> Unit,
    viewModel: SeoHealthViewModel = viewModel(),
) {
    // collectAsState recomposes the screen on every new uiState emission, and the delegate always
    // reads the latest value.
    val uiState by viewModel.uiState.collectAsState()

    // Because the effect is keyed on storeId, it runs on first composition and again only when
    // storeId changes, so ordinary recompositions never resend Load.
    LaunchedEffect(storeId) {
        viewModel.sendIntent(SeoHealthIntent.Load(storeId))
    }

    Column(Modifier.fillMaxSize().background(AppColors.Background)) {
        // Header
        Row(
            Modifier.fillMaxWidth().background(AppColors.Surface).padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { BackLabel() }
            Text(
                "SEO Health", fontSize = 18.sp, fontWeight = FontWeight.Bold,
                color = AppColors.TextPrimary,
            )
        }

        // Content
        when {
            // Branch order matters. The spinner and error bodies replace the content only while no
            // report exists. Once health is present, loading shows as the refresh indicator and
            // any error is not shown over the existing data. If nothing is loading, there is no
            // error and there is no report, then no branch matches and only the header shows.
            uiState.isLoading && uiState.health == null -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            uiState.error != null && uiState.health == null -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(uiState.error!!, fontSize = 13.sp, color = AppColors.TextSecondary)
                }
            }
            uiState.health != null -> {
                // The branch condition guarantees health is non-null here. Keeping it in a local
                // lets the content lambda use that one value.
                val health = uiState.health!!
                val isRefreshing = uiState.isLoading
                // This is Material3's PullToRefreshBox under an alias. Tying isRefreshing to
                // isLoading keeps the indicator visible until the view model clears loading after
                // a Refresh.
                SubScoreRowsLoader(
                    isRefreshing = isRefreshing,
                    onRefresh = { viewModel.sendIntent(SeoHealthIntent.Refresh(storeId)) },
                ) {
                    SeoHealthContent(health = health)
                }
            }
        }
    }
}

@Composable
private fun SeoHealthContent(health: StorefrontSeoHealth) {
    // Scroll is applied before padding, so the 12dp padding sits inside the scrollable area and
    // scrolls with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
        ScoreCard(health)

        // Sub-scores
        SectionHeader("Puntuación por Dimensión") {
            Column {
                // A divider is drawn before every row except the first, so n rows get n−1
                // dividers. An empty list leaves the card with only its title.
                health.subScores.forEachIndexed { index, sc ->
                    if (index > 0) Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.Divider))
                    SubScoreRow(sc)
                }
            }
        }

        // Recommendations
        if (health.recommendations.isNotEmpty()) {
            // The whole recommendations section is skipped when the list is empty. The heading
            // shows the count, so three items give "Recomendaciones (3)".
            Spacer(Modifier.height(8.dp))
            Text(
                "Recomendaciones (${health.recommendations.size})", fontSize = 14.sp,
                fontWeight = FontWeight.Bold, color = AppColors.TextPrimary,
            )
            Spacer(Modifier.height(6.dp))
            health.recommendations.forEachIndexed { index, rec ->
                RecommendationCard(rec)
            }
        }
    }
}

@Composable
private fun ScoreCard(health: StorefrontSeoHealth) {
    // The checks run top-down, so 85 gives Success, 60 gives Warning and 59 gives Danger. The
    // score is displayed as out of 100.
    val scoreColor = when {
        health.score >= 80 -> AppColors.Success
        health.score >= 60 -> AppColors.Warning
        else -> AppColors.Danger
    }

    Box(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppColors.Surface).padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${health.score}", fontSize = 44.sp, fontWeight = FontWeight.Bold,
                color = scoreColor,
            )
            Text(
                "/100", fontSize = 18.sp, color = AppColors.TextSecondary,
                modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
            )
            Spacer(modifier = Modifier.weight(1f))
            // The pill's background is the score colour at 15% alpha, while its text uses the full
            // colour.
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(scoreColor.copy(alpha = 0.15f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
            ) {
                // The status is shown with its first character upper-cased, so "good" becomes
                // "Good".
                Text(
                    health.status.replaceFirstChar { it.uppercase() }, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium, color = scoreColor,
                )
            }
        }
    }
}

@Composable
private fun SubScoreRow(score: SeoSubScore) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                score.label, fontSize = 14.sp, fontWeight = FontWeight.Medium,
                color = AppColors.TextPrimary,
            )
            // The detail line is added only when it is non-blank, so blank details leave no empty
            // gap under the label.
            if (score.detail.isNotBlank()) {
                Text(score.detail, fontSize = 11.sp, color = AppColors.TextSecondary)
            }
        }
        Spacer(Modifier.size(8.dp))
        // Unavailable sub-scores show a grey dash instead of numbers, with no threshold colour.
        if (score.available) {
            // The percentage uses floating-point division and then truncates, so 7/9 becomes 77.7,
            // then 77, which gives Warning. A max of zero or less yields 0 and therefore Danger,
            // without dividing.
            val pct = if (score.max > 0) ((score.score.toDouble() / score.max) * 100).toInt() else 0
            val color = when {
                pct >= 80 -> AppColors.Success
                pct >= 60 -> AppColors.Warning
                else -> AppColors.Danger
            }
            // The raw score/max is displayed; the percentage only chooses the colour.
            Text(
                "${score.score}/${score.max}", fontSize = 13.sp,
                fontWeight = FontWeight.Medium, color = color,
            )
        } else {
            Text("—", fontSize = 13.sp, color = AppColors.TextSecondary)
        }
    }
}

@Composable
private fun RecommendationCard(recommendation: SeoRecommendation) {
    // Severity is matched against the exact strings "high" and "medium". Any other value,
    // including different casing, falls through to Info.
    val severityColor = when (recommendation.severity) {
        "high" -> AppColors.Danger
        "medium" -> AppColors.Warning
        else -> AppColors.Info
    }

    Column(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon follows the same severity mapping as the colour. Its contentDescription is
            // null, so only the title text carries meaning.
            Icon(
                imageVector = when (recommendation.severity) {
                    "high" -> Icons.Default.Warning
                    "medium" -> Icons.Default.ErrorOutline
                    else -> Icons.Default.Info
                },
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = severityColor,
            )
            Spacer(Modifier.size(6.dp))
            Text(
                recommendation.title, fontSize = 14.sp, fontWeight = FontWeight.Medium,
                color = AppColors.TextPrimary,
            )
        }

        // Action and impact are each shown only when non-blank. The impact line is tinted with the
        // severity colour.
        if (recommendation.action.isNotBlank()) {
            Text(
                recommendation.action, fontSize = 12.sp, color = AppColors.TextSecondary,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
        if (recommendation.impact.isNotBlank()) {
            Text(
                "Impacto: ${recommendation.impact}", fontSize = 11.sp,
                color = severityColor,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}

/**
 * Wraps the given content in a rounded surface card under an upper-cased title, composing the
 * content after the title and a 10dp spacer.
 */
@Composable
private fun SectionHeader(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppColors.Surface).padding(14.dp),
    ) {
        Text(
            title.uppercase(), fontSize = 11.sp, fontWeight = FontWeight.Medium,
            color = AppColors.TextSecondary,
        )
        Spacer(Modifier.height(10.dp))
        content()
    }
}
