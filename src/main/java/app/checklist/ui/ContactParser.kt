package app.checklist.ui

import app.albetro.ui4.formatPhone

/** Converte os campos de texto livre do detalhe do pedido em ações do aparelho
 *  (ligar, e-mail, mapa, links) e em valores copiáveis. */
object ContactParser {

    private val emailPattern = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")

    /** Telefone: ligar com o número só em dígitos (com "+" se houver) e copiar formatado. */
    fun parsePhone(raw: String?): List<Labeled> {
        val t = raw.orEmpty().trim()
        // Masked values produce no actions.
        if (t.isEmpty() || isMasked(t)) return emptyList()
        // 10–13 dígitos, sem letras.
        val digits = t.count { it.isDigit() }
        val looksLikePhone = t.none { it.isLetter() } && digits in 10..13
        if (!looksLikePhone) return emptyList()
        // "(11) 98765-4321" dials "11987654321"; "+55 11 98765-4321" dials "+5511987654321".
        val clean = (if (t.startsWith("+")) "+" else "") + t.filter { it.isDigit() }
        return listOf(
            Ligar(clean),
            CopyValueAction("telefone", formatPhone(t, false)),
        )
    }

    fun parseEmail(raw: String?): List<Labeled> {
        val t = raw.orEmpty().trim()
        if (t.isEmpty() || isMasked(t)) return emptyList()
        return buildList {
            // An address that fails the pattern can still be copied.
            if (emailPattern.matches(t.trim())) add(SendEmailAction(t))
            add(CopyValueAction("e-mail", t))
        }
    }

    /** Endereço: linhas aparadas e não vazias unidas por vírgula; abrir no mapa e copiar. */
    fun parseAddress(raw: String?): List<Labeled> {
        val query = (raw ?: "").lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
        if (query.isEmpty()) return emptyList()
        return listOf(OpenMapAction(query), CopyValueAction("endereço", query))
    }

    fun parseNumber(numero: String): List<Labeled> {
        // "#123" becomes "123".
        val number = numero.trim().removePrefix("#")
        if (number.isEmpty()) return emptyList()
        return listOf(CopyValueAction("número", number))
    }

    fun parseInvoice(numero: String, accessKey: String?): List<Labeled> = buildList {
        // The number is copied even when it is blank.
        add(CopyValueAction("número da NF", numero.trim()))
        accessKey?.trim()?.takeIf { it.isNotEmpty() }?.let { add(CheckSefazAction(it)) }
    }

    fun parseTracking(tracking: String?, url: String?): List<Labeled> = buildList {
        // Link de rastreio (só http(s)).
        extractUrl(url)?.let { add(OpenLinkAction("Abrir rastreio", it)) }
        // Código de rastreio copiável, se não vazio.
        tracking?.trim()?.takeIf { it.isNotEmpty() }?.let {
            add(CopyValueAction("código de rastreio", it))
        }
    }

    fun parseDocument(raw: String?): List<Labeled> {
        val t = raw.orEmpty().trim()
        if (t.isEmpty() || isMasked(t)) return emptyList()
        val digits = digitsOnly(t)
        val label = when {
            // digitsOnly keeps letters too, so this check requires all digits. "123.456.789-09" is
            // copied as CPF "12345678909".
            digits.length == 11 && digits.all { it.isDigit() } -> "CPF"
            digits.length == 14 && digits.all { it.isDigit() } -> "CNPJ"
            else -> "documento"
        }
        // CPF/CNPJ copiados sem pontuação.
        val copied = if (label == "CPF" || label == "CNPJ") digitsOnly(t) else t
        return listOf(CopyValueAction(label, copied))
    }

    fun openLinks(label: String, raw: String?): List<Labeled> =
        extractUrl(raw)?.let { listOf(OpenLinkAction("Abrir $label", it)) } ?: emptyList()

    fun parseAccessKey(raw: String?): List<Labeled> {
        val key = raw.orEmpty().trim()
        if (key.isEmpty()) return emptyList()
        return listOf(CopyValueAction("chave de acesso", key), CheckSefazAction(key))
    }

    /** Em maiúsculas, mantendo só 0–9 e A–Z. */
    private fun digitsOnly(s: String): String =
        s.uppercase().filter { it in '0'..'9' || it in 'A'..'Z' }

    private fun isMasked(raw: String): Boolean {
        val t = raw.trim()
        // Matches an all-asterisk value and masked number or e-mail fragments.
        return t == "***" || t.contains("***-**") || t.contains("***@")
    }

    /** Só aceita links http(s). */
    private fun extractUrl(raw: String?): String? {
        val t = raw.orEmpty().trim()
        // The scheme check ignores case.
        return t.takeIf { it.startsWith("https://", ignoreCase = true) || it.startsWith("http://", ignoreCase = true) }
    }
}
