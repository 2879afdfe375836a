/*
 * Builds two composable lambdas for the attribution settings screen: one draws a selectable card
 * for each entry of attributionModels, the other draws fixed day-window chips followed by the
 * click-id capture switch. Every tap only calls a setter on AttributionViewModel. The highlight is
 * computed from the settings value the lambda was built with, so a new choice shows once the
 * lambda is rebuilt with updated settings.
 */
package app.albetro.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.marketing.AttributionSettings
import theme.AppColors

// One selectable card per attribution model; the current one is highlighted.
fun attributionModelContent(
    settings: AttributionSettings,
    viewModel: AttributionViewModel,
): @Composable () -> Unit = {
    Text(
        "MODELO DE ATRIBUIÇÃO",
        color = AppColors.TextMuted,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
    for ((key, label, description) in attributionModels) {
        // A card is highlighted by plain equality with its key. If the stored model matches no
        // key, no card is highlighted.
        val selected = settings.attributionModel == key
        // The modifier order matters here. Clip comes before background and clickable, so the fill
        // and the touch feedback stay inside the rounded corners. Padding comes last, so the
        // padded area is still part of the tappable card.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) AppColors.SelectedBackground else AppColors.InactiveColor)
                .clickable { viewModel.setAttributionModel(key) }
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The selected card's label switches to the accent color, while the description below
            // keeps the muted color.
            Text(
                label,
                color = if (selected) AppColors.Accent else AppColors.TextPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                description,
                color = AppColors.TextMuted,
                fontSize = 11.sp,
            )
        }
    }
}

// Window chips (in days) plus the click-id capture switch.
fun attributionWindowContent(
    settings: AttributionSettings,
    viewModel: AttributionViewModel,
): @Composable () -> Unit = {
    Text(
        "JANELA",
        color = AppColors.TextMuted,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only these five windows are offered. A stored window outside the list, such as 45,
        // leaves every chip unselected.
        for (days in listOf(7, 14, 30, 60, 90)) {
            val selected = settings.attributionWindow == days
            // Each chip is labelled with its day count plus "d", so 30 shows as "30d". As with the
            // cards, padding follows clickable so the whole pill can be tapped.
            Text(
                "${days}d",
                Modifier
                    .clip(CircleShape)
                    .background(if (selected) AppColors.SelectedBackground else AppColors.InactiveColor)
                    .clickable { viewModel.setAttributionWindow(days) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) AppColors.Accent else AppColors.TextPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
    SettingSwitchRow(
        "Capturar IDs de clique",
        "Guarda fbclid/gclid na chegada — é o que permite casar a venda com o anúncio.",
        settings.captureClickIds == true,
        { viewModel.setCaptureClickIds(it) },
    )
}
