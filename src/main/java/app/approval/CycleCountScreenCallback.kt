/*
 * Handles one screen event chosen by label. Most branches cast the argument, store a value in
 * uiState and forward something to onEvent, while labels 3 and 7 instead register list items on an
 * h0.f_2 scope, sized from the list held in uiState. The secondary constructor takes the same
 * values with onEvent first, and every branch returns Unit.
 */
package app.approval

import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.hashing.ItemKey
import app.albetro.ui3.IndexedListMapper
import app.albetro.ui3.ListItemContent
import app.dashboard.ui.MenuItem
import app.format.MoneyFormatter
import app.notifications.ContentTypeFunction
import app.ui.scroll.ColumnItemFactory

internal class CycleCountScreenCallback(private val uiState: C0.e0_2, private val onEvent: Function1<Any?, Any?>, private val label: Int) : Function1<Any?, Any> {

    constructor(onEvent: Function1<Any?, Any?>, uiState: C0.e0_2, label: Int) : this(uiState, onEvent, label)

    override fun invoke(details: Any?): Any {
        when (label) {
            0 -> {
                // grava só dígitos, vírgula e ponto.
                val input = details as String
                val raw = buildString { for (c in input) if (c.isDigit() || c == ',' || c == '.') append(c) }
                uiState.value = raw
                // The parse reads the filtered text back from uiState, so the input "R$ 12,50" is
                // stored and parsed as "12,50".
                onEvent(MoneyFormatter.parse(uiState.value as String))
            }
            1 -> {
                val item = details as MenuItem
                // Both menu branches reset uiState before forwarding the item: this one to false,
                // branch 2 to null.
                uiState.value = false
                onEvent(item)
            }
            2 -> {
                val item = details as MenuItem
                uiState.value = null
                onEvent(item)
            }
            3 -> {
                val scope = details as h0.f_2
                val value = uiState.value as List<*>
                val keyOf = ItemKey(12)
                val size = value.size
                val key = IndexedListMapper(keyOf, 21, value)
                val contentType = ContentTypeFunction(value, 10)
                val content = ListItemContent(3, value, onEvent)
                // The item count, key mapper, content type and content are all built from the same
                // list snapshot.
                scope.o(size, key, contentType, K0.e_2(content, true, -632812321))
            }
            4 -> {
                val value = details as Boolean
                uiState.value = value
                // A grant is stored with no event; a denial is stored and the message string is
                // forwarded.
                if (!value) onEvent("Permissão de câmera negada — o registro segue pelo PIN. Libere a câmera nas configurações do aparelho.")
            }
            5 -> {
                val value = details as Boolean
                onEvent(value)
                // The value is forwarded first, and uiState is cleared only for true.
                if (value) uiState.value = null
            }
            6 -> {
                val code = details as Double
                onEvent(code)
                uiState.value = false
            }
            7 -> {
                val scope = details as h0.f_2
                val size = (uiState.value as List<*>).size
                val content = ColumnItemFactory(onEvent, 0, uiState)
                // Only the size is read here; ColumnItemFactory receives uiState itself rather
                // than the list.
                h0.f_2.p(scope, size, null, K0.e_2(content, true, 1200305879), 6)
            }
            else -> {
                val summary = details as OrganizationRoleSummary
                onEvent(summary)
                uiState.value = null
            }
        }
        return Unit
    }
}
