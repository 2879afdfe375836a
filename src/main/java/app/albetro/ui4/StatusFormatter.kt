/*
 * Turns account and invoice data into the text and status the screens show, and builds a cached
 * settings icon. failureMessage joins the names of lists that failed to load into one Portuguese
 * sentence. effectiveStatus works out from the amounts and the due date whether an open invoice
 * should show as paid or overdue. formatMoney only hands its work to MoneyFormatter. The one piece
 * of state is the icon cache, which is filled on first read.
 */
package app.albetro.ui4

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import app.format.MoneyFormatter

object StatusFormatter {
    private var cachedSettingsIcon: ImageVector? = null

    /** Texto legivel da falha parcial das listas da conta. */
    fun failureMessage(falhas: List<String>): String? = when {
        // An empty list gives null, which means there is nothing to report.
        falhas.isEmpty() -> null
        // Names are joined with commas and the last one with "e": ["a"] gives "a", ["a","b"] gives
        // "a e b", and ["a","b","c"] gives "a, b e c".
        falhas.size == 1 -> "Não foi possível carregar ${falhas[0]}. O resto da tela é real."
        else -> "Não foi possível carregar ${falhas.dropLast(1).joinToString(", ")} e ${falhas.last()}. O resto da tela é real."
    }

    fun formatMoney(valor: Double?): String = MoneyFormatter.formatCurrency(valor)

    /**
     * The ImageVector is built on the first read, kept in cachedSettingsIcon, and returned as the
     * same instance after that.
     */
    val settingsIcon: ImageVector
        get() = cachedSettingsIcon ?: run {
            val built = materialIcon(name = "Filled.Settings") {
                materialPath {
                    moveTo(19.14f, 12.94f)
                    curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    curveToRelative(0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    lineToRelative(2.03f, -1.58f)
                    curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    lineToRelative(-1.92f, -3.32f)
                    curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    lineToRelative(-2.39f, 0.96f)
                    curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    lineTo(14.4f, 2.81f)
                    curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    horizontalLineToRelative(-3.84f)
                    curveToRelative(-0.24f, 0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    lineTo(9.25f, 5.35f)
                    curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    lineTo(5.24f, 5.33f)
                    curveToRelative(-0.22f, -0.08f, -0.47f, 0f, -0.59f, 0.22f)
                    lineTo(2.74f, 8.87f)
                    curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    lineToRelative(2.03f, 1.58f)
                    curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12f)
                    reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                    lineToRelative(-2.03f, 1.58f)
                    curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    lineToRelative(1.92f, 3.32f)
                    curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    lineToRelative(2.39f, -0.96f)
                    curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    lineToRelative(0.36f, 2.54f)
                    curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    horizontalLineToRelative(3.84f)
                    curveToRelative(0.24f, 0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    lineToRelative(0.36f, -2.54f)
                    curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    lineToRelative(2.39f, 0.96f)
                    curveToRelative(0.22f, 0.08f, 0.47f, 0f, 0.59f, -0.22f)
                    lineToRelative(1.92f, -3.32f)
                    curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    lineTo(19.14f, 12.94f)
                    close()
                    moveTo(12f, 15.6f)
                    curveToRelative(-1.98f, 0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                    reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                    reflectiveCurveTo(13.98f, 15.6f, 12f, 15.6f)
                    close()
                }
            }
            cachedSettingsIcon = built
            built
        }

    /** Inclui a aba no conjunto so quando a condicao vale. */
    fun <T> withTab(abas: Set<T>, aba: T, incluir: Boolean): Set<T> = if (incluir) abas + aba else abas

    /** Status exibido: em aberto sem saldo vira "paid"; vencimento ate a data de hoje vira "overdue". */
    fun effectiveStatus(status: String, total: Double, pago: Double?, vencimento: String?, hoje: String): String {
        // The status is lowercased only to test it, so "OPEN" counts as open. Any other status,
        // and an open one with nothing left to pay and no parsable date that has been reached,
        // comes back with its original spelling. withTab returns the set unchanged when incluir is
        // false. Adding an element that is already in the set changes nothing.
        if (status.lowercase() !in setOf("open", "pendente", "em_aberto")) return status
        // Both amounts are rounded to whole cents before they are subtracted, so small
        // floating-point errors drop out. For example, total 50.00 and paid 49.999 give 5000 -
        // 5000 = 0. An overpayment is raised to 0 and never goes negative.
        val saldoCentavos = maxOf(Math.round(total * 100) - Math.round((pago ?: 0.0) * 100), 0L)
        // With no balance the invoice shows as "paid", whatever its due date is.
        if (saldoCentavos <= 0L) return "paid"
        val texto = vencimento?.trim() ?: ""
        // Aceita dd/MM/yyyy (convertida para yyyy-MM-dd) ou yyyy-MM-dd no inicio do texto.
        val brasileira = Regex("^(\\d{2})/(\\d{2})/(\\d{4})").find(texto)
        // "05/03/2024" is rearranged to "2024-03-05". Because the regex is anchored only at the
        // start, any text after the date, such as a time, is ignored.
        val iso: String? = if (brasileira != null) {
            val dia = brasileira.groupValues[1]
            val mes = brasileira.groupValues[2]
            "${brasileira.groupValues[3]}-$mes-$dia"
        } else {
            // Only the first ten characters of an ISO value are kept, so "2024-03-05T10:00"
            // becomes "2024-03-05". A null or unmatched date gives null.
            Regex("^\\d{4}-\\d{2}-\\d{2}").find(texto)?.value
        }
        // The dates are compared as strings, so hoje must also be zero-padded yyyy-MM-dd. A due
        // date equal to today already counts as "overdue".
        return if (iso != null && iso <= hoje) "overdue" else status
    }
}
