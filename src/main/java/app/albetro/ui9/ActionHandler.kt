/*
 * Wraps a branch chosen by kind into a no-argument action, so a screen can pass a plain () -> Unit
 * to a clickable while the branch decides how callback, first and second are cast and used. Most
 * branches write MutableState values, call a lambda, or update a view model's state and launch a
 * suspend call in its viewModelScope, so invoke returns before that launched work finishes. The
 * casts are made only inside invoke, so a kind given arguments of the wrong types fails only when
 * the action runs.
 */
package app.albetro.ui9

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.common.FieldActions
import app.albetro.feature.cozinha.ComandaDaFila
import app.albetro.feature.financeiro.BaldeDeParcelas
import app.albetro.feature.financeiro.ParcelasDoProvedor
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.PropOption
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.strings.StringUtils
import evreza.EvreZaViewModel
import app.kitchen.queue.KitchenQueueViewModel
import app.screens.main.DashboardRange
import app.brivovex.ReceivablesViewModel
import app.brivovex.BaldeAberto
import app.brivovex.ReceivableDetailViewModel
import app.chat.ui.InboxViewModel
import app.chat.ui.WhatsappInstance
import app.schedule.ui.InstagramSyncModel
import app.integrations.IntegrationsViewModel
import app.inventory.MovementsViewModel
import app.inventory.InventoryUiState
import app.integration.WebhookViewModel
import app.ui.sections.SectionCallbacks
import kotlinx.coroutines.launch

