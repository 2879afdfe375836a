/*
 * Each instance applies one fixed edit, chosen by kind, to the object passed to invoke and returns
 * the result, with position serving as a list index, a product id or a plain number. Kinds 0 to 2
 * remove or swap entries in a lead form's field list, 3 toggles a day, 7 to 10 edit the material
 * screen state, and 11 ignores its argument and wraps position in a ListenerDisposable. Every
 * other kind copies position into one numeric setting. The argument must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package actions

import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.logisticsnotifications.BusinessHoursSettings
import app.albetro.feature.marketing.AttributionSettings
import app.albetro.feature.marketing.FadigaDoPool
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.settings.AiSettingsPayload
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.NotificationPreferences
import app.chat.media.ListenerDisposable
import app.albetro.posto.MaterialUiState
import posto.round4

/**
 * kind is fixed at construction, so one instance always performs the same edit; any kind outside
 * 0..15, negative ones included, reaches the final NotificationPreferences branch.
 */
class IndexedUpdater(
    val position: Int, val kind: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as LeadForm
                // A null field list is treated as empty, so the copy always gets a non-null list,
                // and the mutable copy leaves p1's own list untouched.
                val fields = (p1.fields ?: emptyList()).toMutableList()
                // An out-of-range position changes nothing instead of throwing: on a 3-field list,
                // position 3 removes nothing.
                if (position in fields.indices) fields.removeAt(position)
                return p1.copy(fields = fields)
            }
            1 -> {
                p1 as LeadForm
                val fields = (p1.fields ?: emptyList()).toMutableList()
                // Only a field that has a successor can move down: with 4 fields only positions
                // 0..2 qualify, so position 3 is a no-op, and an empty list gives the empty range
                // 0 until -1.
                if (position in 0 until fields.size - 1) {
                    val aux = fields[position + 1]
                    fields[position + 1] = fields[position]
                    fields[position] = aux
                }
                return p1.copy(fields = fields)
            }
            2 -> {
                p1 as LeadForm
                val fields = (p1.fields ?: emptyList()).toMutableList()
                // This mirrors kind 1 and moves the field up; position 0 has no predecessor and is
                // skipped, as is any position at or past the end.
                if (position in 1..<fields.size) {
                    val aux = fields[position - 1]
                    fields[position - 1] = fields[position]
                    fields[position] = aux
                }
                return p1.copy(fields = fields)
            }
            3 -> {
                p1 as BusinessHoursSettings
                // Toggles the day and stores the selection as a comma-separated list.
                val set = p1.dayIndices.toMutableSet()
                // Because a set is used, duplicate indices collapse, and sorting makes the stored
                // order independent of toggle order: {4, 1} toggled with 2 is stored as "1,2,4".
                if (set.contains(position)) set.remove(position) else set.add(position)
                return p1.copy(days = set.sorted().joinToString(","))
            }
            4 -> {
                p1 as AttributionSettings
                return p1.copy(attributionWindowDays = position)
            }
            5 -> {
                p1 as FadigaDoPool
                return p1.copy(takeoverMinutes = position)
            }
            6 -> {
                p1 as PoliticaDoPool
                return p1.copy(administrativeOverrideMinutes = position)
            }
            7 -> {
                p1 as MaterialUiState
                // Removes one unit of the product; the line is dropped when nothing is left.
                var cart = p1.cart
                // position is matched against productId, not a cart index; when no line matches,
                // the cart is kept but cartError is still cleared.
                val idx = cart.indexOfFirst { it.item.productId == position }
                if (idx >= 0) {
                    // Example: a quantity of 2.5 becomes 1.5 and the line stays, while 0.5 becomes
                    // -0.5, which is at most 0, so the line is removed.
                    val novaQtd = round4(cart[idx].quantidade - 1.0)
                    cart = if (novaQtd <= 0.0) {
                        cart.filterIndexed { i, _ -> i != idx }
                    } else {
                        cart.mapIndexed { i, linha ->
                            if (i == idx) linha.copy(quantidade = novaQtd) else linha
                        }
                    }
                }
                return p1.copy(cart = cart, cartError = null)
            }
            8 -> {
                p1 as MaterialUiState
                // This records which id is being withdrawn and clears any earlier withdrawal
                // error.
                return p1.copy(withdrawingId = position, withdrawError = null)
            }
            9 -> {
                p1 as MaterialUiState
                // Choosing a warehouse also clears withdrawingId, so no withdrawal stays marked as
                // in progress.
                return p1.copy(withdrawingId = null, cartWarehouseId = position, withdrawError = null)
            }
            10 -> {
                p1 as MaterialUiState
                // Changing days resets every history field (results, paging, totals, summary,
                // query and selection), so nothing loaded for the previous range remains in state.
                return p1.copy(
                    days = position,
                    history = null,
                    historyError = null,
                    historyLoading = false,
                    historyQuery = "",
                    selectedHistoryId = null,
                    historyNextPage = null,
                    historyTotal = null,
                    historySummary = null,
                )
            }
            // This kind never reads or casts p1.
            11 -> return ListenerDisposable(position)
            12 -> {
                p1 as AiSettingsPayload
                return p1.copy(aiResponseDelaySeconds = position)
            }
            13 -> {
                p1 as AiSettingsPayload
                return p1.copy(aiFollowUpDelayMinutes = position)
            }
            14 -> {
                p1 as AiSettingsPayload
                return p1.copy(aiFollowUpMaxSteps = position)
            }
            15 -> {
                p1 as DealAutoCreationSettings
                return p1.copy(minimumQualityScore = position)
            }
            else -> {
                p1 as NotificationPreferences
                return p1.copy(animalEscapeVolumePercent = position)
            }
        }
    }
}
