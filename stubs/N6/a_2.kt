// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn (a) and LazyRow (b), in the
// minified form (composer, $changed and $default passed by the caller; the $default bits mark the
// arguments left to their defaults). The content gets its scope as an h0.f_2.
package N6

import O0.callComposable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object a_2 {
    private fun Int.given(bit: Int) = this and (1 shl bit) == 0

    @Composable
    private fun listState(state: Any?, given: Boolean): LazyListState =
        if (given && state != null) (if (state is h0.y_2) state.real else state as LazyListState) else rememberLazyListState()

    /**
     * The changed argument is never read here, whereas the compiled LazyColumn uses its bits to
     * skip recomposing when its arguments are unchanged.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        val d = defaults
        LazyColumn(
            modifier = if (d.given(0) && modifier != null) modifier else Modifier,
            state = listState(state, d.given(1)),
            contentPadding = if (d.given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverseLayout = d.given(3) && reverseLayout,
            verticalArrangement = if (d.given(4) && verticalArrangement != null) verticalArrangement
                else if (d.given(3) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = if (d.given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            flingBehavior = if (d.given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = !d.given(7) || userScrollEnabled,
        ) { (content as (Any?) -> Any?).invoke(h0.f_2.of(this)) }
    }

    /**
     * The changed argument is never read here, whereas the compiled LazyRow uses its bits to skip
     * recomposing when its arguments are unchanged.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        val d = defaults
        LazyRow(
            modifier = if (d.given(0) && modifier != null) modifier else Modifier,
            state = listState(state, d.given(1)),
            contentPadding = if (d.given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverseLayout = d.given(3) && reverseLayout,
            horizontalArrangement = if (d.given(4) && horizontalArrangement != null) horizontalArrangement
                else if (d.given(3) && reverseLayout) Arrangement.End else Arrangement.Start,
            verticalAlignment = if (d.given(5) && verticalAlignment != null) verticalAlignment else Alignment.Top,
            flingBehavior = if (d.given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = !d.given(7) || userScrollEnabled,
        ) { (content as (Any?) -> Any?).invoke(h0.f_2.of(this)) }
    }
}
