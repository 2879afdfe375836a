package app.albetro.model

/** Keeps only digits, commas and dots when [digitsOnly] is set. */
class CurrencyInputFilter(
    private val next: (String) -> Unit,
    private val digitsOnly: Boolean,
) : (String) -> Unit {
    override fun invoke(v: String) {
        if (digitsOnly) {
            // Drops signs, spaces and letters, so "-12,50 x" becomes "12,50". Both separators pass
            // through and nothing is parsed.
            next(v.filter { it.isDigit() || it == ',' || it == '.' })
        } else {
            next(v)
        }
    }
}

/** Forwards the read text unless [ignore] is set. */
class ScannedInputForwarder(
    private val ignore: Boolean,
    private val next: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(lido: String) {
        // Ignored text is dropped, not held for later.
        if (!ignore) {
            next(lido)
        }
    }
}
