package app.albetro.promo

import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.format.CurrencyFormatter
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.roundToLong

object PaymentUtilsKt {
  private var cachedIcon: ImageVector? = null

  /** Insere o par ([first], [second]) na posição [index]. */
  fun insertPair(arr: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // The new array is two slots longer and index must be in 0..arr.size. For example, [a, b, c]
    // with index 1 gives [a, first, second, b, c].
    val bigger = arrayOfNulls<Any?>(arr.size + 2)
    arr.copyInto(bigger, 0, 0, index)
    arr.copyInto(bigger, index + 2, index, arr.size)
    bigger[index] = first
    bigger[index + 1] = second
    return bigger
  }

  /** Remove um par a partir do índice i (o par inteiro: índice i e i+1). */
  fun removePair(i: Int, arr: Array<Any?>): Array<Any?> {
    // Drops slots i and i+1, so i + 2 must not exceed arr.size. For example, [a, b, c, d] with i 1
    // gives [a, d].
    val smaller = arrayOfNulls<Any?>(arr.size - 2)
    arr.copyInto(smaller, 0, 0, i)
    arr.copyInto(smaller, i, i + 2, arr.size)
    return smaller
  }

  /** Remove um item do array genérico. */
  fun <T> removeAt(i: Int, arr: Array<T?>): Array<T?> {
    val smaller = arr.copyOf(arr.size - 1)
    arr.copyInto(smaller as Array<T?>, 0, 0, i)
    arr.copyInto(smaller, i, i + 1, arr.size)
    return smaller
  }

  fun formatDecimal(n: Double?): String = CurrencyFormatter.formatCurrencyFromDouble(n)

  /** Extrai 5 bits de [value] a partir do bit [shift]. */
  fun bitField(value: Int, shift: Int): Int = (value shr shift) and 0x1f

  /** Status local "open/pendente/em_aberto" → "paid" se totalmente pago; senão "overdue" se vencido. */
  fun overdueStatus(
    currentStatus: String,
    amount: Double,
    totalPaid: Double?,
    dueDate: String?,
    todayIso: String,
  ): String {
    // The status is compared in lower case, so "Pendente" also counts as open. Any other status is
    // returned unchanged.
    val statusLower = currentStatus.lowercase()
    val openLocal = setOf("open", "pendente", "em_aberto")
    if (!openLocal.contains(statusLower)) return currentStatus

    // Amounts are compared in whole cents, so rounding noise such as 10.0 against 9.999 paid
    // counts as fully paid (1000 - 1000 = 0). Overpayment is clamped to 0 and also counts as paid.
    val remaining = max(
      ((amount * 100).roundToLong()) - (((totalPaid ?: 0.0) * 100).roundToLong()),
      0L,
    )
    if (remaining <= 0L) return "paid"

    val dateStr = dueDate?.trim() ?: ""
    var dueIso: String? = null
    // A dd/MM/yyyy date is rewritten as yyyy-MM-dd. The pattern is anchored only at the start, so
    // trailing text such as a time is ignored.
    val br = Pattern.compile("^(\\d{2})/(\\d{2})/(\\d{4})").matcher(dateStr)
    if (br.find()) {
      dueIso = "${br.group(3)}-${br.group(2)}-${br.group(1)}"
    } else {
      val iso = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}").matcher(dateStr)
      if (iso.find()) dueIso = iso.group()
    }
    // The plain string comparison works only because both sides are zero-padded yyyy-MM-dd, so
    // todayIso must use that form. A due date equal to today already counts as overdue. A missing
    // or unparsable date leaves the status unchanged.
    if (dueIso != null && dueIso.compareTo(todayIso) <= 0) return "overdue"
    return currentStatus
  }

  /**
   * Only removal is done. When remove is false the same set is returned.
   */
  fun <T> filterAbas(abas: Set<T>, aba: T, remove: Boolean): Set<T> =
    if (remove) abas - aba else abas
}
