package app.dashboard.ui

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Long-press move: when the dragged item (selectedKey) still rests on another
 * item (hoverCellKey) after 800 ms, both are merged into a folder at the
 * target's position, the source entry is removed and both keys are cleared.
 */
internal suspend fun moveEntryCoroutine(
    state: MenuState,
    vm: MenuViewModel,
    haptic: HapticFeedback,
    dndEnabled: State<Boolean>,
) {
    // Drag-and-drop disabled, nothing hovered, or hovering over itself → no move.
    val target = state.hoverCellKey
    val src = state.selectedKey
    if (!dndEnabled.value || target == null || src == null || target == src) return
    // The hover must last 800 ms before anything is merged.
    kotlinx.coroutines.delay(800L)
    // If the pointer moved or was released during the wait, leave without merging, without haptics
    // and without clearing either key.
    if (state.hoverCellKey != target || state.selectedKey != src) return

    val cellOf = target
    var items = vm.entriesState.value.toMutableList()
    val iTarget = items.indexOfFirst { it.key == cellOf }
    val iSrc = items.indexOfFirst { it.key == src }
    // Entries may have changed during the wait, so both keys must still be present.
    if (iTarget >= 0 && iSrc >= 0 && iTarget != iSrc) {
        val targetItem = items[iTarget]
        // The source's contents come before the target's.
        val joined = itemsOf(items[iSrc]) + itemsOf(targetItem)
        val name = when (targetItem) {
            is KeyedItem.Icon -> targetItem.item.label
            is Folder -> targetItem.name
        }
        // An existing folder keeps its id; otherwise the id is built from both keys.
        val folderId = (targetItem as? Folder)?.id
            ?: "f-$src-$cellOf"
        items[iTarget] = Folder(folderId, name, joined)
        // The target is replaced before the source is removed, so iTarget cannot shift when the
        // source sits in front of it.
        items.removeAt(items.indexOfFirst { it.key == src })
        vm.publishEntries(items)
    }
    // Runs even when either key is no longer among the entries.
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    state.selectedKey = null
    state.hoverCellKey = null
}
