// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt: findRootCoordinates (g).
package k1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object Z_2 {
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): r_2 = r_2.of(r_2.unwrap(coordinates).findRootCoordinates())
}
