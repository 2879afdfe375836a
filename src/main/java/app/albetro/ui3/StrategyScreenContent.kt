/*
 * Draws a three-tab strategy screen, and every tab reads the same StrategyUiState stream from
 * AmbassadorViewModel. StrategyScreen asks for one loadMarketingPlan when it first enters
 * composition and keeps the chosen tab index in local remembered state. It then hands off to
 * renderDiagnosis, renderPlan or renderProfile, and each of these picks an error, loading, empty
 * or content branch from that shared state. The content branches are built from small shared
 * composables, with renderSectionCard wrapping every card. The retry actions and the plan
 * generation button call back into the view model, and the new state returns through
 * collectAsState.
 */
package app.albetro.ui3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui4.ErrorMessage
import app.albetro.ui3.PlaybookListContent
import app.albetro.components.attackPlanIcon
import app.albetro.feature.marketing.DiagDimension
import app.albetro.feature.marketing.PlanPilar
import theme.AppColors
import kotlin.math.roundToInt

/**
 * Color of the full-circle track in renderScoreGauge; the progress arc is drawn on top of it with
 * the same geometry.
 */
val GaugeTrackColor = Color(0xFFE5E5EA)

/**
 * Estratégia 360 — três abas (Diagnóstico, Plano, Perfil).
 *
 * Abas:
 *   - Diagnóstico: gauge 0-100 + cards de dimensões
 *   - Plano: grande ideia, foco do mês, resumo, metas e pilares
 *   - Perfil: identity, offer, presence, commerce + gaps
 *
 * Sem dado em Diagnóstico ou Perfil mostra o empty state "Puxe para atualizar.".
 * Sem plano mostra a ação para gerar o plano de ataque.
 */
@Composable
fun StrategyScreen(viewModel: AmbassadorViewModel = viewModel(), hideHeader: Boolean = false) {
    // The tab index lives only in this composable, so it goes back to 0 (Diagnóstico) whenever the
    // screen leaves composition and comes back; the view model does not hold it.
    var tab by remember { mutableStateOf(0) }
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the load runs once each time the screen enters composition, not on
    // recomposition or tab switches; all three tabs depend on this one call.
    LaunchedEffect(Unit) { viewModel.loadMarketingPlan() }
    // The order must match the indices used in the when below: 0 is diagnosis, 1 is plan, and any
    // other value is profile.
    val labels = listOf("Diagnóstico", "Plano", "Perfil")

    Column(Modifier.fillMaxSize().background(AppColors.Background)) {
        // When hideHeader is true, only the tab selector and the tab content are drawn.
        if (!hideHeader) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.Card).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Estratégia 360",
                    color = AppColors.TextPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        PlaybookListContent(
            items = labels,
            selected = tab,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            onSelect = { tab = it },
        )
        // Any index other than 0 or 1 falls through to the profile tab, so every selection value
        // shows some content.
        when (tab) {
            0 -> renderDiagnosis(state, viewModel)
            1 -> renderPlan(state, viewModel)
            else -> renderProfile(state, viewModel)
        }
    }
}

@Composable
fun renderDiagnosis(state: StrategyUiState, viewModel: AmbassadorViewModel) {
    val d = state.diagnosis
    when {
        // The error shows only when no diagnosis is held, so data from an earlier successful load
        // stays visible after a later failure. Retry reloads the whole marketing plan, not just
        // the diagnosis.
        state.diagnosisError != null && d == null -> ErrorMessage(
            message = state.diagnosisError,
            onRetry = { viewModel.loadMarketingPlan() },
        )
        // The spinner appears only while loading with nothing to show; if a diagnosis already
        // exists, a reload keeps the content on screen.
        d == null && state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.Primary)
        }
        // No error, not loading and no data gives the empty state.
        d == null -> renderEmptyState("Sem diagnóstico ainda")
        else -> Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            renderScoreGauge(d.overallScore)
            // A null dimension list is treated as empty, so the gauge still renders on its own.
            val dims = d.dimensions ?: emptyList()
            for (dim in dims) renderDimension(dim)
        }
    }
}

