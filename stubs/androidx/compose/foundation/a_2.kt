// Stand-in for androidx.compose.foundation.BackgroundKt.background (b), ClickableKt.clickable (f)
// and combinedClickable (h); colors as longs, the last int of f marks the arguments left to their
// defaults.
package androidx.compose.foundation

import O0.q
import O0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): q_2 = modifier.background(Color(color.toULong()), shape).q()

    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): q_2 = modifier.background(color, shape).q()

    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): q_2 =
        f(modifier, enabled, onClickLabel, null, onClick, defaults)

    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, defaults: Int): q_2 =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role,
            onClick = onClick as () -> Unit,
        ).q()

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun h(modifier: Modifier, onClick: Function0<*>, onLongClick: Function0<*>?): q_2 =
        modifier.combinedClickable(onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit).q()
}