// Click handler shared by many screens; what callback, first and second hold depends on kind.
internal class ActionHandler(private val callback: Any?, private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    /**
     * Builds kind 4. Casting second to Any? makes this call resolve to the primary constructor;
     * left as a MutableState it would match the constructor below and first and second would be
     * swapped.
     */
    constructor(first: MutableState<*>, second: MutableState<*>, callback: (ByteArray) -> Unit) : this(callback, first, second as Any?, 4)

    /**
     * Takes second before first. Because its third parameter is a MutableState, a call whose third
     * argument is a MutableState picks this more specific overload over the primary one, and the
     * arguments are reordered into callback, first, second.
     */
    constructor(callback: Any?, second: Any?, first: MutableState<*>, kind: Int) : this(callback, first, second, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The typed label is read from first, and second is set to false afterwards
                // whether or not a field is created.
                val draft = (first as MutableState<String>).value
                val vm = callback as ContactsViewModel
                val label = StringUtils.requireText(draft, "name", draft)
                if (label.isNotEmpty()) {
                    // The key is the label lowercased, with each run of characters outside a-z and
                    // 0-9 turned into one underscore and edge underscores trimmed. For example,
                    // "Preço Médio!" becomes "pre_o_m_dio", because accented letters count as
                    // outside the range.
                    val key = label.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
                    // createField runs in a coroutine, so second is cleared before the field
                    // exists.
                    vm.viewModelScope.launch { vm.createField(key, label) }
                }
                (second as MutableState<Boolean>).value = false
            }
            1 -> {
                val d = callback as SectionRow
                val panelDest = d.panel
                // A row with a panel always calls first; the link callback is used only when panel
                // is null, and a row with neither does nothing.
                if (panelDest != null) (first as (ContactKind) -> Unit)(panelDest)
                else d.link?.let { (second as (String, String) -> Unit)(it, d.title) }
            }
            2 -> {
                val vm = callback as KitchenQueueViewModel
                val c = first as ComandaDaFila
                val gesto = second as String
                // The order id is added on every tap, even when a gesture is already running.
                vm.addOrderId(c.id)
                val s = vm.queueState
                // gestoEmCurso is set to the order id before the coroutine is launched, so taps
                // that arrive while it is non-null start no second EnviarGesto.
                if (s.value.gestoEmCurso == null) {
                    s.value = s.value.copy(gestoEmCurso = c.id)
                    vm.viewModelScope.launch { app.kitchen.queue.EnviarGesto(c, gesto) }
                }
            }
            3 -> {
                (callback as (DashboardRange) -> Unit)(second as DashboardRange)
                (first as MutableState<Boolean>).value = false
            }
            4 -> {
                // Draws the collected strokes on a white bitmap and hands it over as PNG bytes
                val sz = (first as MutableState<androidx.compose.ui.geometry.Size>).value
                val strokes = (second as MutableState<List<List<androidx.compose.ui.geometry.Offset>>>).value
                // Size is truncated to whole pixels and raised to at least 1, because createBitmap
                // rejects a zero width or height. For example, 0.6 × 300.4 gives a 1 × 300 bitmap.
                val w = sz.width.toInt().coerceAtLeast(1)
                val h = sz.height.toInt().coerceAtLeast(1)
                val bmp = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(bmp)
                canvas.drawColor(android.graphics.Color.WHITE)
                val paint = android.graphics.Paint().apply {
                    color = android.graphics.Color.BLACK
                    strokeWidth = 4f
                    style = android.graphics.Paint.Style.STROKE
                    strokeCap = android.graphics.Paint.Cap.ROUND
                    strokeJoin = android.graphics.Paint.Join.ROUND
                    isAntiAlias = true
                }
                for (s in strokes) {
                    // A stroke with a single point is skipped, since a path needs two points to
                    // draw a segment.
                    if (s.size > 1) {
                        val p = android.graphics.Path()
                        p.moveTo(s.first().x, s.first().y)
                        for (pt in s.drop(1)) p.lineTo(pt.x, pt.y)
                        canvas.drawPath(p, paint)
                    }
                }
                // PNG is lossless, so the quality value 100 has no effect on the output.
                val bytes = java.io.ByteArrayOutputStream().use {
                    bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                    it.toByteArray()
                }
                (callback as (ByteArray) -> Unit)(bytes)
            }
            // The flag is cleared before the callback runs with the option's value.
            5 -> {
                (first as MutableState<Boolean>).value = false
                (callback as (Any?) -> Unit)((second as PropOption).value)
            }
            6 -> {
                val de = (first as MutableState<String>).value
                val ate = (second as MutableState<String>).value
                val vm = callback as ReceivablesViewModel
                // Both bounds are trimmed and stored in state before refresh is called.
                vm.state.value = vm.state.value.copy(periodoDe = de.trim(), periodoAte = ate.trim())
                vm.refresh()
            }
            7 -> {
                (first as MutableState<Boolean>).value = false
                (callback as (String) -> Unit)("/financeiro/pagamentos?titulo=" + (second as Long?))
            }
            8 -> {
                val prov = (first as ParcelasDoProvedor).provider
                val status = (second as BaldeDeParcelas).installmentStatus
                val vm = callback as ReceivableDetailViewModel
                val atual = vm.state.value.aberto
                // This acts as a toggle: a tap on the bucket that is already open (same provider
                // and status) closes it. Otherwise a new BaldeAberto replaces any open one and
                // ListarBalde(false) is called for it.
                if (atual != null && atual.prov == prov && atual.status == status) vm.state.value = vm.state.value.copy(aberto = null)
                else {
                    vm.state.value = vm.state.value.copy(aberto = BaldeAberto(prov, status, emptyList(), false, true, null))
                    vm.ListarBalde(false)
                }
            }
            9 -> {
                (first as MutableState<Boolean>).value = false
                (callback as SectionCallbacks).onSelect(second as String)
            }
            10 -> {
                // The id is read first, then the int state is cleared, and the trash call runs
                // afterwards in the view model's scope.
                val conversaId = (second as ServerConversation).id
                (first as MutableState<Int?>).value = null
                val vm = callback as InboxViewModel
                vm.viewModelScope.launch { app.chat.ui.MoveToTrashCoroutine(conversaId) }
            }
            11 -> {
                (first as MutableState<Boolean>).value = false
                (callback as (Int?) -> Unit)((second as WhatsappInstance).id)
            }
            12 -> {
                (callback as (Any?) -> Unit)(second)
                (first as MutableState<Boolean>).value = false
            }
            13 -> {
                // The model id is copied into the string state, and the flag is set to false.
                val modelId = (callback as InstagramSyncModel).modelId
                (first as MutableState<String>).value = modelId
                (second as MutableState<Boolean>).value = false
            }
            14 -> {
                val integrationId = (second as IntegrationConnection).id
                val vm = callback as IntegrationsViewModel
                // first is cleared right after launch, without waiting for the disconnect to
                // finish.
                vm.viewModelScope.launch { app.integrations.DisconnectIntegrationCoroutine(integrationId) }
                (first as MutableState<IntegrationConnection?>).value = null
            }
            15 -> {
                val state = (first as MutableState<InventoryUiState>)
                // While ajustando is true the tap does nothing, and neither the error nor second
                // is cleared.
                if (state.value.ajustando) return
                (callback as MovementsViewModel).let { it.state.value = it.state.value.copy(erro = null) }
                (second as MutableState<Any?>).value = null
            }
            // Clears first and stores the product held in callback into second.
            16 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<BoomProduct?>).value = callback as BoomProduct
            }
            17 -> {
                val id = (second as IncomingWebhook).id
                val vm = callback as WebhookViewModel
                // The old error is cleared before the regeneration coroutine starts, and first is
                // cleared without waiting for it.
                vm.uiState.value = vm.uiState.value.copy(error = null)
                vm.viewModelScope.launch { app.integration.RegenerateWebhookSecret(id) }
                (first as MutableState<Any?>).value = null
            }
            18 -> {
                (callback as (Int?) -> Unit)(second as Int?)
                (first as MutableState<Boolean>).value = false
            }
            19 -> {
                // Calls FieldActions.SetEditColor with the context and string, then clears the
                // webhook view model's error.
                FieldActions.SetEditColor(callback as Context, first as String)
                (second as WebhookViewModel).clearError()
            }
            // Like kind 16, but second receives the template held in callback.
            20 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<WaTemplate?>).value = callback as WaTemplate
            }
            else -> {
                (first as MutableState<Any?>).value = null
                // Every kind that is not 0 to 20, including a negative one, lands here.
                val vm = callback as EvreZaViewModel
                val template = second as WaTemplate
                // The template is removed from the local list at once, before the delete coroutine
                // runs. Any template with the same id is dropped as well.
                vm.uiState.value = vm.uiState.value.copy(templates = vm.uiState.value.templates.filter { it.id != template.id })
                vm.viewModelScope.launch { evreza.DeleteTemplateCoroutine(template) }
            }
        }
    }
}
