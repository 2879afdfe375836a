/*
 * Packs three different calls into one single-argument function value. Each constructor fixes kind
 * and receiver, and invoke casts the argument and the receiver to the types that kind expects. An
 * argument of the wrong type throws ClassCastException.
 */
package app.dashboard.ui

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import app.albetro.ui4.resolveDrop

// Shared function reference; kind picks the target: 0 = accessible, 1 = resolveDrop, 2 = localToScreen.
private class MenuFunctionRef(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    /**
     * Each constructor pairs one receiver type with its kind, which keeps the receiver casts in
     * invoke valid.
     */
    constructor(accessibleState: State<MenuUiState>) : this(0, accessibleState)
    constructor(draftMap: SnapshotStateMap<*, *>) : this(1, draftMap)
    constructor(node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) : this(2, node)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val rawText = p1 as String
                accessible(receiver as State<MenuUiState>, rawText)
            }
            1 -> {
                val offset = p1 as Offset
                resolveDrop(receiver as SnapshotStateMap<*, *>, offset)
            }
            else -> {
                // Any kind other than 0 or 1 lands here. The transform runs only while the layout
                // is attached, and the branch returns Unit either way.
                val matrix = p1 as Matrix
                (receiver as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode)
                    .layoutCoordinates?.takeIf { it.isAttached }?.transformToScreen(matrix)
                Unit
            }
        }
}
