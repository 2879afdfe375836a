/*
 * Each helper emits one clickable entry per option, either in a dropdown's column or in a lazy
 * list item. Every click reports the chosen value and closes its popup by setting the shared state
 * to false. The helpers differ in what they report: a position, the shown string or a key from a
 * pair. They also differ in whether the popup closes before or after the callback runs.
 */
package app.forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.albetro.ui.TitledSection

/**
 * The body is the same as IndexedMenuItems, and the reported index is the option's position in
 * options.
 */
@Composable
fun ColumnScope.ExposedIndexedMenuItems(
    options: List<String>,
    onSelected: (Int) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The callback runs before expanded is cleared, so it sees the menu still open.
    options.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onSelected(index)
                expanded.value = false
            }
        )
    }
}

@Composable
fun LazyItemScope.MoveToStageItem(
    stages: List<String>,
    onMove: (String) -> Unit,
    sheetOpen: MutableState<Boolean>
) {
    // Each stage button closes the sheet first and then calls onMove with the stage text.
    TitledSection("Mover para estágio") {
        stages.forEach { stage ->
            TextButton(onClick = {
                sheetOpen.value = false
                onMove(stage)
            }) { Text(stage) }
        }
    }
}

/**
 * Duplicate strings in options report the same value, so callers cannot tell them apart, whereas
 * IndexedMenuItems can.
 */
@Composable
fun ColumnScope.StringMenuItems(
    options: List<String>,
    onSelected: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The menu closes before onSelected runs.
    for (option in options) {
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                expanded.value = false
                onSelected(option)
            }
        )
    }
}

@Composable
fun ColumnScope.IndexedMenuItems(
    options: List<String>,
    onSelected: (Int) -> Unit,
    expanded: MutableState<Boolean>
) {
    // For options ["A", "B"], clicking "B" reports 1.
    options.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onSelected(index)
                expanded.value = false
            }
        )
    }
}

/** Shows each pair's label (second) and reports its key (first). */
@Composable
fun ColumnScope.KeyedMenuItems(
    options: List<Pair<String, String>>,
    onSelected: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Duplicate keys are shown as separate entries but report the same key.
    for ((key, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                expanded.value = false
                onSelected(key)
            }
        )
    }
}

/** Shows each pair's label (second) and reports its numeric key (first). */
@Composable
fun ColumnScope.IntKeyedMenuItems(
    options: List<Pair<Int, String>>,
    onSelected: (Int) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Unlike KeyedMenuItems, the key is reported before the menu closes.
    for ((key, label) in options) {
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                onSelected(key)
                expanded.value = false
            }
        )
    }
}
