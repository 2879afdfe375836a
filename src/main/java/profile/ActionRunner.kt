/*
 * Builds click callbacks that close over their inputs, so each returned lambda reads its
 * MutableState values only when it is invoked.
 */
package profile

import G4.HapticFeedbackHelper
import androidx.compose.runtime.MutableState
import app.albetro.feature.chat.ServerMessage
import app.chat.media.MessageOption
import app.navigation.TabSpec

/**
 * The callback dismisses first, then passes the previous value (null when isNew) and the edited
 * value to onConfirm. For example, editing "a" to "b" yields ("a", "b").
 */
internal fun confirmEditAction(
    onDismiss: () -> Unit,
    onConfirm: (String?, String) -> Unit,
    isNew: Boolean,
    current: MutableState<String>,
    edited: MutableState<String>,
): () -> Unit = {
    onDismiss()
    val previous = if (!isNew) current.value else null
    onConfirm(previous, edited.value)
}

internal fun messageOptionAction(
    isDisabled: Boolean,
    haptics: HapticFeedbackHelper,
    onSelect: (Long?, String) -> Unit,
    message: ServerMessage,
    option: MessageOption,
): () -> Unit = {
    if (!isDisabled) {
        haptics.perform()
        onSelect(message.id, option.value)
    }
}

internal fun tabAction(
    isSelected: Boolean,
    tab: TabSpec,
    haptics: HapticFeedbackHelper,
    openSubRoute: MutableState<String?>,
    selectedRoute: MutableState<String?>,
): () -> Unit = {
    if (isSelected) {
        // Re-tapping the selected "/menu" tab clears openSubRoute. Re-tapping any other selected
        // tab does nothing and fires no haptics.
        if (tab.route == "/menu") {
            openSubRoute.value = null
        }
    } else {
        haptics.perform()
        selectedRoute.value = tab.route
    }
}
