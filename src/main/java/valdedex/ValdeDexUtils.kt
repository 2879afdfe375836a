/*
 * Pure helpers that turn order counts and amounts into percentages and format them as
 * comma-decimal text, with a dash for missing values. They also map a value's sign to a StatusTone
 * and list the selectable periods.
 */
package valdedex

import app.albetro.feature.lucro.MargemDoCanal
import app.format.formatBrl
import app.brivovex.StatusTone
import java.util.Locale

object ValdeDexUtils {

    @JvmStatic
    fun percentOf(totalOrders: Int, value: Int?): Int? =
        if (value == null || totalOrders <= 0) null
        else Math.round(value * 100.0 / totalOrders).toInt()

    @JvmStatic
    fun sharePercent(canais: List<MargemDoCanal>, sel: (MargemDoCanal) -> Int?): Int? {
        val total = canais.sumOf { it.orders }
        // A single null selection makes the whole share null. An empty list sums to 0 orders and
        // so also yields null.
        if (canais.any { sel(it) == null }) return null
        return percentOf(total, canais.sumOf { sel(it) ?: 0 })
    }

    @JvmStatic
    fun ratioPercent(numer: Double?, denom: Double?): Double? =
        if (numer == null || denom == null || denom <= 0.0) null else numer / denom * 100.0

    @JvmStatic
    fun formatPercent(value: Double?): String =
        if (value == null) "—"
        else "%.1f%%".format(Locale.US, value).replace('.', ',')

    @JvmStatic
    fun formatValue(value: Double?, compacto: Boolean): String =
        if (value == null) "—" else formatBrl(value, compacto)

    @JvmStatic
    fun statusOf(value: Double?): StatusTone = when {
        value == null -> StatusTone.NEUTRO
        value < 0     -> StatusTone.ERRO
        else          -> StatusTone.OK
    }

    /**
     * Each pair holds a period length in days and its short label.
     */
    @JvmField
    val PERIOD_OPTIONS: List<Pair<Int, String>> = listOf(
        7 to "7d",
        30 to "30d",
        90 to "90d",
        365 to "12m"
    )
}
