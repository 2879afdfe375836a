/*
 * Installs a pointer-input handler that runs SimSubscriptions for each gesture, passing the screen
 * state, the entry, the callbacks and the platform touch slop.
 */
package app.menu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.loadProgress(
    screenState: PipelineState,
    toggleItem: MenuEntry,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    onClick: () -> Unit,
) {
    val touchSlop = viewConfiguration.touchSlop
    awaitEachGesture(
        SimSubscriptions(
            screenState,
            toggleItem,
            onPress,
            onRelease,
            touchSlop,
            onClick,
        )
    )
}
