/*
 * Adapts a one-argument value callback to a two-argument handler by adding a fixed key. Kind 0
 * casts the value to Boolean and any other kind casts it to String, so a mismatched value type
 * throws.
 */
package app.booking.ui

class ValueChangeHandler(
    val handler: (String, Any?) -> Unit,
    val key: String,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val flag = it as Boolean
                handler(key, flag)
            }

            else -> {
                val text = it as String
                handler(key, text)
            }
        }
    }
}
