/*
 * Supplies the body of a settings lazy-list item, chosen by kind. Kind 0 draws a bold, muted
 * header with the team member count. Any other kind wraps ScreenContent(11, members) in a
 * composable lambda and passes it to SettingsContent.
 */
package app.albetro.ui9

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.albetro.ui4.intToColor
import app.albetro.ui7.ScreenContent
import app.runtime.ComposableLambdaFactory
import app.ui.Text

class GeneralFormItems(
    private val members: SettingsUiState,
    private val kind: Int,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        when (kind) {
        // Example: three team members give the label "3 MEMBROS".
        0 -> Text(
            text = "${members.teamMembers.size} MEMBROS",
            color = AppColors.muted,
            fontSize = intToColor(12),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.Companion.padding(start = 4.dp),
        )
        else -> SettingsContent(
            ComposableLambdaFactory.create(-1739271444, ScreenContent(11, members), composer), composer, 6)
        }
    }
}
