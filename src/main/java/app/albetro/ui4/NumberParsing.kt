package app.albetro.ui4

import app.albetro.feature.team.CarteiraDoDesligamento

/** Mantém só dígitos, ponto, vírgula e sinal — descarta R$, %, espaços e afins. */
internal fun keepNumericChars(input: String?): String =
    buildString { (input ?: "").forEach { c -> if (c.isDigit() || c == '.' || c == ',' || c == '-') append(c) } }

/** Resume a carteira em texto: "2 leads abertos, 1 conversa e 3 tarefas pendentes". Vazio se nada estiver pendente. */
fun describeCarteira(c: CarteiraDoDesligamento): String {
    val parts = listOfNotNull(
        c.leads.takeIf { it > 0 }?.let { pluralize(it, "lead aberto", "leads abertos") },
        c.conversas.takeIf { it > 0 }?.let { pluralize(it, "conversa", "conversas") },
        c.tarefas.takeIf { it > 0 }?.let { pluralize(it, "tarefa pendente", "tarefas pendentes") }
    )
    // Joins with commas and a final "e": three parts give "a, b e c", two give "a e b".
    return when (parts.size) {
        0 -> ""
        1 -> parts[0]
        else -> parts.dropLast(1).joinToString(", ") + " e " + parts.last()
    }
}

/** Interpreta o texto como número de ponto-flutuante, tolerando `,` ou `.` como decimal.
 *  `null` quando não há um número legível. */
internal fun parseDouble(input: String): Double? {
    val clean = keepNumericChars(input)
    if (clean.isEmpty()) return null
    // Mais de um separador decimal ("1.5,0", "1,500.5", "1.5.0") = entrada AMBÍGUA.
    if (clean.count { it == '.' || it == ',' } > 1) return null
    return clean.replace(',', '.').toDoubleOrNull()?.takeIf { it.isFinite() }
}

/** Percentual: aceita número de 0 a 100; vazio não gera erro. */
internal fun validatePercent(raw: String): String? {
    // Input with no numeric characters, such as "" or "%", counts as unfilled and gives no error.
    if (keepNumericChars(raw).isEmpty()) return null
    val v = parseDouble(raw) ?: return "Percentual ilegível — use um número de 0 a 100 (ex.: 12,5)"
    // Both bounds are inclusive, so 0 and 100 pass.
    return if (v !in 0.0..100.0) "O percentual vai de 0 a 100" else null
}

/** Pluraliza de jeito simples. */
internal fun pluralize(n: Int, singular: String, plural: String): String =
    "$n ${if (n == 1) singular else plural}"
