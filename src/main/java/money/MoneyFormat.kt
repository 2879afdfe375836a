package money

import java.text.NumberFormat
import java.util.Locale

// The money helpers that the screens import from this package, written from their calls.

/** R$ with cents, in Brazilian form: 1234.5 gives "R$ 1.234,50"; null gives R$ 0,00. */
fun formatCurrency(value: Double?): String =
    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value ?: 0.0).replace('\u00a0', ' ')

/** A typed amount, "1.234,50" or "12.5", as a number; null when it isn't one. */
fun parseDecimalInput(input: String): Double? {
    val text = input.trim().replace("R$", "").trim()
    val normal = if (text.contains(',')) text.replace(".", "").replace(',', '.') else text
    return normal.toDoubleOrNull()
}

/** An amount in cents as R$ with cents: 123450 gives "R$ 1.234,50". */
fun formatCents(cents: Long): String = formatCurrency(cents / 100.0)
