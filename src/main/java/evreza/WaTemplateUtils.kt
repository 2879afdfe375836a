package evreza

import android.gov.nist.javax.sip.clientauthutils.a_2

/** Helpers for WhatsApp template texts. */
internal object WaTemplateUtils {
    /** Human wording for template rejection reasons. */
    val REJECTION_REASONS: Map<String, String> = mapOf(
        "ABUSIVE_CONTENT" to "Conteúdo considerado abusivo/violação de política",
        "INVALID_FORMAT" to "Formato inválido (variáveis/exemplo inconsistentes)",
        "INCORRECT_CATEGORY" to "Categoria incorreta — recategorize e reenvie",
        "SCAM" to "Suspeita de golpe/phishing",
        "PROMOTIONAL" to "Conteúdo promocional em categoria de utilidade",
        "TAG_CONTENT_MISMATCH" to "Conteúdo não bate com a categoria informada",
    )

    /** `{{n}}` placeholder pattern. */
    val PLACEHOLDER_PATTERN = Regex("\\{\\{(\\d+)\\}\\}")

    /** Unique placeholder indices present in [text], sorted. */
    fun extractVariables(text: String): List<String> {
        // The set drops repeats, so each index appears once whatever the count of occurrences.
        val vars = mutableSetOf<String>()
        PLACEHOLDER_PATTERN.findAll(text).forEach { match ->
            match.groupValues.getOrNull(1)?.let { vars.add(it) }
        }
        return vars.sortedWith(WaTemplateNumberComparator())
    }

    /** `count` example strings, blank ones replaced by a generic label. */
    fun buildExamples(count: Int, list: ArrayList<String>): ArrayList<String> =
        ArrayList<String>(count).apply {
            // Always returns exactly count entries, and count 0 gives an empty list. Extra inputs
            // are dropped; missing or blank ones get a fallback from index + 1. So count 3 with
            // ["a", " "] gives "a" plus fallbacks for 2 and 3.
            repeat(count) { index ->
                add(list.getOrNull(index)?.trim()?.takeIf { it.isNotEmpty() }
                    ?: a_2.k("Exemplo ", index + 1))
            }
        }
}
