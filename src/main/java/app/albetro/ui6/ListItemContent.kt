/*
 * Two list-item wrappers that place the CSV import preview or result content inside
 * showContentCard, passing the navigation state, parse result and listener through unchanged.
 */
package app.albetro.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ListItemContent(
    navigation: CsvImportState,
    viewState: CsvParseResult?,
    actions: CsvListener?,
) {
    showContentCard { CsvPreviewContent(navigation, viewState, actions) }
}

@Composable
fun LazyItemScope.ListItemResultContent(
    viewState: CsvParseResult?,
    navigation: CsvImportState,
    actions: CsvListener?,
) {
    showContentCard { CsvResultContent(viewState, navigation, actions) }
}
