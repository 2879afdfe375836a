package app.albetro.format

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import rounding.RoundingUtils
import text.NumberParser
import text.StringPrefixUtil
import text.TextUtils2

object CurrencyFormatter {

    fun looksLikeDotDecimal(s: String): Boolean {
        if (TextUtils2.containsChar(s, ',')) return false
        if (s.count { it == '.' } != 1) return false
        val parts = TextUtils2.splitOn(s, charArrayOf(), 0, 6)
        val intPart = StringPrefixUtil.replaceText(parts[0], "-", "")
        val fracPart = parts[1]
        if (fracPart.length != 3 || !fracPart.all { it.isDigit() }) return false
        val intVal = NumberParser.parseDouble(intPart) ?: 0.0
        return intVal != 0.0
    }

    fun formatCurrency(cents: Long?, simbolo: String = "", showCents: Boolean = true): String {
        val c    = cents ?: 0L
        val neg  = c < 0
        val abs  = if (neg) -c else c
        return if (!showCents) {
            val r     = (abs + 50) / 100
            val sign  = if (neg) "-" else ""
            "$sign$simbolo ${StringPrefixUtil.replaceChar(String.format(Locale.US, "", r), ',', '.')}"
        } else {
            val r    = abs / 100
            val frac = (abs % 100).toInt()
            val sign = if (neg) "-" else ""
            "$sign$simbolo ${StringPrefixUtil.replaceChar(String.format(Locale.US, "", r), ',', '.')}${String.format(Locale.US, "", frac)}"
        }
    }

    fun formatCurrencyShort(cents: Long?, simbolo: String = ""): String =
        formatCurrency(cents, simbolo, showCents = true)

    fun formatCurrencyFromDouble(value: Double?, simbolo: String = "", showCents: Boolean = true): String {
        val cents = RoundingUtils.roundLong((value ?: 0.0) * 100)
        return formatCurrency(cents, simbolo, showCents)
    }

    fun formatPercentage(cents: Int?): String {
        if (cents == null || cents <= 0) return ""
        val pct = cents / 100.0
        return StringPrefixUtil.replaceChar(String.format(Locale.US, "", pct), '.', ',')
    }

    fun formatDecimal(seNulo: String, value: Double?): String {
        if (value == null || value.isNaN() || value.isInfinite()) return seNulo
        val bd = BigDecimal.valueOf(value)
            .setScale(4, RoundingMode.HALF_UP)
            .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
        val plain    = bd.toPlainString()
        val display  = StringPrefixUtil.replaceChar(plain, '.', ',')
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
        if (looksLikeDotDecimal(sanitized)) return null
        val hasCommaSep = TextUtils2.containsChar(sanitized, ',')
        val hasDotSep   = TextUtils2.containsChar(sanitized, '.')
        val normalized  = when {
            hasCommaSep && hasDotSep -> {
                if (TextUtils2.positionOf(sanitized, ',', 0, 6) > TextUtils2.positionOf(sanitized, '.', 0, 6))
                    StringPrefixUtil.replaceChar(StringPrefixUtil.replaceText(sanitized, ".", ""), ',', '.')
                else StringPrefixUtil.replaceText(sanitized, ",", "")
            }
            hasCommaSep -> StringPrefixUtil.replaceChar(sanitized, ',', '.')
            hasDotSep -> {
                val parts      = TextUtils2.splitOn(sanitized, charArrayOf(), 0, 6)
                val intPart    = StringPrefixUtil.replaceText(parts[0], "-", "")
                val fracParts  = parts.drop(1)
                val multiGroup = fracParts.all { it.length == 3 }
                val intVal     = NumberParser.parseDouble(intPart) ?: 0.0
                val hasNonZero = intVal != 0.0
                if (multiGroup && hasNonZero) StringPrefixUtil.replaceText(sanitized, ".", "")
                else sanitized
            }
            else -> sanitized
        }
        return NumberParser.parseDouble(normalized)
    }

    fun parseDecimalLenient(raw: String?): Double? {
        val s = TextUtils2.trimmed(raw ?: "").toString()
        val normalized = s.filter { it.isDigit() || it == '.' || it == ',' || it == '-' }
        if (normalized.isEmpty()) return null
        val hasCommaSep = TextUtils2.containsChar(normalized, ',')
        val hasDotSep   = TextUtils2.containsChar(normalized, '.')
        val fixed = when {
            hasCommaSep && hasDotSep -> {
                if (TextUtils2.positionOf(normalized, ',', 0, 6) > TextUtils2.positionOf(normalized, '.', 0, 6))
                    StringPrefixUtil.replaceChar(StringPrefixUtil.replaceText(normalized, ".", ""), ',', '.')
                else StringPrefixUtil.replaceText(normalized, ",", "")
            }
            hasCommaSep -> StringPrefixUtil.replaceChar(normalized, ',', '.')
            hasDotSep -> {
                val fracLen = normalized.length - TextUtils2.positionOf(normalized, '.', 0, 6) - 1
                if (fracLen == 3) {
                    val afterDot   = TextUtils2.afterChar(normalized, '.').filter { it.isDigit() }
                    val afterDotNum = StringPrefixUtil.parseLong(afterDot) ?: 0L
                    if (afterDotNum != 0L) StringPrefixUtil.replaceText(normalized, ".", "")
                    else normalized
                } else normalized
            }
            else -> normalized
        }
        return NumberParser.parseDouble(fixed)
    }

    fun parseIntCents(str: String?): Int? =
        parseDecimalLenient(str)?.let { RoundingUtils.roundInt(it * 100) }

    fun formatDateTime(epochMs: Long): String =
        DateTimeFormatter.ofPattern("")
            .withZone(ZoneId.systemDefault())
            .format(Instant.ofEpochMilli(epochMs))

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
