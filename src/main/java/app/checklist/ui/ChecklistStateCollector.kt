/*
 * Installs tap detection on a pointer input scope, so a long press runs an action built from the
 * selection controller and the menu's expanded flag.
 */
package app.checklist.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import selection.SelectionController

class ChecklistStateCollector(
    private val menuExpanded: MutableState<Boolean>,
    private val controller: SelectionController
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = LongPressAction(controller, menuExpanded, 1))
    }
}
