package app.contacts.memory

import app.albetro.feature.contacts.ContactFieldDef
import java.util.Locale
import kotlin.math.floor

/**
 * Montagem pura das linhas de campos adicionais a partir do `fieldSchema`.
 * O filtro depende do tipo: boolean so aparece quando verdadeiro, number/currency
 * so com valor maior que zero, os demais tipos assim que preenchidos. Campos do
 * nucleo (name/phone/email) e `entityType` nunca aparecem.
 */
object ContactFieldRows {

    /** Grupos de campos conhecidos. */
    val groupOrder: List<String> = listOf(
        "Dados Básicos", "Dados Fiscais", "Dados Pessoais", "Endereço", "Redes Sociais",
        "WhatsApp", "E-commerce", "Datas", "Status", "Outros", "Personalizados",
    )

    /**
     * Keys listed here and in coreFieldKeys are always dropped. Meta keys still produce rows, only
     * flagged through isMeta.
     */
    val hiddenFieldKeys: Set<String> = setOf("entityType")
    val coreFieldKeys: Set<String> = setOf("name", "phone", "email")
    val metaFieldKeys: Set<String> = setOf("createdAt", "updatedAt")

    /** Valores que contam como vazio. */
    private val emptyValues = setOf(
        "undefined", "null", "none", "n/a", "na", "-", "--", "?",
        "não informado", "nao informado",
    )

    /**
     * Rows follow schema order, not groupOrder. Keys present in customFields but absent from the
     * schema never produce a row.
     */
    fun buildFieldRows(
        schema: List<ContactFieldDef>,
        customFields: LinkedHashMap<String, Any?>,
    ): List<ContactFieldRow> =
        schema.mapNotNull { def ->
            val value = customFields[def.key]
            val type = def.type
            // hasValue runs first, so a blank or placeholder string hides a field of any type. A
            // boolean shows only when true. A number or currency that is zero, negative or
            // unparseable is hidden.
            val visible = hasValue(value) &&
                def.key !in hiddenFieldKeys &&
                def.key !in coreFieldKeys &&
                when (type) {
                    "boolean" -> when (value) {
                        is Boolean -> value
                        is String -> value == "true"
                        else -> false
                    }
                    // numéricos: só aparecem quando preenchidos com valor real
                    "number", "currency" -> (asNumber(value) ?: 0.0) > 0.0
                    else -> true
                }
            if (!visible) return@mapNotNull null
            ContactFieldRow(
                key = def.key,
                label = def.label,
                value = formatFieldValue(value, type),
                group = def.group.ifBlank { "Outros" },
                category = def.category.ifBlank { "profile" },
                isMeta = def.key in metaFieldKeys,
            )
        }

    /** true se o valor "conta" como preenchido (não vazio). */
    fun hasValue(value: Any?): Boolean {
        when (value) {
            null -> return false
            is String -> {
                // Comparison is trimmed and case-insensitive, so " N/A " counts as empty.
                // Non-string values such as 0 or false always count as filled.
                val trimmed = value.trim().lowercase()
                if (trimmed.isEmpty() || trimmed in emptyValues) return false
            }
            else -> Unit
        }
        return true
    }

    /**
     * Long, Float and every other type give null, which callers treat as 0.0.
     */
    fun asNumber(value: Any?): Double? = when (value) {
        is Double -> value
        is Int -> value.toDouble()
        is Boolean -> if (value) 1.0 else 0.0
        is String -> value.toDoubleOrNull()
        else -> null
    }

    /** Formata o valor conforme o `type` do schema. */
    fun formatFieldValue(value: Any?, type: String): String {
        if (!hasValue(value)) return ""
        val str = value.toString()
        return when (type) {
            "capitalize" -> str.replaceFirstChar { it.uppercase() }
            "date" -> {
                // ISO "yyyy-MM-dd" -> "dd/MM/yyyy"
                val datePart = str.substringBefore('T').trim()
                val parts = datePart.split("-")
                // A "yyyy-MM-ddTHH:mm" value becomes "dd/MM/yyyy". Anything not split into three
                // parts with a 4-digit year is returned unchanged.
                if (parts.size == 3 && parts[0].length == 4) "${parts[2]}/${parts[1]}/${parts[0]}"
                else str
            }
            "currency" -> {
                val num = asNumber(value) ?: 0.0
                // pt-BR: separador de milhar ponto, decimal vírgula ("R$ 1.234,56")
                val intl = String.format(java.util.Locale.US, "%,.2f", num)
                // Swaps the US separators through a placeholder: 1234.56 becomes "1,234.56" and
                // then "1.234,56".
                val pt = intl.replace(',', 'X').replace('.', ',').replace('X', '.')
                "R$ $pt"
            }
            "number" -> {
                // 3.0 gives "3", while 2.5 gives "2,50".
                val num = asNumber(value) ?: 0.0
                // inteiros sem casas decimais
                if (num == floor(num)) num.toLong().toString() else String.format(java.util.Locale("pt", "BR"), "%.2f", num)
            }
            "boolean" -> {
                // Only Boolean true or the exact string "true" gives "Sim". "TRUE" gives "Não".
                val on = when (value) {
                    is Boolean -> value
                    is String -> value == "true"
                    else -> false
                }
                if (on) "Sim" else "Não"
            }
            else -> str
        }
    }
}
