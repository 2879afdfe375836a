/*
 * Renders the attribution settings: one card per attribution model, a row of day-window chips and
 * a toggle for capturing click IDs. Both sections take the selected value from AttributionSettings
 * and pass every tap to the AttributionViewModel, so a highlight moves only when the state passed
 * back in holds the new value.
 */
package app.albetro.ui3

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

/** Opções do modelo de atribuição: cada triple é (id, rótulo, descrição). */
@Composable
internal fun AttributionModelSection(state: AttributionSettings, onAction: AttributionViewModel) {
  Text("MODELO DE ATRIBUIÇÃO", color = AppColors.mutedText, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
  for (option in attributionModels) {
    // A card is highlighted when the stored model equals the option's id, so a stored model that
    // matches no option leaves every card unhighlighted.
    val selected = state.attributionModel == option.first
    // The clip comes before the background, so the highlight fills only the rounded shape. The
    // clickable comes before the padding, so the padding area also responds to taps.
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .clip(RoundedCornerShape(10.dp))
          .background(if (selected) AppColors.selectedBackground else AppColors.cardBackground)
          .clickable { onAction.selectAttributionModel(option.first) }
          .padding(10.dp),
      verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
      Text(
        option.second,
        color = if (selected) AppColors.selectedText else AppColors.primaryText,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
      )
      Text(option.third, color = AppColors.mutedText, fontSize = 11.sp)
    }
  }
}

/** Janela de atribuição em dias e a captura de IDs de clique. */
@Composable
internal fun AttributionWindowSection(state: AttributionSettings, onAction: AttributionViewModel) {
  Text("JANELA", color = AppColors.mutedText, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // The window chips are fixed. A stored window outside this list, such as 45, leaves every chip
    // unselected.
    for (days in listOf(7, 14, 30, 60, 90)) {
      val selected = state.attributionWindow == days
      Text(
        "${days}d",
        modifier =
          Modifier.clip(CircleShape)
            .background(if (selected) AppColors.selectedBackground else AppColors.cardBackground)
            .clickable { onAction.selectAttributionWindow(days) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) AppColors.selectedText else AppColors.primaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
      )
    }
  }
  // The switch shows on only for an explicit true, so a null setting displays as off.
  renderSettingRow(
    label = "Capturar IDs de clique",
    body = "Guarda fbclid/gclid na chegada — é o que permite casar a venda com o anúncio.",
    value = state.captureClickIds == true,
    onChange = { onAction.toggleClickIds(it) },
  )
}
