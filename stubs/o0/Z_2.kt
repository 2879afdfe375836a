// Stand-in for androidx.compose.foundation.text's BasicTextKt / CoreTextFieldKt helpers (private there, so
// written out as they are): m is measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks),
// each link measurable measured at its range's size with its placement; l(keyCode, event) is
// KeyEvent.isKeyCode, the native key code compared.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import android.view.KeyEvent
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

object Z_2 {
    @JvmStatic
    fun m(measurables: List<*>?, shouldMeasureLinks: (() -> Any?)?): List<Pair<Placeable, () -> IntOffset>>? {
        if (measurables == null || shouldMeasureLinks?.invoke() != true) return null
        val scope = TextRangeLayoutMeasureScope()
        return measurables.map { item ->
            val measurable = item as Measurable
            val policy = (measurable.parentData as TextRangeLayoutModifier).measurePolicy
            val result = with(policy) { scope.measure() }
            val placeable = measurable.measure(Constraints.fixed(result.width, result.height))
            Pair(placeable, result.place)
        }
    }

    @JvmStatic
    fun l(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
