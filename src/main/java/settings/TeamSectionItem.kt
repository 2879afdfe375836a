/*
 * Draws one item of the team section inside a lazy list: kind 0 renders a header with the member
 * count in capitals, such as "3 MEMBROS", and any other kind shows a SettingsSectionCard built
 * around a DealDoubleLambda holding the same state.
 */
package settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import content.DealDoubleLambda
import theme.AppColors

class TeamSectionItem(val kind: Int, val state: SettingsUiState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> Text(
                "${state.teamMembers.size} MEMBROS",
                Modifier.padding(start = 4.dp),
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            else -> SettingsSectionCard(DealDoubleLambda(19, state))
        }
    }
}
