package format

import java.text.NumberFormat
import java.util.Locale

/** Cents as reais, e.g. 123456 gives "R$ 1.234,56". */
fun formatarCentavos(cents: Long): String =
    NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(cents / 100.0)
