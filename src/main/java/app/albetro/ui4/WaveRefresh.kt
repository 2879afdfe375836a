package app.albetro.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The helpers that callers name as UiHelpers.x (UiHelpers.kt, still left out, declares its own at top
 * level).
 */
object UiHelpers {
    /** A scrolling column that reloads on pull ([WaveRefreshBox]). */
    @Composable
    fun waveRefresh(loading: Boolean, onRefresh: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        WaveRefreshBox(refreshing = loading, onRefresh = onRefresh) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = content,
            )
        }
    }
}
