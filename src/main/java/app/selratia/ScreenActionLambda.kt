/*
 * Adapts the screens' no-argument click and selection callbacks to one Function0 type, choosing
 * the action by kind and casting source and target to what that kind expects. Actions cover
 * search, opening a call, approval forwarding, state setters, filter refresh, clipboard copies and
 * selection toggles. Several kinds write a MutableState directly, so the screen recomposes from
 * that state.
 */
package app.selratia

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import evreza.TemplateFieldMapper
import app.albetro.feature.internalcalls.InternalCall
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.obrarel.DistOrgMember
import app.albetro.feature.selratia.WavePickPerOrder
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.ui4.WebhookScreens
import app.calls.CallSearchViewModel
import app.calls.InternalCallsUiState
import app.calls.OpenCallCoroutine
import app.inventory.AdjustmentMode
import app.inventory.AdjustmentResult
import app.inventory.ApprovalSuccess
import app.inventory.MovementsViewModel2
import app.obrarel.ui.DistributionType
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal class ScreenActionLambda(
    val source: Any?,
    val kind: Int,
    val target: Any?
) : Function0<Unit> {

    /**
     * Builds a kind-3 action: the callback goes to source and the result to target.
     */
    constructor(result: AdjustmentResult, onApproved: (StockAdjustBody) -> Unit) : this(onApproved, 3, result)

    override fun invoke() {
        when (kind) {
            0 -> {
                val o = target as WavePickPerOrder
                (source as (String) -> Unit).invoke(o.orderNumber)
            }
            1 -> {
                val s = (target as InternalCallsUiState).query
                // Queries shorter than two characters search with null: "a" sends null, "ab" sends
                // "ab".
                val q = if (s.length >= 2) s else null
                (source as CallSearchViewModel).search(q)
            }
            2 -> {
                val j = source as CallSearchViewModel
                val call = target as InternalCall
                // While a call is already opening, further taps launch nothing.
                if (!j.uiStateFlow.value.isOpening) {
                    j.viewModelScope.launch(block = OpenCallCoroutine(j, call, null))
                }
                return
            }
            3 -> {
                val a = target as AdjustmentResult
                // Only an ApprovalSuccess forwards its body; any other result is ignored.
                val bh = a as? ApprovalSuccess
                if (bh != null) {
                    (source as (StockAdjustBody) -> Unit).invoke(bh.body)
                }
            }
            4 -> (target as MutableState<AdjustmentMode>).value = source as AdjustmentMode
            5 -> (target as MutableState<Int?>).value = (source as WarehouseSummary).id
            6 -> {
                val k = source as MovementsViewModel2
                val b = k.uiStateFlow
                val t = target as String
                // Reselecting the current filter is a no-op; a new filter clears the cursor and
                // error before reloading, so paging restarts from the first page.
                if (t != b.value.filter) {
                    b.value = b.value.copy(filter = t, nextCursor = null, error = null)
                    k.refresh(false)
                }
            }
            7 -> {
                val url = (target as IncomingWebhook).publicUrl()
                WebhookScreens.copyToClipboard(source as Context, url)
            }
            8 -> (target as MutableState<DistributionType>).value = source as DistributionType
            9 -> {
                val e = target as MutableState<Set<String>>
                val cur = e.value
                val u = source as DistOrgMember
                // Toggles the member's selection
                e.value = if (cur.contains(u.userId)) e.value - u.userId else e.value + u.userId
            }
            10 -> (source as (TemplateFieldMapper) -> Unit).invoke(target as TemplateFieldMapper)
            11 -> (source as (Any?) -> Unit).invoke(target)
            else -> {
                val wa = target as WaTemplate
                val parts = arrayOf(wa.headerText, wa.bodyPreview, wa.footerText)
                // Null parts are dropped before joining with a blank line: header null, body "B",
                // footer "F" gives "B\n\nF".
                val text = parts.filterNotNull().joinToString("\n\n")
                val mapped = AnnotatedString(text)
                (source as ClipboardManager).setText(mapped)
            }
        }
    }
}
