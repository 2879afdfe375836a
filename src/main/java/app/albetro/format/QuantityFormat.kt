package app.albetro.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formata [value] com o padrão inteiro [pattern] e até 4 casas decimais, só quando houver
 * (vírgula decimal, como no Brasil): 12.0 dá "12", 7.5 dá "7,5".
 */
fun formatNumber(pattern: String, value: Double): String =
    DecimalFormat("$pattern.####", DecimalFormatSymbols(Locale("pt", "BR"))).format(value)

/** Lê uma quantidade digitada, com vírgula ou ponto decimal; null quando não é número. */
fun parseQuantity(input: String): Double? = input.trim().replace(',', '.').toDoubleOrNull()

/** A mensagem de erro de uma quantidade digitada, ou null quando vale (o campo vazio também vale). */
fun quantityInputError(input: String): String? {
    if (input.isBlank()) return null
    val value = parseQuantity(input) ?: return "Quantidade inválida"
    return if (value < 0.0) "A quantidade não pode ser negativa" else null
}
