/*
 * Wraps the localRect helper of BringIntoViewResponderNode as a function object, so it can be
 * called later with the node, coordinates and rectangle supplier it holds.
 */
package app.albetro.posto

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

// Referência à função local localRect de bringChildIntoView.
class LocalRectAction(
    private val node: BringIntoViewResponderNode,
    private val coordinates: LayoutCoordinates,
    private val localRect: () -> Rect,
) : Function0<Rect?> {

    override fun invoke(): Rect? = BringIntoViewResponderNode.`bringChildIntoView$localRect`(node, coordinates, localRect)
}
