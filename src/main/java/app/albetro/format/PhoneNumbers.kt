package app.albetro.format

/**
 * A scheme prefix is letters, digits or "_+.-" followed by ':', as in "sms:", checked before any
 * digit extraction.
 */
private val SCHEME = Regex("^[a-zA-Z][a-zA-Z0-9_+.-]*:")
/**
 * Only a trailing extension is removed: a marker and 1 to 6 digits at the end; a bare "x" counts
 * right after a digit, as in "5551234x12".
 */
private val EXTENSION = Regex("(?:\\s*(?:ramal|extens[aã]o|ext\\.?|r\\.)|\\s*x|(?<=\\d)x)\\s*\\d{1,6}\\s*$", RegexOption.IGNORE_CASE)

/**
 * Two-digit codes for countryCodeLength; any other prefix not starting with 1 or 7 is read as
 * three digits.
 */
private val COUNTRY_CODES = setOf(
    "20", "27", "30", "31", "32", "33", "34", "36", "39", "40", "41", "43", "44", "45", "46", "47",
    "48", "49", "51", "52", "53", "54", "55", "56", "57", "58", "60", "61", "62", "63", "64", "65",
    "66", "81", "82", "84", "86", "90", "91", "92", "93", "94", "95", "98"
)

/**
 * Reduz um telefone digitado ao formato canonico (so digitos, DDI + numero), usando o DDI da
 * regiao [region] quando o numero vem sem DDI. Devolve null se nao parece um telefone.
 */
fun normalizeNumber(raw: String?, region: String?): String? {
    val s = raw?.trim().orEmpty()
    // Esquemas/URIs (whatsapp:, sms:, mailto:) nao sao telefones.
    if (s.isEmpty() || SCHEME.containsMatchIn(s)) return null

    val countryCode = CadenceRepository.codeFor(region)
    // Without a known region code, only numbers written with "+" can be normalized.
    if (countryCode == null && !s.startsWith("+")) return null

    // Um JID de WhatsApp ("<fone>@s.whatsapp.net") carrega o telefone; qualquer outro "@" descarta.
    if (s.contains('@')) {
        if (!s.endsWith("@s.whatsapp.net")) return null
        // "@s.whatsapp.net" is 15 characters; only the part before the first ':' is kept, and it
        // must be all digits, already carrying the country code.
        val fone = s.dropLast(15).substringBefore(':')
        return if (fone.isNotEmpty() && digitsOnly(fone) == fone) toValidNumber(fone) else null
    }

    // Tira o ramal/extensao e o marcador "(0)" ("+44 (0) 20 7946 0958") antes de extrair os digitos.
    val trimmed = s.replace(EXTENSION, "").replace("(0)", "")
    val digits = digitsOnly(trimmed)
    val explicitInternational = trimmed.startsWith("+")

    when {
        // Com "+" explicito o DDI ja vem no numero.
        explicitInternational -> return toValidNumber(digits)
        // Discagem internacional com "00".
        digits.startsWith("00") -> return toValidNumber(digits.drop(2))
        // Makes countryCode non-null for the national handling below.
        countryCode == null -> return null
    }

    // Brasil: "0" de tronco seguido de dois digitos de operadora -- descarta os tres.
    var local = digits
    // Example: "0 21 11 98765-4321" gives 14 digits; dropping "0" leaves 13, dropping carrier "21"
    // leaves "11987654321".
    if (countryCode == "55" && digits.startsWith("0") && !digits.startsWith("00")) {
        val stripped = digits.drop(1)
        if ((stripped.length == 12 || stripped.length == 13) && !stripped.startsWith("55")) {
            local = stripped.drop(2)
        }
    }

    // Curto demais para um telefone.
    if (local.length < 8) return null

    // Runs after the length check, so an 8-digit number with a leading zero goes on with 7 digits.
    if (local.startsWith("0")) local = local.drop(1) // "0" de tronco nunca abre um numero de assinante

    // The prefix test runs first: any local number starting with the code digits and at least 8
    // digits longer (10 for code "55") is kept unprefixed. Example: code "55", "11987654321" becomes "5511987654321".
    local = if (local.startsWith(countryCode) && local.length >= countryCode.length + (if (countryCode == "55") 10 else 8)) {
        local            // ja prefixado com o DDI
    } else if (local.length <= 11) {
        countryCode + local // estilo nacional -- prefixa o DDI
    } else {
        local            // 12+ digitos sem DDI ficam como estao
    }
    // 15 digits is the longest accepted result.
    return if (local.length <= 15) local else null
}

