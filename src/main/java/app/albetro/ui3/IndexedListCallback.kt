/*
 * A callback whose behaviour is set by the kind code fixed at construction. For the index kinds it
 * reads one item and returns null. For every other kind it casts the input to a handler, passes
 * each list item to one of that handler's static helpers with 0, 0, and returns Unit.
 */
package app.albetro.ui3

class IndexedListCallback(
    private val kind: Int,
    private val items: ArrayList<*>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Content type lookup by index: reads the item, the content type is always null.
            0, 1, 4, 5, 7, 8, 9, 10, 11 -> {
                // A non-Number input throws ClassCastException, and the read below throws
                // IndexOutOfBoundsException for an index outside 0 until items.size.
                val index = (input as Number).toInt()
                items[index]
                return null
            }

            // Placement of every measured item at the origin.
            2, 13 -> {
                val handler = input as k1.S_2
                for (i in 0 until items.size) {
                    // An item that is not a k1.T_2 makes this cast throw.
                    k1.S_2.g(handler, items[i] as k1.T_2, 0, 0)
                }
            }

            3 -> {
                val handler = input as k1.S_2
                // 0..lastIndex visits the same indices as the other loops and runs zero times on
                // an empty list.
                for (i in 0..items.lastIndex) {
                    k1.S_2.g(handler, items[i] as k1.T_2, 0, 0)
                }
            }

            12 -> {
                val handler = input as k1.S_2
                for (i in 0 until items.size) {
                    // Kind 12 differs only in calling h instead of g.
                    k1.S_2.h(handler, items[i] as k1.T_2, 0, 0)
                }
            }

            else -> {
                // Kinds 6, 14 and any unlisted code reach this branch.
                val handler = input as k1.S_2
                for (i in 0 until items.size) {
                    k1.S_2.e(handler, items[i] as k1.T_2, 0, 0)
                }
            }
        }
        return Unit
    }
}
