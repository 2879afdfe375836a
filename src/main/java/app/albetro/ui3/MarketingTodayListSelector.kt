package app.albetro.ui3

import app.albetro.agenda.AgendaSource
import app.albetro.feature.financeiro.BaldeDeParcelas

/** Stable item key for the agenda list: activities and Google events carry distinct prefixes. */
internal fun agendaSelector(items: List<AgendaSource>): (Int) -> Any = { i ->
    when (val item = items[i]) {
        is AgendaSource.Nativa -> "a-${item.activity.id}"
        is AgendaSource.Google -> "g-${item.event.id}"
    }
}

/**
 * Replaces a numbered placeholder match with the 1-based value from [values]; the match itself is
 * kept when the value is missing or empty after trimming.
 */
internal fun placeholderReplacer(values: List<String?>): (MatchResult) -> CharSequence = { m ->
    values.getOrNull(m.groupValues[1].toInt() - 1)?.trim()?.takeIf { it.isNotEmpty() } ?: m.value
}

/** Sort key for installment buckets: the status' position in [order], unknown statuses last. */
internal fun installmentStatusRank(order: List<String?>): (BaldeDeParcelas) -> Int = { bucket ->
    val index = order.indexOf(bucket.installmentStatus)
    if (index < 0) order.size else index
}
