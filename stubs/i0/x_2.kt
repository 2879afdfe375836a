// Stands for foundation's LazyGridSpanLayoutProvider (internal there): b(line) gives the line's first
// item index (Z) and the spans of its items (b0), filling lines of slotsPerLine slots in item order.
package i0

class x_2(private val slotsPerLine: Int, private val itemCount: Int, private val spanOf: (Int) -> Int) {
    class Line(@JvmField val Z: Int, @JvmField val b0: List<d_2>)

    fun b(lineIndex: Int): Line {
        var item = 0
        var line = 0
        while (true) {
            val first = item
            val spans = ArrayList<d_2>()
            var used = 0
            while (item < itemCount) {
                val span = spanOf(item).coerceIn(1, slotsPerLine)
                if (used + span > slotsPerLine) break
                spans.add(d_2(span.toLong()))
                used += span
                item++
            }
            if (line == lineIndex || item >= itemCount) return Line(first, spans)
            line++
        }
    }
}