@Composable
fun renderProfile(state: StrategyUiState, viewModel: AmbassadorViewModel) {
    val p = state.profile
    when {
        // The precedence matches renderDiagnosis: error only without a profile, then the spinner
        // while loading, then the empty state.
        state.profileError != null && p == null -> ErrorMessage(
            message = state.profileError,
            onRetry = { viewModel.loadMarketingPlan() },
        )
        p == null && state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.Primary)
        }
        p == null -> renderEmptyState("Sem perfil ainda")
        else -> Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            val identity = p.identity
            // Each section card appears only when its field is non-null, and the value text is
            // whatever that field's toString returns.
            if (identity != null) renderSectionCard { renderLabelValue("Identidade", identity.toString()) }
            val offer = p.offer
            if (offer != null) renderSectionCard { renderLabelValue("Oferta", offer.toString()) }
            val presence = p.presence
            if (presence != null) renderSectionCard { renderLabelValue("Presença", presence.toString()) }
            val commerce = p.commerce
            if (commerce != null) renderSectionCard { renderLabelValue("Comércio", commerce.toString()) }
            // takeIf turns both a null and an empty list into null, so in either case the gaps
            // card is skipped entirely.
            val gaps = p.gaps.takeIf { !it.isNullOrEmpty() }
            if (gaps != null) renderSectionCard { renderTags(gaps, AppColors.Warning) }
        }
    }
}

