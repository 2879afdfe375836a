// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: holds the real scope; g, e and h
// place a placeable at (x, y) (placeRelative, place, placeRelativeWithLayer), f at a packed IntOffset.
package k1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class S_2(val real: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun g(scope: S_2, placeable: T_2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelative(x, y) }

        @JvmStatic
        fun e(scope: S_2, placeable: T_2, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }

        @JvmStatic
        fun h(scope: S_2, placeable: T_2, x: Int, y: Int) = with(scope.real) { placeable.real.placeRelativeWithLayer(x, y) }

        @JvmStatic
        fun f(scope: S_2, placeable: T_2, position: Long) =
            with(scope.real) { placeable.real.placeRelative(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
}
