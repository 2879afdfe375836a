/*
 * Wraps a list as a one-argument function that reads the element at a numeric index and then
 * returns null, so a call yields only the list read itself. Every branch of the kind switch
 * performs the same read.
 */
package actions

/** Reads `list[index]` and discards the element; always returns null. */
class EmptyContent(val list: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // The argument must be a Number; a fractional value is truncated, so 2.7 reads index 2.
        val i = (index as Number).toInt()
        when (kind) {
            0 -> list[i]
            1 -> list[i]
            2 -> list[i]
            3 -> list[i]
            4 -> list[i]
            5 -> list[i]
            6 -> list[i]
            7 -> list[i]
            8 -> list[i]
            9 -> list[i]
            10 -> list[i]
            11 -> list[i]
            12 -> list[i]
            13 -> list[i]
            14 -> list[i]
            15 -> list[i]
            16 -> list[i]
            17 -> list[i]
            18 -> list[i]
            19 -> list[i]
            20 -> list[i]
            21 -> list[i]
            22 -> list[i]
            23 -> list[i]
            24 -> list[i]
            25 -> list[i]
            26 -> list[i]
            27 -> list[i]
            28 -> list[i]
            else -> list[i]
        }
        // The element read above is discarded, and null comes back for every kind and index.
        return null
    }
}
