@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for foundation's LazyGridMeasuredLineProvider (internal there), its childConstraints part: a
// span of slots gets a fixed cross-axis size from the slot sizes and positions.
package i0

import androidx.compose.ui.unit.Constraints

class n_2(private val isVertical: Boolean, private val sizes: IntArray, private val positions: IntArray) {
    /** Constraints (packed) for an item that starts at slot start and covers span slots. */
    fun a(start: Int, span: Int): Long {
        val cross = if (span == 1) {
            sizes[start]
        } else {
            val end = start + span - 1
            positions[end] + sizes[end] - positions[start]
        }.coerceAtLeast(0)
        return (if (isVertical) Constraints.fixedWidth(cross) else Constraints.fixedHeight(cross)).value
    }
}
