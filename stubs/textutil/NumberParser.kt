// Stand-in for kotlin.text.StringsKt.toDoubleOrNull.
package textutil

object NumberParser {
    @JvmStatic
    fun parseDouble(s: String): Double? = s.toDoubleOrNull()
}
