/*
 * Shows the dashboard. DashboardScreen collects the view model's state, starts the first load
 * through EnsureLoadedEffect, and hands both the state and the view model to DashboardContent to
 * lay out. RoiCard and FunnelConversionRow each draw a single piece: one KPI tile and one funnel
 * step.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import app.albetro.feature.dashboard.FunnelConversion
import app.albetro.ui4.FeatureScreens
import app.screens.main.DashboardViewModel
import app.screens.main.EnsureLoadedEffect
import app.screens.main.Kpi
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/** The dashboard (route /dashboard): the figures of api/dashboard/combined for the chosen range. */
object DashboardComposables {
    /**
     * The effect is keyed on the view model, so it runs again only when a different view model is
     * passed. The unchecked cast lets the EnsureLoadedEffect object serve as the effect's block.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun DashboardScreen(viewModel: DashboardViewModel) {
        // Each new state emitted by the view model recomposes the screen.
        val state by viewModel.state.collectAsState()
        // Loads once when nothing is loaded yet.
        LaunchedEffect(viewModel, EnsureLoadedEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)
        FeatureScreens.DashboardContent(state, viewModel)
    }

    /** One figure: icon in its tint, value, title and subtitle. */
    @JvmStatic
    @Composable
    fun RoiCard(kpi: Kpi) {
        // One colour, taken from the tint, drives both the icon and, at 15% alpha, its circle.
        val tint = kpi.tint.color
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The icon is 16dp, centred in a 32dp circle.
            Box(Modifier.size(32.dp).clip(CircleShape).background(tint.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
                // The icon has no content description; the text below carries the meaning.
                Icon(kpi.icon.real, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
            }
            Text(kpi.value, color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            Text(kpi.title, color = AppColors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(kpi.subtitle, color = AppColors.textSecondary, fontSize = 11.sp)
        }
    }

    /** One funnel step: "from → to" and its rate; a bottleneck shows in the danger colour. */
    @JvmStatic
    @Composable
    fun FunnelConversionRow(conversion: FunnelConversion) {
        // A bottleneck turns both texts, the label and the rate, to the danger colour.
        val color = if (conversion.isBottleneck) AppColors.danger else AppColors.textPrimary
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${conversion.from} → ${conversion.to}", Modifier.weight(1f), color = color, fontSize = 13.sp)
            // The rate is printed as is with "%" appended; for example, a rate of 42 shows as
            // "42%".
            Text("${conversion.rate}%", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}
