package app.albetro.ui4

// ══════════════════════════════════════════════════════════════════════════════
// HELPERS DE TELEFONE
// ══════════════════════════════════════════════════════════════════════════════

/**
 * Formata um telefone para exibição:
 *  1. Mantém só os dígitos; sem dígitos, devolve o texto como veio.
 *  2. Sem `+`, com 10 ou 11 dígitos → assume BR e põe o 55.
 *
 * BR sai em blocos — `+55 (DDD) XXXXX-XXXX`; com [humanize] = true o DDI é omitido:
 * `(DDD) XXXXX-XXXX`. US/CA sai como `+1 (AAA) BBB-CCCC`.
 */
fun formatPhone(raw: String?, humanize: Boolean): String {
    if (raw.isNullOrEmpty()) return ""

    // Só os dígitos (tolera +, espaços, parênteses, traços já digitados).
    val digits = buildString { raw.forEach { c -> if (c.isDigit()) append(c) } }
    if (digits.isEmpty()) return raw

    // Without '+', 10 or 11 digits are a BR local number (DDD + subscriber), even when the
    // DDD itself is 55, so "5512345678" becomes "+55 (55) 1234-5678".
    val e164 = if (raw.trim().startsWith("+")) {
        digits
    } else if (digits.length == 10 || digits.length == 11) {
        // BR sem DDI explícito: assume 55.
        "55$digits"
    } else {
        digits
    }

    // Brasil: 55 + DDD(2) + assinante(8 fixo / 9 celular) = 12 ou 13 dígitos
    if (e164.startsWith("55") && (e164.length == 12 || e164.length == 13)) {
        val ddd = e164.substring(2, 4)
        val rest = e164.substring(4)
        // Celular tem 9 dígitos no assinante (com o 9 inicial); fixo tem 8.
        val split = if (rest.length == 9) 5 else 4
        val head = rest.take(split)
        val tail = rest.substring(split)
        return if (humanize)
            "($ddd) $head-$tail"
        else
            "+55 ($ddd) $head-$tail"
    }

    // US/CA: +1 + 10 dígitos = 11 total.
    if (e164.startsWith("1") && e164.length == 11) {
        val area = e164.substring(1, 4)
        val mid = e164.substring(4, 7)
        val rest = e164.substring(7)
        return "+1 ($area) $mid-$rest"
    }

    // Fallback: retorna com + prefixado se ainda não tem e tem cara de número (≥10 dígitos).
    if (e164.length >= 10 && !raw.startsWith("+")) return "+$e164"
    return raw
}

/** Heurística: a string parece um telefone? De 10 a 13 dígitos, sem letras. */
fun looksLikePhone(s: String): Boolean {
    // Any letter disqualifies. Separators are ignored, so "(11) 91234-5678" counts 11 digits and
    // passes.
    if (s.any { it.isLetter() }) return false
    val digits = s.count { it.isDigit() }
    return digits in 10..13
}
