/*
 * Converts between cent amounts or doubles and text that uses '.' to group thousands and ',' as
 * the decimal separator, and also offers date and reminder helpers. All currency output goes
 * through formatCurrency. For parsing there are two paths: parseDecimal refuses ambiguous input of
 * the form "1.250", and validateDecimalInput supplies the matching message. parseDecimalLenient
 * resolves that form as thousands and feeds parseIntCents. Both parsers first drop every character
 * except digits, '.', ',' and '-'.
 */
package app.albetro.format

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object CurrencyFormatter {

    /**
     * True only for one dot, no comma, a three-digit fraction and a nonzero integer part: "1.250"
     * is true, while "0.250" and "1.25" are false.
     */
    fun looksLikeDotDecimal(s: String): Boolean {
        if (s.contains(',')) return false
        if (s.count { it == '.' } != 1) return false
        val parts = s.split('.')
        val intPart = parts[0].replace("-", "")
        val fracPart = parts[1]
        if (fracPart.length != 3 || !fracPart.all { it.isDigit() }) return false
        // An integer part that is not a number, such as the empty part of ".250", counts as 0 and
        // so gives false.
        val intVal = intPart.toDoubleOrNull() ?: 0.0
        return intVal != 0.0
    }

    fun formatCurrency(cents: Long?, simbolo: String = "", showCents: Boolean = true): String {
        // Null counts as zero, and the sign is split off so the integer division below always
        // works on a non-negative value.
        val c    = cents ?: 0L
        val neg  = c < 0
        val abs  = if (neg) -c else c
        return if (!showCents) {
            // Adding 50 before dividing rounds half up to whole units: 149 cents gives 1 and 150
            // cents gives 2.
            val r     = (abs + 50) / 100
            val sign  = if (neg) "-" else ""
            "$sign$simbolo ${String.format(Locale.US, "%,d", r).replace(',', '.')}"
        } else {
            val r    = abs / 100
            val frac = (abs % 100).toInt()
            val sign = if (neg) "-" else ""
            "$sign$simbolo ${String.format(Locale.US, "%,d", r).replace(',', '.')}${String.format(Locale.US, ",%02d", frac)}"
        }
    }

    fun formatCurrencyShort(cents: Long?, simbolo: String = ""): String =
        formatCurrency(cents, simbolo, showCents = true)

    fun formatCurrencyFromDouble(value: Double?, simbolo: String = "", showCents: Boolean = true): String {
        // Rounds to the nearest cent, so 2.5 becomes 250.
        val cents = ((value ?: 0.0) * 100).roundToLong()
        return formatCurrency(cents, simbolo, showCents)
    }

    fun formatPercentage(cents: Int?): String {
        // Null, zero and negative inputs give an empty string, and 1250 gives "12,50".
        if (cents == null || cents <= 0) return ""
        val pct = cents / 100.0
        return String.format(Locale.US, "%.2f", pct).replace('.', ',')
    }

    fun formatDecimal(seNulo: String, value: Double?): String {
        if (value == null || value.isNaN() || value.isInfinite()) return seNulo
        // Rounds to four places and strips trailing zeros, while zero is rebuilt at scale 0 so it
        // prints as "0": 1.23456 becomes "1,2346" and 2.50 becomes "2,5".
        val bd = BigDecimal.valueOf(value)
            .setScale(4, RoundingMode.HALF_UP)
            .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
        val plain    = bd.toPlainString()
        val display  = plain.replace('.', ',')
        return display
    }

    fun formatDecimalOrZero(value: Double?): String = formatDecimal("0", value)

    fun validateDecimalInput(raw: String?): String? {
        val sanitized = (raw ?: "")
            .filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        return if (looksLikeDotDecimal(sanitized)) {
            "Use vírgula para decimal (1,25) ou escreva sem ponto (1250)"
        } else null
    }

    fun parseDecimal(raw: String?): Double? {
        val sanitized = (raw ?: "")
            .filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        if (sanitized.isEmpty()) return null
        // Ambiguous dot input gives null instead of a guess.
        if (looksLikeDotDecimal(sanitized)) return null
        val hasCommaSep = sanitized.contains(',')
        val hasDotSep   = sanitized.contains('.')
        val normalized  = when {
            hasCommaSep && hasDotSep -> {
                // Whichever separator comes last is taken as the decimal point, so both "1.234,5"
                // and "1,234.5" give 1234.5.
                if (sanitized.indexOf(',') > sanitized.indexOf('.'))
                    sanitized.replace(".", "").replace(',', '.')
                else sanitized.replace(",", "")
            }
            // "1,25" becomes 1.25, but "1,2,3" becomes "1.2.3" and then fails to parse.
            hasCommaSep -> sanitized.replace(',', '.')
            hasDotSep -> {
                val parts      = sanitized.split('.')
                val intPart    = parts[0].replace("-", "")
                val fracParts  = parts.drop(1)
                // Dots are treated as thousands separators only when every group after the first
                // has three digits and the integer part is nonzero: "1.234.567" gives 1234567,
                // while "0.500" stays 0.5.
                val multiGroup = fracParts.all { it.length == 3 }
                val intVal     = intPart.toDoubleOrNull() ?: 0.0
                val hasNonZero = intVal != 0.0
                if (multiGroup && hasNonZero) sanitized.replace(".", "")
                else sanitized
            }
            else -> sanitized
        }
        // Null when the normalized text is still not a valid double, for example "--1".
        return normalized.toDoubleOrNull()
    }

    fun parseDecimalLenient(raw: String?): Double? {
        val s = (raw ?: "").trim().toString()
        val normalized = s.filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        if (normalized.isEmpty()) return null
        val hasCommaSep = normalized.contains(',')
        val hasDotSep   = normalized.contains('.')
        val fixed = when {
            hasCommaSep && hasDotSep -> {
                if (normalized.indexOf(',') > normalized.indexOf('.'))
                    normalized.replace(".", "").replace(',', '.')
                else normalized.replace(",", "")
            }
            hasCommaSep -> normalized.replace(',', '.')
            hasDotSep -> {
                // Only the digits after the last dot decide the case: "1.250" gives 1250 and
                // "1.000.000" gives 1000000, but a single dot followed by "000" is kept, so
                // "2.000" gives 2.0.
                val fracLen = normalized.length - normalized.lastIndexOf('.') - 1
                if (fracLen == 3) {
                    val afterDot   = normalized.substringAfter('.').filter { it.isDigit() }
                    val afterDotNum = afterDot.toLongOrNull() ?: 0L
                    if (afterDotNum != 0L || normalized.count { it == '.' } > 1) normalized.replace(".", "")
                    else normalized
                } else normalized
            }
            else -> normalized
        }
        return fixed.toDoubleOrNull()
    }

    fun parseIntCents(str: String?): Int? =
        parseDecimalLenient(str)?.let { (it * 100).roundToInt() }

    fun formatDateTime(epochMs: Long): String =
        DateTimeFormatter.ofPattern("")
            .withZone(ZoneId.systemDefault())
            .format(Instant.ofEpochMilli(epochMs))

    /**
     * Ordinal 0 adds one hour and ordinal 1 adds three hours; ordinal 2 moves to 09:00 on the next
     * calendar day in the system zone, so 23:30 leads to 09:00 the morning after. Any other
     * ordinal throws.
     */
    fun addReminderOffset(option: ReminderOffset, absoluteMs: Long): Long {
        val tz = ZoneId.systemDefault()
        return when (option.ordinal) {
            0    -> absoluteMs + 3_600_000L
            1 -> absoluteMs + 3_600_000L * 3
            2    -> {
                val date = Instant.ofEpochMilli(absoluteMs).atZone(tz).toLocalDate()
                date.plusDays(1).atTime(9, 0).atZone(tz).toInstant().toEpochMilli()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
