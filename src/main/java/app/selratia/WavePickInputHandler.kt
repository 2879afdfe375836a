/*
 * Routes text input from the wave-pick screen into WavePickViewModel: kind 0 updates the search
 * query, kind 1 stores the raw scan field, kind 2 resolves a scanned code into picks, and any
 * other kind selects a zone. Scan resolution reads waves and pickedSet from the current UI state
 * and calls pickItem once per chosen (sku, order) pair, or records scanError when nothing matches.
 */
package app.selratia

import androidx.lifecycle.viewModelScope
import app.albetro.feature.selratia.WavePickPerOrder
import app.albetro.feature.selratia.WavePickWave
import app.albetro.ui4.WaveStageUtils
import kotlinx.coroutines.launch
import java.util.Locale

internal class WavePickInputHandler(
    val viewModel: WavePickViewModel,
    val kind: Int
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val b = viewModel.uiStateFlow
                // A search job is launched only when the query actually changes, so repeated
                // identical input starts no extra searches.
                if (s != b.value.query) {
                    b.value = b.value.copy(query = s)
                    viewModel.viewModelScope.launch(block = SearchJob(viewModel, s, null))
                }
            }
            1 -> {
                val b = viewModel.uiStateFlow
                // The raw input is stored untrimmed; normalisation happens only when the code is
                // resolved.
                b.value = b.value.copy(scanInput = s)
            }
            2 -> {
                val b = viewModel.uiStateFlow
                val s2 = b.value.session
                // Without an active session a scan does nothing, and blank input after trimming is
                // ignored.
                if (s2 != null) {
                    val id = s2.id
                    val trimmed = s.trim().uppercase(Locale.ROOT)
                    if (trimmed.isNotEmpty()) {
                        val f2 = b.value
                        // A scanned SKU picks the first order of that wave not yet picked
                        val iter = f2.waves.iterator()
                        var match: WavePickWave? = null
                        while (iter.hasNext()) {
                            val w = iter.next()
                            // Matching is case-insensitive and stops at the first wave whose SKU
                            // equals the code.
                            if (w.sku.uppercase(Locale.ROOT) == trimmed) {
                                match = w
                                break
                            }
                        }
                        val picked = f2.pickedSet
                        if (match != null) {
                            var chosen: WavePickPerOrder? = null
                            // Orders are tried in perOrder order; the first whose stage key is not
                            // in pickedSet is picked.
                            for (o in match.perOrder) {
                                val key = WaveStageUtils.buildStageKey(match.sku, o.orderNumber)
                                if (!picked.contains(key)) {
                                    chosen = o
                                    break
                                }
                            }
                            // If every order of the matched SKU is already picked, the scan has no
                            // effect and sets no error.
                            if (chosen != null) {
                                viewModel.pickItem(id, match.sku, chosen.orderNumber)
                            }
                        } else {
                            // Otherwise the code is read as an order number: pick all its open items
                            val targets = ArrayList<Pair<String, String>>()
                            val waves = f2.waves.iterator()
                            while (waves.hasNext()) {
                                val wv = waves.next()
                                val orders = wv.perOrder.iterator()
                                while (orders.hasNext()) {
                                    val o = orders.next()
                                    // One order number can appear under several SKUs, so every
                                    // unpicked item of that order across all waves is collected.
                                    if (o.orderNumber.uppercase(Locale.ROOT) == trimmed) {
                                        val key = WaveStageUtils.buildStageKey(wv.sku, o.orderNumber)
                                        if (!picked.contains(key)) {
                                            targets.add(Pair(wv.sku, o.orderNumber))
                                        }
                                    }
                                }
                            }
                            if (targets.size > 0) {
                                val iter2 = targets.iterator()
                                while (iter2.hasNext()) {
                                    val t = iter2.next()
                                    viewModel.pickItem(id, t.first, t.second)
                                }
                            } else {
                                // The error is also shown when the order exists but all its items
                                // are already picked, since no targets remain.
                                b.value = b.value.copy(
                                    scanError = "Código não reconhecido: " + trimmed
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 treats the text as a zone selection.
                viewModel.selectZone(s)
            }
        }
    }

}
