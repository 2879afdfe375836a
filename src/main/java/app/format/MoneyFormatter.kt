/*
 * Converts between amounts and Brazilian-style text, with comma decimals and dot thousands groups.
 * formatCurrency rounds a double to cents for formatMoney, which formatMoneyPlain and formatBrl
 * also reuse. Each parser first keeps only digits, '.', ',' and '-'. parseDecimal rejects an
 * ambiguous value such as "1.250", and validateDecimalInput gives the matching message for it,
 * while parseNumber and parseCents read such a value as thousands.
 */
package app.format

import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object MoneyFormatter {

    /**
     * Null, zero or negative amounts give an empty string; 12345 gives "123,45".
     */
    fun formatCents(cents: Int?): String {
        return if (cents != null && cents > 0) {
            String.format(Locale.US, "%.2f", cents / 100.0).replace('.', ',')
        } else ""
    }

    // True when the only separator is a single dot followed by exactly three digits
    // and a non-zero integer part, e.g. "1.250".
    fun isDotThousandsNumber(input: String): Boolean {
        val hasComma = ',' in input
        val dotCount = input.count { it == '.' }
        if (hasComma || dotCount != 1) return false

        val dotParts = input.split('.')
        // The minus sign is ignored, and an empty or zero left side such as ".250" or "0.250"
        // makes the result false.
        val leftPart = dotParts[0].replace("-", "")
        val rightPart = dotParts[1]

        return rightPart.length == 3
                && rightPart.all { it.isDigit() }
                && (leftPart.toDoubleOrNull() ?: 0.0) != 0.0
    }

    /**
     * seNulo comes first, so callers pass value by name. 1.23456 rounds to "1,2346", and 100.0
     * gives "100" rather than "1E+2" because of toPlainString.
     */
    fun formatZeroDefault(seNulo: String = "0", value: Double?): String = when {
        value == null || value.isNaN() || value.isInfinite() -> seNulo
        else -> value.toBigDecimal()
            .setScale(4, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
            .replace('.', ',')
    }

    fun formatMoney(cents: Long?, simbolo: String = "", showCents: Boolean = true): String {
        val v = cents ?: 0L
        val neg = v < 0
        // Works on the magnitude and puts the sign in front, so -123456 with "R$" gives "-R$
        // 1.234,56"; an empty symbol still leaves a space before the number.
        val w = if (neg) -v else v
        val s = if (neg) "-" else ""
        return if (showCents) {
            val reais = w / 100
            val centavos = (w % 100).toInt()
            "$s$simbolo ${String.format(Locale.US, "%,d", reais).replace(',', '.')}${String.format(Locale.US, ",%02d", centavos)}"
        } else {
            // Rounds to the nearest whole unit
            val r = (w + 50) / 100
            "$s$simbolo ${String.format(Locale.US, "%,d", r).replace(',', '.')}"
        }
    }

    fun formatMoneyPlain(cents: Long?): String = formatMoney(cents, "", showCents = true)

    fun formatCurrency(value: Double?, simbolo: String = "", showCents: Boolean = true): String {
        // A null value formats as zero; 12.34 becomes 1234 cents.
        val cents = ((value ?: 0.0) * 100).roundToLong()
        return formatMoney(cents, simbolo, showCents)
    }

    /**
     * Returns hint text only for input that parseDecimal would reject as dot-thousands; otherwise
     * it returns null.
     */
    fun validateDecimalInput(raw: String?): String? {
        val s = (raw ?: "").filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        val looksLikeThousandsWithDot = isDotThousandsNumber(s)
        return if (looksLikeThousandsWithDot)
            "Use vírgula para decimal (1,25) ou escreva sem ponto (1250)"
        else null
    }

    fun parseDecimal(raw: String?): Double? {
        var s = (raw ?: "").filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        if (s.isEmpty()) return null

        val looksLikeThousandsWithDot = isDotThousandsNumber(s)
        if (looksLikeThousandsWithDot) return null

        val hasComma = ',' in s
        val hasDot = '.' in s

        when {
            hasComma && hasDot -> {
                // Whichever separator comes last is the decimal one, so "1.234,56" and "1,234.56"
                // both give 1234.56.
                s = if (s.indexOf(',') > s.indexOf('.'))
                    s.replace(".", "").replace(',', '.')
                else
                    s.replace(",", "")
            }
            hasComma -> s = s.replace(',', '.')
            hasDot -> {
                val parts = s.split('.')
                val left = parts[0].replace("-", "")
                val rightAll3 = parts.drop(1).all { it.length == 3 }
                // Single-dot thousands were already rejected, so this joins groups such as
                // "1.234.567" into 1234567; "0.500" keeps its dot and gives 0.5.
                if (rightAll3 && (left.toDoubleOrNull() ?: 0.0) != 0.0) {
                    s = s.replace(".", "")
                }
            }
        }
        return s.toDoubleOrNull()
    }

    /**
     * Goes through parseNumber, so "1.250" yields 125000 cents even though parseDecimal returns
     * null for it.
     */
    fun parseCents(raw: String?): Int? =
        parseNumber(raw)?.let { (it * 100).roundToInt() }

    fun parseNumber(raw: String?): Double? {
        var s = (raw ?: "").trim().filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        if (s.isEmpty()) return null
        val hasComma = ',' in s
        val hasDot = '.' in s
        when {
            hasComma && hasDot -> {
                s = if (s.indexOf(',') > s.indexOf('.'))
                    s.replace(".", "").replace(',', '.')
                else
                    s.replace(",", "")
            }
            hasComma -> s = s.replace(',', '.')
            hasDot -> {
                // Exactly three digits after the last dot are read as thousands separators
                val decimals = s.length - s.lastIndexOf('.') - 1
                // There is no nonzero check here, so "0.500" gives 500.0, and "1.2.34" keeps its
                // dots and fails to parse.
                if (decimals == 3) s = s.replace(".", "")
            }
        }
        return s.toDoubleOrNull()
    }
}

/** Reais com o símbolo ("R$ 1.234,56"); [compact] deixa os centavos de fora ("R$ 1.235"). */
fun formatBrl(value: Double?, compact: Boolean = true): String =
    MoneyFormatter.formatCurrency(value, "R$", showCents = !compact)