fun normalizeWithDefault(raw: String?): String? =
    normalizeNumber(raw, CadenceRepository.defaultRegion.value)

/**
 * Formata um telefone para exibicao a partir do valor canonico de [normalizeNumber]. Vazio vira "";
 * esquemas/URIs e o que nao se normaliza voltam como vieram.
 */
fun formatForDisplay(raw: String?): String {
    val region = CadenceRepository.defaultRegion.value
    val keepPlus = CadenceRepository.keepPlus.value
    if (raw.isNullOrEmpty()) return ""
    if (SCHEME.containsMatchIn(raw)) return raw

    val code = CadenceRepository.codeFor(region)
    // Input that does not normalize is shown exactly as typed.
    val canonical = normalizeNumber(raw, code) ?: return raw
    // Example: "551187654321" has '8' at index 4, so it becomes "5511987654321".
    val fixed = fixBrazilNine(canonical)

    val cc = fixed.take(countryCodeLength(fixed))
    val subscriber = fixed.drop(cc.length)
    return when {
        cc == code -> {
            val local = formatByCountry(cc, subscriber, sameCode = true) ?: "+$cc $subscriber"
            // No DDI da propria regiao, o "+DDI" so e acrescentado quando keepPlus esta desligado.
            if (!keepPlus && !local.startsWith("+")) "+$cc $local" else local
        }
        else -> formatByCountry(cc, subscriber, sameCode = false) ?: "+$cc $subscriber"
    }
}

/** Insere o nono digito em celulares brasileiros de 12 digitos (55 + DDD + 8) que comecam por 6 a 9. */
private fun fixBrazilNine(e164: String): String =
    if (e164.length == 12 && e164.startsWith("55") && e164[4] in '6'..'9') e164.take(4) + "9" + e164.drop(4)
    else e164

/** Comprimento do DDI: 1 para "1" e "7", 2 para os codigos de [COUNTRY_CODES], 3 para os demais. */
private fun countryCodeLength(e164: String): Int = when {
    e164.startsWith("1") || e164.startsWith("7") -> 1
    e164.take(2) in COUNTRY_CODES -> 2
    else -> 3
}

/** Formato nacional conhecido (Brasil e NANP), ou null. cc e o DDI, subscriber sao os digitos apos ele;
 *  sameCode escolhe o formato local, sem o DDI. */
private fun formatByCountry(cc: String, subscriber: String, sameCode: Boolean): String? = when {
    // Example: "11987654321" splits into DDD "11", core "98765", tail "4321"; with 10 digits the
    // core has 4.
    cc == "55" && (subscriber.length == 10 || subscriber.length == 11) -> // "(11) 98765-4321" / "+55 11 98765 4321"
        subscriber.substring(0, 2).let { ddd ->
            val core = subscriber.substring(2, subscriber.length - 4)
            val tail = subscriber.takeLast(4)
            if (sameCode) "($ddd) $core-$tail" else "+55 $ddd $core $tail"
        }
    cc == "1" && subscriber.length == 10 -> // "(408) 555-0131" / "+1 408 555 0131"
        subscriber.substring(0, 3).let { area ->
            val exchange = subscriber.substring(3, 6)
            val line = subscriber.substring(6)
            if (sameCode) "($area) $exchange-$line" else "+1 $area $exchange $line"
        }
    else -> null
}

/** Valida um numero ja com DDI: brasileiros precisam de 10 ou 11 digitos apos o 55 (sem o "0" de
 *  tronco); os demais, de 8 a 15 digitos sem zero a esquerda. */
private fun toValidNumber(digits: String): String? {
    if (digits.startsWith("55")) {
        var local = digits.drop(2)
        if (local.startsWith("0")) local = local.drop(1)   // descarta o "0" de tronco
        // Example: "55011987654321" becomes "5511987654321"; any other length after 55 is
        // rejected.
        return if (local.length == 10 || local.length == 11) "55$local" else null
    }
    // For other codes the 8 to 15 limit counts the country code digits.
    if (digits.length !in 8..15 || digits.startsWith("0")) return null
    return digits
}

/**
 * Only ASCII 0-9 are kept; every other character is dropped.
 */
private fun digitsOnly(s: String) = buildString { for (c in s) if (c in '0'..'9') append(c) }
