package app.blog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import storefront.UiActionHandler

/** Content of BoomPullToRefresh: the post list. */
internal fun BlogPanelLambda(
    _state: State<BlogUiState>,
    model: BlogViewModel,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = UiActionHandler(_state, 2, model),
    )
}

/** Content of ModalBottomSheet — composes [EditorForm]. */
internal fun BlogPanelLambdaEditor(
    model: BlogViewModel,
    _state: State<BlogUiState>,
): @Composable ColumnScope.() -> Unit = {
    EditorForm(_state.value, model)
}
