package app.albetro.ui6

class FilteredInputHandler private constructor(
    private val mode: Int,
    private val action: (String) -> Unit,
    private val digitsOnly: Boolean,
) : (String) -> Unit {
    /**
     * Parameter order picks the mode. With action first, input is filtered. With the flag first, a
     * set flag blocks forwarding entirely.
     */
    constructor(action: (String) -> Unit, digitsOnly: Boolean) : this(0, action, digitsOnly)
    constructor(digitsOnly: Boolean, action: (String) -> Unit) : this(1, action, digitsOnly)

    override fun invoke(value: String) {
        when (mode) {
            0 -> filterAndForward(value)
            else -> forwardUnlessBlocked(value)
        }
    }

    // When filtering is on, only digits and decimal separators are kept.
    private fun filterAndForward(v: String) {
        // Both ',' and '.' are kept, so either decimal separator survives: "1a2,5" becomes "12,5".
        val filtered = if (digitsOnly) v.filter { it.isDigit() || it == ',' || it == '.' } else v
        action(filtered)
    }

    // In this mode the flag blocks forwarding instead of filtering.
    private fun forwardUnlessBlocked(lido: String) {
        if (!digitsOnly) {
            action(lido)
        }
    }
}
