/*
 * Helpers for stage screens. One is a pull-to-refresh wrapper, one turns stages into ordered
 * selectable options, and one joins a sku and an order number into a single key.
 */
package app.albetro.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.albetro.feature.selratia.WaveStage
import app.selratia.WaveOption
import app.selratia.WaveStageOrderComparator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaveRefreshBox(
  refreshing: Boolean,
  onRefresh: () -> Unit,
  modifier: Modifier = Modifier.fillMaxSize(),
  content: @Composable BoxScope.() -> Unit,
) {
  PullToRefreshBox(
    isRefreshing = refreshing,
    onRefresh = onRefresh,
    modifier = modifier,
    content = content,
  )
}

fun toStageItems(stages: List<WaveStage>): List<WaveOption> =
  stages
    .filter {
      // A null visibility counts as visible and a null cancellation flag counts as not cancelled.
      // Blank codes are dropped. The label falls back to the code when the title is null or blank.
      it.isVisible != false &&
        it.isCancellation != true &&
        it.externalCode.isNotBlank()
    }
    .sortedWith(WaveStageOrderComparator())
    .map {
      WaveOption(
        it.externalCode,
        it.title?.takeIf(String::isNotBlank) ?: it.externalCode,
      )
    }

/**
 * For example, "A1" and "42" give "A1|42".
 */
fun buildStageKey(
  sku: String,
  orderNumber: String,
): String = sku + "|" + orderNumber
