/*
 * Adds the pool screen's rows to a lazy list in a fixed order: spacer, header, optional notice,
 * then one content block, then an optional sending indicator and the actions row. The content
 * block is the result card once a resultado exists. Otherwise it depends on the current status,
 * and only the open status adds the capacity summary and event note. All decisions read
 * state.value while the rows are being declared.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.albetro.format.formatMoney

internal fun LazyListScope.poolStatusContent(
    notice: String?,
    headline: String,
    state: State<PoolScreenState>,
    viewModel: PoolViewModel,
    count: Int,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    item { PoolTopSpacer() }
    item { PoolHeader(headline = headline, notice = notice) }
    // The notice goes to the header and also gets its own row, but only when it is non-blank. Null
    // or whitespace-only text adds no row.
    notice?.takeIf { !it.isBlank() }?.let { text ->
        item { PoolNotice(text = text) }
    }
    // Read once, so the same value picks the card here and is handed to PoolActions below.
    val resultado = state.value.resultado
    if (resultado != null) {
        item { PoolResultCard(resultado = resultado, state = state) }
    } else {
        when (val status = state.value.status) {
            is PoolLoading -> item { PoolLoadingCard() }
            is PoolClosed -> item { PoolClosedCard(status = status) }
            is PoolError -> item { PoolErrorCard(status = status) }
            is PoolOpen -> {
                item { PoolOpenCard(status = status) }
                // Both are null when capacidade is null, which skips the summary row entirely.
                val vagas = state.value.capacidade?.vagas
                val pisoBrl = state.value.capacidade?.pisoBrl
                // Summary line with the remaining slots and the floor price
                val resumo = if (vagas == null && pisoBrl == null) {
                    null
                } else {
                    val partes = ArrayList<String>()
                    if (vagas != null) {
                        val restantes = vagas.toInt()
                        // Example: vagas 1 gives the singular phrase, and vagas 3 gives "cabem
                        // mais 3 peças hoje". With pisoBrl also set, the two parts are joined by a
                        // middle dot.
                        partes.add(if (restantes == 1) "cabe mais 1 pe\u00e7a hoje" else "cabem mais $restantes pe\u00e7as hoje")
                    }
                    if (pisoBrl != null) {
                        partes.add("piso de " + formatMoney(pisoBrl.toDouble(), compact = false) + " por pe\u00e7a")
                    }
                    partes.joinToString(" \u00b7 ")
                }
                if (resumo != null) {
                    item { PoolCapacitySummary(text = resumo) }
                }
                state.value.capacidade?.notaDoEvento?.takeIf { !it.isBlank() }?.let { nota ->
                    item { PoolEventNote(text = nota) }
                }
            }
        }
    }
    // Shown alongside either a result or a status card, since it sits outside that branch.
    if (state.value.enviando) {
        item { PoolSendingIndicator() }
    }
    item {
        PoolActions(
            resultado = resultado,
            viewModel = viewModel,
            headline = headline,
            count = count,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            state = state,
        )
    }
}
