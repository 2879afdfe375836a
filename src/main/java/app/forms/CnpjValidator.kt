package app.forms

object CnpjValidator {
    // Alphanumeric CNPJ: 12 chars (A-Z + 0-9), then 2 check digits.
    // Check digits stay numeric. Legacy all-numeric values still match.
    val CNPJ_PATTERN = Regex("^[0-9A-Z]{12}[0-9]{2}$")
    val REPEATED_DIGITS_PATTERN = Regex("^(\\d)\\1+$")

    // Weights for the second check digit; the first check digit starts at index 1.
    val WEIGHTS = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

    /**
     * Null becomes empty; lowercase letters survive as uppercase, and separators drop out, so
     * "12.ab/3" gives "12AB3".
     */
    fun normalize(raw: String?): String =
        (raw ?: "")
            .uppercase()
            .filter { it in '0'..'9' || it in 'A'..'Z' }

    // Mod-11 check digit over the first [length] chars; each char counts as (code - 48).
    fun checkDigit(length: Int, digits: String): Int {
        // With 12 chars the weights run 5,4,3,2,9..2; with 13 the full table is used.
        val offset = if (length == 12) 1 else 0
        var sum = 0
        for (i in 0 until length) {
            // Letters count above 9, so 'A' counts as 17.
            sum += (digits[i].code - 48) * WEIGHTS[i + offset]
        }
        val mod = sum % 11
        // A remainder of 0 or 1 gives digit 0; a remainder of 3 gives 8.
        return if (mod < 2) 0 else 11 - mod
    }
}
