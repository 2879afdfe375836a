// Not a stand-in itself: the body behind the FlowRow stand-in (g0.S_2), calling foundation's FlowRow with
// real types made from the raw values.
@file:JvmName("FlowBody")
@file:OptIn(ExperimentalLayoutApi::class)

package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import y0.mod
import y0.real

@Suppress("UNCHECKED_CAST")
@Composable
fun flowRow(modifier: Any? = null, horizontalArrangement: Any? = null, verticalArrangement: Any? = null,
            maxItemsInEachRow: Int = Int.MAX_VALUE, maxLines: Int = Int.MAX_VALUE, overflow: Any? = null, content: Any?) =
    FlowRow(mod(modifier), real<Arrangement.Horizontal>(horizontalArrangement) ?: Arrangement.Start,
        real<Arrangement.Vertical>(verticalArrangement) ?: Arrangement.Top, maxItemsInEachRow, maxLines,
        real<FlowRowOverflow>(overflow) ?: FlowRowOverflow.Clip, content as @Composable FlowRowScope.() -> Unit)
