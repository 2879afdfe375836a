package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/** Seleciona a tab da posição informada. */
internal class TabSelectionHandler(
    private val items: List<ReportTab>,
    private val selected: MutableState<ReportTab>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index must be within items; an out-of-range index throws.
        selected.value = items[index]
    }
}

/** Itens da `LazyColumn` de tabs, com uma chave por item. */
internal class ItemListBuilder(
    private val items: List<ReportTab>,
    private val selected: MutableState<ReportTab>,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keyed by id, so ids must be unique in the list; Compose rejects duplicate keys.
        scope.items(items, key = { it.id }) { item ->
            FilterFeatureToggle(item, selected)
        }
    }
}

/** Itens da `LazyRow` de tabs. */
internal class ItemRowBuilder(
    private val items: List<ReportTab>,
    private val selected: MutableState<ReportTab>,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key here, so items are tracked by position.
        scope.items(items) { item ->
            ReportTabChip(item, selected)
        }
    }
}
