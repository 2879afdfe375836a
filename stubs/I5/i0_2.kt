// Stands for material icons: f Icons.Filled.Search; with it the minifier put foundation's LazyVerticalGrid (a), in the
// minified form (composer, $changed and $default passed by the caller; the $default bits mark the arguments left to
// their defaults). The content gets its scope as an i0.j_2.
package I5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object i0_2 {
    @JvmStatic @JvmName("f") fun fStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Search)

    /**
     * True when the bit is clear, meaning the caller passed that argument. Bit 0 would be columns,
     * which has no default and is never checked.
     */
    private fun Int.given(bit: Int) = this and (1 shl bit) == 0

    /**
     * The changed mask is never read here, unlike the compiled LazyVerticalGrid, which uses its
     * caller's mask to decide whether it can skip.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = O0.callComposable(composer) {
        val d = defaults
        LazyVerticalGrid(
            columns,
            modifier = if (d.given(1) && modifier != null) modifier else Modifier,
            state = if (d.given(2) && state != null) state as LazyGridState else rememberLazyGridState(),
            contentPadding = if (d.given(3) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverseLayout = d.given(4) && reverseLayout,
            verticalArrangement = if (d.given(5) && verticalArrangement != null) verticalArrangement
                else if (d.given(4) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalArrangement = if (d.given(6) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
            flingBehavior = if (d.given(7) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = !d.given(8) || userScrollEnabled,
        ) { (content as (Any?) -> Any?).invoke(i0.j_2(this)) }
    }
}
