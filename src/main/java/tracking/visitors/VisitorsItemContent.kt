/*
 * Draws the fixed pieces of the visitors list: a section title, a centred small spinner, or the
 * retry button text. The companion holds one shared instance per kind, and callers use these
 * rather than building new ones.
 */
package tracking.visitors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Item bodies of the visitors list; [kind] selects the section header (0), the
 * loading indicator (1) or the retry button label (2).
 */
class VisitorsItemContent(
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Kind 0 is the title and kind 1 the spinner. Any other kind, not just 2, renders the
        // retry text.
        when (kind) {
            0 -> Text(
                text = "VISITANTES \u2014 \u00daLTIMAS 24H",
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            1 -> Box(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp))
            }
            else -> Text("Tentar de novo", fontSize = 12.sp)
        }
    }

    companion object {
        @JvmField
        val sectionHeader = VisitorsItemContent(0)

        @JvmField
        val loading = VisitorsItemContent(1)

        @JvmField
        val retryLabel = VisitorsItemContent(2)
    }
}