@Composable
fun renderPlan(state: StrategyUiState, viewModel: AmbassadorViewModel) {
    // The plan sits inside a wrapper; if either state.plan or its inner plan is null, the generate
    // action is shown instead of content.
    val wrap = state.plan
    val plan = wrap?.plan
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // On this tab the error is a banner above whatever follows, whether plan content or the
        // generate action, rather than a screen that replaces it.
        if (state.planError != null) {
            renderSubtitle(state.planError)
        }
        if (plan != null) {
            // takeIf with isNullOrEmpty skips the section for both null and "", so no empty cards
            // appear.
            val bigIdea = plan.bigIdea.takeIf { !it.isNullOrEmpty() }
            if (bigIdea != null) renderPlanSection("Grande ideia", bigIdea, AppColors.Accent)
            val foco = plan.focoDoMes.takeIf { !it.isNullOrEmpty() }
            if (foco != null) renderPlanSection("Foco do mês", foco, AppColors.Primary)
            val resumo = plan.resumo.takeIf { !it.isNullOrEmpty() }
            if (resumo != null) renderPlanSection("Resumo", resumo, AppColors.TextSecondary)
            // The expression is null for both a null and an empty list, so the METAS header only
            // appears when there is at least one goal to list under it.
            val metas = plan.metas.takeIf { it?.isNotEmpty() == true }
            if (metas != null) {
                Text(
                    "METAS",
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                for (m in metas) {
                    val radius = 10.dp
                    Row(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(radius))
                            .background(AppColors.Card)
                            .padding(radius),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the metric name all the width left over, which pushes
                        // the baseline and target text to the right edge.
                        Text(
                            m.metrica ?: "—",
                            modifier = Modifier.weight(1f),
                            color = AppColors.TextPrimary,
                            fontSize = 13.sp,
                        )
                        // listOfNotNull drops missing ends. A baseline of "10" and alvo of "20"
                        // shows "10 → 20", alvo alone shows "20", and both null show empty text.
                        Text(
                            listOfNotNull(m.baseline, m.alvo).joinToString(" → "),
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
            // A null pillar list draws no pillar cards.
            val pilares = plan.pilares ?: emptyList()
            for (pilar in pilares) {
                renderPilar(pilar)
            }
        } else {
            Column(
                Modifier.fillMaxWidth().padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    attackPlanIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                    tint = AppColors.TextSecondary,
                )
                Text(
                    "Gere o plano de ataque do mês",
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    "A IA lê seu diagnóstico e monta pilares e ações priorizadas.",
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
                // The button is disabled while state.generating is true, so it can't be tapped
                // again until the view model clears that flag. The new plan appears once
                // state.plan carries one.
                TextButton(
                    onClick = { viewModel.generateAttackPlan() },
                    enabled = !state.generating,
                ) { Text("Gerar plano") }
            }
        }
    }
}

@Composable
fun renderScoreGauge(score: Double?) {
    // The score is on a 0–100 scale and null counts as 0. For example, 73.4 becomes 0.734, a sweep
    // of about 264°. A score of 150 clamps to a full ring and -5 clamps to none, but the label
    // still shows the unclamped rounded value.
    val progress = ((score ?: 0.0) / 100.0).toFloat()
    val clamped = progress.coerceIn(0f, 1f)
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val ringSize = 140.dp
        Box(Modifier.size(ringSize), contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(ringSize)) {
                // toPx converts using the current density, so the ring's thickness stays 10dp on
                // every screen.
                val stroke = Stroke(width = 10.dp.toPx(), cap = StrokeCap.Round)
                // Inset the arcs by half the stroke so the ring is not clipped at the edges.
                val inset = stroke.width / 2
                // Shrinking by one full stroke width pairs with the half-width inset on each side,
                // which keeps the arc box centred in the canvas.
                val arcSize = Size(size.width - stroke.width, size.height - stroke.width)
                drawArc(
                    color = GaugeTrackColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = Offset(inset, inset),
                    size = arcSize,
                    style = stroke,
                )
                // The arc starts at the top (-90°) and grows clockwise over the track. It turns
                // muted when the score is null, which is also the case where the sweep is 0.
                drawArc(
                    color = if (score != null) AppColors.Primary else AppColors.TextSecondary,
                    startAngle = -90f,
                    sweepAngle = 360f * clamped,
                    useCenter = false,
                    topLeft = Offset(inset, inset),
                    size = arcSize,
                    style = stroke,
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // roundToInt rounds ties upward, so 72.5 shows "73"; a null score shows a dash.
                Text(
                    text = score?.roundToInt()?.toString() ?: "—",
                    color = AppColors.TextPrimary,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text("de 100", color = AppColors.TextSecondary, fontSize = 11.sp)
            }
        }
    }
}

@Composable
fun renderDimension(dim: DiagDimension) {
    renderSectionCard {
        Text(dim.label ?: "—", color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        val score = dim.score
        if (score != null) {
            // A dimension without a score shows only its label. A missing status becomes "", which
            // statusColor maps to the muted color.
            Text(score.toString(), color = statusColor(dim.status ?: ""), fontSize = 12.sp)
        }
    }
}

@Composable
fun renderPilar(pilar: PlanPilar) {
    renderSectionCard {
        // Only the pillar's name is drawn, with "Pilar" when it is null.
        Text(
            pilar.pilar ?: "Pilar",
            color = AppColors.TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
fun renderPlanSection(title: String, body: String, color: Color) {
    renderSectionCard {
        Text(title, color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        Text(body, color = AppColors.TextPrimary, fontSize = 13.sp)
    }
}

@Composable
fun renderSectionCard(content: @Composable ColumnScope.() -> Unit) {
    // Every card on all three tabs goes through here. The same 14dp value sets the corner radius
    // and the inner padding; clip comes before background so the fill follows the rounded corners.
    val radius = 14.dp
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(radius))
            .background(AppColors.Card)
            .padding(radius),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/** Horizontally scrollable row of pill-shaped tags tinted with [color]. */
@Composable
fun renderTags(items: List<String>, color: Color) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        for (item in items) {
            // The pill fill is the same color at 15% alpha, so the full-strength text stays
            // readable on its own tint.
            Text(
                item,
                modifier = Modifier.clip(CircleShape)
                    .background(color.copy(alpha = 0.15f))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = color,
                fontSize = 11.sp,
            )
        }
    }
}

@Composable
fun renderSubtitle(text: String) {
    // Used for the plan error banner, on the notice background rather than the card color.
    val radius = 12.dp
    Text(
        text,
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(radius))
            .background(AppColors.NoticeBackground)
            .padding(horizontal = radius, vertical = 10.dp),
        color = AppColors.TextPrimary,
        fontSize = 12.sp,
    )
}

@Composable
fun renderLabelValue(label: String, value: String) {
    Row(verticalAlignment = Alignment.Top) {
        // A fixed 150dp label column lines up values across stacked rows, and the value takes the
        // remaining width and wraps.
        Text(label, modifier = Modifier.width(150.dp), color = AppColors.TextSecondary, fontSize = 12.sp)
        Text(value, modifier = Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 12.sp)
    }
}

@Composable
fun renderEmptyState(message: String) {
    // fillMaxSize lets the vertical centering place the message in the middle of the whole tab
    // area.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Filled.PieChart,
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = AppColors.TextSecondary,
        )
        Spacer(Modifier.height(8.dp))
        Text(message, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Text("Puxe para atualizar.", color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

/** Maps a dimension status key to its accent color; unknown keys fall back to the muted text color. */
fun statusColor(status: String): Color {
    // Matching is exact and case-sensitive, so "Saudavel" or a key with accents gets the fallback
    // color.
    return when (status) {
        "saudavel" -> AppColors.Success
        "atencao" -> AppColors.Warning
        "critico" -> AppColors.Danger
        else -> AppColors.TextSecondary
    }
}
