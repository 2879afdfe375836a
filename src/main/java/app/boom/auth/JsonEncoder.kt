/*
 * Turns a context map into one canonical JSON string and hashes it with SHA-256 into 64 lowercase
 * hex characters. toJson picks a form by runtime type and recurses into maps, lists and arrays. It
 * sends numbers to formatNumber and strings and map keys to quote, which uses unicodeEscape for
 * control characters and unpaired surrogates. hashContext encodes that JSON as UTF-8, digests it
 * and writes each byte as two characters from HEX_DIGITS.
 */
package app.boom.auth

import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.floor

// ---------------------------------------------------------------------------
// JSON canônico e hash de contexto
// ---------------------------------------------------------------------------

/**
 * Monta o JSON canônico (chaves ordenadas, sem espaço) usado no hash de
 * contexto: os números inteiros ficam sem casa decimal e os textos seguem as
 * regras de escape do JSON.
 */
object JsonEncoder {

    fun toJson(value: Any?): String {
        return when (value) {
            null -> "null"
            is String -> quote(value)
            is Boolean -> if (value) "true" else "false"
            is Number -> {
                // Long is formatted through Double, so a Long above 2^53 can lose digits and from
                // 1e21 up prints with an exponent; Int, Short and Byte print exactly.
                when (value) {
                    is Double -> formatNumber(value)
                    is Float -> formatNumber(value.toDouble())
                    is Long -> formatNumber(value.toDouble())
                    is Int, is Short, is Byte -> value.toString()
                    else -> formatNumber(value.toDouble())
                }
            }

            is Map<*, *> -> {
                // Keys are turned to text before sorting, so the order is by String comparison of
                // that text, e.g. "10" comes before "9".
                value.keys
                    .map { key -> "$key" }
                    .sorted()
                    .joinToString(",", "{", "}") { key ->
                        quote(key) + ":" + toJson(value[key])
                    }
            }

            is List<*> -> value.joinToString(",", "[", "]") { toJson(it) }
            is Array<*> -> toJson(value.asList())
            else -> throw IllegalArgumentException(
                "valor sem forma JSON no contexto: ${value::class.java.name}",
            )
        }
    }

    /**
     * Número sem espaço nem zeros sobrando: inteiro sem casa decimal abaixo
     * de 2^53, decimal comum entre 1e-6 e 1e21 e, fora disso, notação
     * científica em forma mínima. NaN e infinitos viram null.
     */
    fun formatNumber(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return "null"
        if (value == 0.0) return "0"

        val magnitude = abs(value)
        val threshold = 1e21
        if (magnitude < threshold) {
            // 9007199254740992 is 2^53, below which every whole double converts to Long exactly,
            // e.g. -3.0 gives "-3".
            if (value == floor(value) && magnitude < 9007199254740992.0) {
                return value.toLong().toString()
            }
            // Building from value.toString() keeps the short decimal form, so 0.1 gives "0.1" and
            // not the full binary expansion.
            val decimal = BigDecimal(value.toString())
            val stripped = if (decimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                decimal.stripTrailingZeros()
            }
            return if (magnitude >= 1e-6) {
                stripped.toPlainString()
            } else {
                // Example: 1.5e-7 gives BigDecimal 1.5E-7, with unscaled value 15 and scale 8;
                // digits is "15", exponent is 2-1-8 = -7 and the mantissa is "1.5", so the result
                // is "1.5e-7".
                val digits = stripped.unscaledValue().abs().toString()
                val exponent = digits.length - 1 - stripped.scale()
                val mantissa = if (digits.length == 1) {
                    digits
                } else {
                    digits[0].toString() + "." + digits.substring(1)
                }
                (if (value < 0) "-" else "") +
                    mantissa + "e" + (if (exponent >= 0) "+" else "-") + abs(exponent)
            }
        }
        // Example: 1e21 gives unscaled value 1 and scale -21 after stripping, so exponent is
        // 1-1+21 = 21 and the result is "1e+21".
        val decimal = BigDecimal(value.toString()).stripTrailingZeros()
        val digits = decimal.unscaledValue().abs().toString()
        val exponent = digits.length - 1 - decimal.scale()
        val mantissa = if (digits.length == 1) digits else digits[0].toString() + "." + digits.substring(1)
        return (if (value < 0) "-" else "") +
            mantissa + "e" + (if (exponent >= 0) "+" else "-") + abs(exponent)
    }

    /** Texto entre aspas, com as escapes do JSON. */
    fun quote(text: String): String {
        val out = StringBuilder(text.length + 2)
        out.append('"')
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                else -> when {
                    // Control characters without a short escape become a six-character escape,
                    // e.g. code 0x01 becomes backslash u0001.
                    c.code < 0x20 -> out.append(unicodeEscape(c))
                    // A valid pair is copied as is and i skips the low half. A lone surrogate is
                    // escaped, so the text stays well formed when hashContext encodes it as UTF-8.
                    Character.isHighSurrogate(c) -> {
                        if (i + 1 < text.length && Character.isLowSurrogate(text[i + 1])) {
                            out.append(c).append(text[i + 1])
                            i++
                        } else {
                            out.append(unicodeEscape(c))
                        }
                    }
                    Character.isLowSurrogate(c) -> out.append(unicodeEscape(c))
                    else -> out.append(c)
                }
            }
            i++
        }
        out.append('"')
        return out.toString()
    }

    /**
     * toString(16) gives lowercase digits, padded on the left to four.
     */
    fun unicodeEscape(c: Char): String =
        "\\u" + c.code.toString(16).padStart(4, '0')

    /**
     * SHA-256 do JSON canônico do contexto, em hexa minúsculo — a amarra que
     * prende a mensagem assinada ao contexto.
     */
    fun hashContext(contexto: Map<*, *>): String {
        val json = toJson(contexto)
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(json.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The high nibble comes first, then the low one; byte -85 masks to 171, giving 10
            // ('a') then 11 ('b').
            hex.append(HEX_DIGITS[(b.toInt() and 0xff) ushr 4])
            hex.append(HEX_DIGITS[b.toInt() and 0x0f])
        }
        return hex.toString()
    }

    val HEX_DIGITS = "0123456789abcdef".toCharArray()
}
