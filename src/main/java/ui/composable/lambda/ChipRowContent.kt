/*
 * Draws one pill-shaped chip per label inside a flow row, as a composable lambda object that the
 * flow row calls with its scope. Each chip's option value is the entry at the same index in
 * overrides, or the label itself when overrides is null or shorter. A chip is highlighted when its
 * option value is in selectedLabels. Tapping a chip passes that option value to onSelect.
 */
package ui.composable.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class ChipRowContent(
    val labels: List<String>,
    val overrides: List<String>?,
    val selectedLabels: Set<String>,
    val selectedColor: Color,
    val onSelect: (String) -> Unit,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        labels.forEachIndexed { index: Int, raw: String ->
            // The option value may differ from the label shown on the chip.
            val option = overrides?.getOrNull(index) ?: raw
            // Selection is tested on the option value, not the label: with labels ["A","B"] and
            // overrides ["a"], chip "A" is selected when the set holds "a", and chip "B" falls
            // back to "B".
            val selected = option in selectedLabels
            // Keyed on onSelect and option, so each chip keeps the same click handler across
            // recompositions until either one changes; the leading 0 is passed through to
            // SelectOptionAction as given.
            val onClick = remember(onSelect, option) { SelectOptionAction(0, option, onSelect) }
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (selected) selectedColor else AppColors.chipBackground)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
            ) {
                // The chip text is always the raw label, even when an override supplies a
                // different option value.
                Text(
                    text = raw,
                    color = if (selected) Color.White else AppColors.chipText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
