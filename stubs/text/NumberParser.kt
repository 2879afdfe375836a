// Stand-in for kotlin.text.StringsKt.toDoubleOrNull.
package text

object NumberParser {
    fun parseDouble(s: String): Double? = s.toDoubleOrNull()
}
