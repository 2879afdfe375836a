package valdedex

import actions.AmbassadorListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.renderChannelDetail

// List item showing the detail of the selected channel.
internal fun canalDetailItem(canal: MargemPorCanal, holder: LucroStateHolder, state: MutableState<LucroUiState>): @Composable LazyItemScope.() -> Unit = {
    renderChannelDetail(uiState = state.value, margem = canal, holder = holder)
}

// Content of the pull-to-refresh container: the lucro list.
internal fun pullToRefreshContent(state: MutableState<LucroUiState>, holder: LucroStateHolder, canal: MargemPorCanal): @Composable BoxScope.() -> Unit = {
    val content = remember(state, holder, canal) { AmbassadorListState(canal, holder, state, 6) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
