/*
 * Connects drag gesture detection to three handlers built over primaryState with their own integer
 * codes: one for drag start, one per drag movement, and one for drag end, which also gets
 * secondaryState.
 */
package app.dispatch

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.albetro.ui9.SettingValueSetter
import app.albetro.state.StateUpdater
import app.carrier.CarrierFormResetAction

internal suspend fun PointerInputScope.DispatchLoadCoroutine(primaryState: MutableState<Any?>, secondaryState: MutableState<Any?>) {
    detectDragGestures(
        onDragStart = SettingValueSetter(primaryState, 20),
        onDragEnd = CarrierFormResetAction(primaryState, secondaryState, 9),
        onDrag = StateUpdater(primaryState, 2),
    )
}
