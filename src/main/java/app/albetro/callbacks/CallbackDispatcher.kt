/*
 * Routes one function object to many small UI callbacks: invoke switches on caseId, casts target,
 * arg and the call's input to the types that case expects, and runs it. Most cases read a view
 * model's state value, replace it through copy and, when guards pass, launch a job in that view
 * model's viewModelScope; others reset a MutableState flag or fill a LazyListScope. A mismatch
 * between caseId and the supplied objects throws ClassCastException at the first cast. Cases 0 and
 * 1 return a new state, case 4 returns a CameraDisposer, case 24 returns false, and every other
 * case returns Unit.
 */
package app.albetro.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.syteno.SyteNoSettings
import app.albetro.feature.syteno.SyteNoSettingsPatch
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.requisicao.DecisaoFeita
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.TipoDePush
import app.albetro.feature.storefront.StorefrontSection
import camera.CameraDisposer
import capture.NoteViewModel
import capture.SignatureViewModel
import app.syteno.ui.SyteNoViewModel
import cartsettings.SaveCartSettingsJob
import common.ContactImportViewModel
import common.EditorFields
import common.ImportContactJob
import common.ItemKey
import feedback.ScanFeedback
import app.albetro.finance.FinanceViewModel2
import app.albetro.finance.FinanceViewModel3
import finance.ImportBatchesJob
import finance.PeriodViewModel
import finance.QueueOrder
import finance.ReportSearchViewModel
import gallery.GalleryTile
import gestures.SwipeDirection
import history.HistoryActions
import history.HistoryKeyAtIndex
import history.HistoryUiState
import imaging.FrameAnalyzer
import inbox.DeleteItemJob
import inbox.DeleteRequest
import inbox.InboxItem
import inbox.InboxViewModel
import kotlinx.coroutines.launch
import launcher.ImagePicker
import listing.ListingSection
import listing.ListingSlots
import listing.ListingTab
import listing.ListingUiState
import listing.ListingViewModel
import lists.KeyAtIndex
import listtypes.ContentTypeAtIndex
import navigation.Navigator
import notifications.MutedChannelsRollback
import profile.PhotoViewModel
import profile.UploadPhotoJob
import rows.ListRow
import settings.AiAgentsViewModel
import settings.PushSettingsViewModel
import settings.SettingsSection
import settings.ToggleAgentJob
import settings.TogglePushTypeJob
import smsbridge.SmsBridge
import status.StatusHost
import storefront.StorefrontEditorViewModel
import team.TeamActions
import team.TeamUiState
import uikit.LazyListItems
import uikit.PickRequests
import uikit.StatusMessages
import widgets.CentralRequest
import widgets.StateSection
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import kotlin.math.min

/**
 * Callbacks selected by [caseId]; [target] and [arg] are the values each callback captured.
 */
class CallbackDispatcher(
    val target: Any?,
    val caseId: Int,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * Handles a swipe on an inbox row: ordinal 0 archives, ordinal 1 removes the row from state at
     * once and then launches deletion, and any other ordinal does nothing.
     */
    private fun onSwipe(input: Any?): Any {
        val direction = input as SwipeDirection
        val viewModel = target as InboxViewModel
        val item = arg as InboxItem
        when (direction.ordinal) {
            0 -> viewModel.archive(item)
            1 -> {
                val deleteRequest = DeleteRequest(viewModel, item)
                val state = viewModel.state
                val id = item.id
                // The row as it was before removal is captured for DeleteItemJob; it is null when
                // no row with this id is in the list any more.
                val previous = state.value.items.firstOrNull { it.id == id }
                // The filter drops every row with this id, so duplicates disappear together.
                val remaining = state.value.items.filter { it.id != id }
                val current = state.value
                // The selection survives only when it points at a different item; deleting the
                // selected item clears it.
                val selected = state.value.selected
                state.value = current.copy(
                    items = remaining,
                    selected = if (selected != null && selected.id != id) selected else null,
                )
                // The job starts after the state write, so the row is already gone from the list
                // when it runs.
                viewModel.viewModelScope.launch(block = DeleteItemJob(deleteRequest, viewModel, previous, item))
            }
        }
        // The swipe never settles; the list update above removes the row instead.
        return false
    }

    /**
     * Deduplicates the ids and splits them into batches of at most 50; for example 120 ids with 10
     * repeats give 110 distinct ids and batches of 50, 50 and 10.
     */
    private fun fetchInChunks(input: Any?): Any {
        val ids = input as List<String>
        (arg as MutableState<Boolean>).value = false
        val viewModel = target as FinanceViewModel2
        val batches = ids.distinct().chunked(50)
        // Empty input yields no batches and nothing is launched.
        if (batches.isNotEmpty()) {
            val state = viewModel.state
            // No import starts when a final report already exists or one is already running.
            if (state.value.reportFinal == null && !state.value.rodando) {
                // Marking rodando before the launch makes a second call in the same session fail
                // the guard above; old error, progress and warning are cleared.
                state.value = state.value.copy(rodando = true, erro = null, progresso = null, aviso = null)
                viewModel.viewModelScope.launch(block = ImportBatchesJob(viewModel, batches))
            }
        }
        return Unit
    }

    /**
     * Applies the queue ordering at the chosen index; an index outside options throws
     * IndexOutOfBoundsException.
     */
    private fun selectItem(input: Any?): Any {
        val index = input as Int
        val options = arg as List<Triple<*, QueueOrder, Boolean>>
        val order = options[index].second
        val descending = options[index].third
        val viewModel = target as FinanceViewModel3
        val filterState = viewModel.filterState
        // Writing and refreshing happen only when order or direction differs, so picking the
        // current option does not reload the queue.
        if (order != filterState.value.ordem || descending != filterState.value.decrescente) {
            filterState.value = filterState.value.copy(ordem = order, decrescente = descending)
            viewModel.refreshQueue()
        }
        return Unit
    }

    override fun invoke(input: Any?): Any? = when (caseId) {
        // Builds the requisition state after a decision without writing it: clears decidindo,
        // motivo and the motivo toggle, and sets the message to arg plus " aprovada" when the
        // status is exactly "aprovada", otherwise " recusada".
        0 -> {
            val state = input as EstadoDaRequisicao
            val aprovada = (target as DecisaoFeita).status == "aprovada"
            state.copy(
                decidindo = false,
                motivo = "",
                mostrarMotivo = false,
                mensagem = (arg as String) + if (aprovada) " aprovada" else " recusada",
            )
        }
        // Returns the state with the history from target and loading finished; a null arg means no
        // history error.
        1 -> {
            val state = input as EstadoDaRequisicao
            val erro = arg as String?
            state.copy(historico = target as List<*>, carregandoHistorico = false, erroHistorico = erro)
        }
        // Handles one scanned code: finds the matching item by URL, GTIN or SKU, counts at most
        // one unit, writes the new state, then gives feedback.
        2 -> {
            val codigo = input as String
            val state = (target as RetiradaViewModel).state
            val value = state.value
            val outcome: ScanOutcome?
            if (!codigo.isBlank() && value.finalizacao == null && !value.salvando) {
                val itens = value.itens()
                val contagem = value.contagem
                var entrada = codigo.trim()
                // A scanned link to the requisition page carries the SKU in its query string.
                if (ScanRules.urlPattern.matches(entrada)) {
                    // Everything after the first "://" is kept; the host ends at the first '/',
                    // '?' or '#', or at the end of the text.
                    val semEsquema = entrada.substring(entrada.indexOf("://") + 3)
                    var fimDoHost = semEsquema.indexOfFirst { it == '/' || it == '?' || it == '#' }
                    if (fimDoHost < 0) {
                        fimDoHost = semEsquema.length
                    }
                    val host = semEsquema.substring(0, fimDoHost)
                    // An empty host, or a host with '[' but no ']', skips URL handling, and the
                    // trimmed code is matched as typed.
                    if (host.isNotEmpty() && (!host.contains('[') || host.contains(']'))) {
                        val caminho = semEsquema.substring(fimDoHost).substringBefore('#')
                        // The path is compared with query and trailing slashes removed; for
                        // example ".../estoque/requisitar/?sku=X" gives "/estoque/requisitar" and
                        // query "sku=X".
                        if (caminho.substringBefore('?').trimEnd('/') == "/estoque/requisitar") {
                            val query = if (caminho.contains('?')) caminho.substringAfter('?') else ""
                            // The first parameter whose decoded name is "sku" supplies the value;
                            // a parameter without '=' or no sku parameter at all gives an empty
                            // entry, which ends as not found with the original code.
                            entrada = query.split('&')
                                .firstOrNull { it.isNotEmpty() && ScanRules.decode(it.substringBefore('=')) == "sku" }
                                ?.let { ScanRules.decode(if (it.contains('=')) it.substringAfter('=') else "").trim() }
                                ?: ""
                        }
                    }
                }
                var retirada: ItemDaRetirada? = null
                if (entrada.isNotEmpty()) {
                    // Non-digits are stripped for the GTIN check.
                    val digitos = Regex("\\D").replace(entrada, "")
                    // Only a code made purely of digits (ignoring spaces) is looked up as a GTIN.
                    if (digitos.length >= 8 && digitos.length == Regex("\\s").replace(entrada, "").length) {
                        // Item GTINs are compared with their non-digits stripped; items with a
                        // null GTIN never match.
                        retirada = itens.firstOrNull { item ->
                            item.gtin?.let { Regex("\\D").replace(it, "") } == digitos
                        }
                    }
                    // SKU matching runs when the GTIN check was skipped or found nothing.
                    if (retirada == null) {
                        // A code that normalizes to an empty SKU matches no item.
                        val sku = ScanRules.normalizeSku(entrada)
                        retirada = if (sku.isNotEmpty()) {
                            itens.firstOrNull { ScanRules.normalizeSku(it.sku) == sku }
                        } else {
                            null
                        }
                    }
                }
                val (novaContagem, resultado) = if (retirada == null) {
                    Pair(contagem, ScanNotFound(codigo.trim()))
                } else {
                    // Remaining quantity is requested minus counted, rounded through
                    // ScanRules.round.
                    val contado = ScanRules.countedQuantity(retirada.id, contagem)
                    val restante = ScanRules.round(ScanRules.requestedQuantity(retirada) - contado)
                    // Nothing is left to count, so the count map is unchanged.
                    if (restante <= 0.0) {
                        Pair(contagem, ScanAlreadyComplete(retirada.id))
                    } else {
                        // Each scan counts at most one unit.
                        val novoValor = ScanRules.round(min(1.0, restante) + contado)
                        // Adding the pair replaces any earlier count for this id.
                        Pair(contagem + (retirada.id to novoValor), ScanAdded(retirada.id))
                    }
                }
                outcome = resultado
                // Names for the notices are looked up from the state value read before this scan.
                val nomeDoItem = ItemNameLookup(0, value)
                // Only ScanAdded writes the new count and clears erro; not-found also clears the
                // last item id.
                val novoEstado = when (resultado) {
                    is ScanNotFound -> value.copy(ultimoItemId = null, aviso = NotFoundNotice(resultado.code))
                    is ScanAlreadyComplete -> value.copy(
                        ultimoItemId = resultado.itemId,
                        aviso = CompletedNotice(nomeDoItem(resultado.itemId)),
                    )
                    is ScanAdded -> value.copy(
                        contagem = novaContagem,
                        ultimoItemId = resultado.itemId,
                        aviso = AddedNotice(nomeDoItem(resultado.itemId)),
                        erro = null,
                    )
                }
                state.value = novoEstado
            } else {
                outcome = null
            }
            val feedback = arg as ScanFeedback
            // Feedback follows the outcome: added confirms, already complete or not found rejects,
            // an ignored scan gives none.
            when (outcome) {
                is ScanAdded -> feedback.confirm()
                is ScanAlreadyComplete, is ScanNotFound -> feedback.reject()
                null -> Unit
            }
            Unit
        }
        3 -> {
            val novas = input as SyteNoSettings
            (arg as MutableState<Boolean>).value = false
            val viewModel = target as SyteNoViewModel
            val state = viewModel.state
            val atuais = state.value.currentSettings()
            // Nothing is saved unless current settings are loaded and the user may edit.
            if (atuais != null && state.value.canEdit) {
                val recoveryWindowDays = novas.recoveryWindowDays
                val respectBusinessHours = novas.respectBusinessHours
                val businessHoursStart = novas.businessHoursStart
                val businessHoursEnd = novas.businessHoursEnd
                val actionConfig = novas.actionConfig
                // Null action configs compare as empty maps, so null versus empty is not a change;
                // the patch still carries the new value as given.
                val acoesNovas = actionConfig ?: emptyMap()
                val acoesAtuais = atuais.actionConfig ?: emptyMap()
                // Only the fields that changed go into the patch.
                val patch = SyteNoSettingsPatch(
                    recoveryWindowDays = if (recoveryWindowDays != atuais.recoveryWindowDays) recoveryWindowDays else null,
                    respectBusinessHours = if (respectBusinessHours != atuais.respectBusinessHours) respectBusinessHours else null,
                    businessHoursStart = if (businessHoursStart != atuais.businessHoursStart) businessHoursStart else null,
                    businessHoursEnd = if (businessHoursEnd != atuais.businessHoursEnd) businessHoursEnd else null,
                    actionConfig = if (acoesNovas != acoesAtuais) actionConfig else null,
                )
                // The save job launches only when the patch has content and its enabled field is
                // not true.
                if (!patch.vazio && patch.enabled != true) {
                    viewModel.viewModelScope.launch(block = SaveCartSettingsJob(viewModel, patch))
                }
            }
            Unit
        }
        4 -> {
            val analyzer = arg as FrameAnalyzer
            val executor = target as ExecutorService
            // Returns a CameraDisposer built from the executor and analyzer instead of Unit.
            CameraDisposer(executor, 8, analyzer)
        }
        5 -> {
            // One message is chosen when at least one device was notified and another when none
            // was; StatusMessages shows it using arg as the message state.
            val texto = if ((input as CentralRequest).notifiedDevices > 0) {
                "\u23f3 confirme no seu iPhone (\"Usar um celular como central de SMS\")"
            } else {
                "\u23f3 pedido aberto, mas o aviso n\u00e3o chegou a nenhum celular \u2014 abra o app Nimbo no iPhone"
            }
            StatusMessages.show(target as StatusHost, arg as MutableState<String?>, texto)
            Unit
        }
        6 -> {
            val pendente = target as MutableState<String?>
            val value = pendente.value
            // A pending value starts an import only when no import is running.
            if (value != null) {
                val viewModel = arg as ContactImportViewModel
                if (!viewModel.state.value.importing) {
                    viewModel.viewModelScope.launch(block = ImportContactJob(viewModel, value))
                }
            }
            // The pending value is cleared in every case, so a value skipped during a running
            // import is dropped rather than kept for later.
            pendente.value = null
            Unit
        }
        7 -> {
            val text = input as String
            // Copies the editor fields with the new text and passes them to the target callback.
            val fields = (arg as EditorFields).copy(text = text)
            (target as (EditorFields) -> Any?).invoke(fields)
            Unit
        }
        8 -> {
            val scope = input as LazyListScope
            val itemKey = ItemKey(0)
            val list = target as List<*>
            val navigator = arg as Navigator
            // Emits one row per element, with keys from KeyAtIndex and content types from
            // ContentTypeAtIndex; each row is drawn by ListRow with the navigator.
            scope.items(list.size, KeyAtIndex(itemKey, 20, list), ContentTypeAtIndex(list, 14)) { index ->
                ListRow(8, navigator, list, index)
            }
            Unit
        }
        9 -> {
            val enabled = input as Boolean
            val id = (arg as AiAgentSummary).id
            val viewModel = target as AiAgentsViewModel
            val state = viewModel.state
            val agents = state.value.agents
            // The toggle is ignored until the agent list has loaded.
            if (agents != null) {
                // Versions let the job ignore results of toggles that were superseded.
                val versions = viewModel.toggleVersions
                // Each toggle bumps this agent's version; for example no entry gives 1 and an
                // existing 3 gives 4.
                val version = 1 + (versions[id] ?: 0)
                versions[id] = version
                val current = state.value
                val updated = agents.map { summary ->
                    if (summary.id == id) summary.copy(enabled = enabled) else summary
                }
                // The switch flips in state at once and any old error is cleared.
                state.value = current.copy(agents = updated, error = null)
                // The job receives the list from before the toggle together with the version it
                // must match.
                viewModel.viewModelScope.launch(block = ToggleAgentJob(viewModel, id, version, enabled, agents))
            }
            Unit
        }
        10 -> {
            val enabled = input as Boolean
            val tipo = (arg as TipoDePush).tipo
            val viewModel = target as PushSettingsViewModel
            val state = viewModel.state
            val catalogo = state.value.catalog
            // The type flips in the catalog at once, and the job receives the catalog from before
            // the change.
            if (catalogo != null) {
                state.value = state.value.copy(catalog = catalogo.comOTipo(tipo, enabled))
                viewModel.viewModelScope.launch(block = TogglePushTypeJob(viewModel, tipo, enabled, catalogo))
            }
            Unit
        }
        11 -> {
            val enabled = input as Boolean
            val viewModel = target as PushSettingsViewModel
            val channel = arg as String
            val preferences = viewModel.state.value.preferences
            if (preferences != null) {
                val mutedChannels = preferences.mutedChannels ?: emptyList()
                // Disabling adds the channel, with distinct keeping it from repeating; enabling
                // removes it, and minus drops only its first occurrence.
                val list = if (!enabled) {
                    (mutedChannels + channel).distinct()
                } else {
                    mutedChannels - channel
                }
                // The whole muted list is sent as one preference patch, and MutedChannelsRollback
                // is built from the same list.
                viewModel.patchPreferences(mapOf("mutedChannels" to list), MutedChannelsRollback(list, 4))
            }
            Unit
        }
        12 -> {
            val context = target as Context
            val selected = arg as MutableState<SettingsSection?>
            val section = input as SettingsSection
            // The SMS central section opens through SmsBridge when openCentral is set and leaves
            // the selection unchanged; every other section becomes selected.
            if (section == SettingsSection.CENTRAL_DE_SMS) {
                SmsBridge.openCentral?.invoke(context)
            } else {
                selected.value = section
            }
            Unit
        }
        13 -> {
            val scope = input as LazyListScope
            val viewModel = target as ListingViewModel
            val state = arg as MutableState<ListingUiState>
            // The first three items are always emitted, before any content.
            scope.item { ListingSection(viewModel, state, 0) }
            scope.item { ListingSection(viewModel, state, 1) }
            scope.item { StateSection(state, 4) }
            // Checks run in order: loading with nothing visible shows the loading slot; an error
            // shows only when nothing is visible; then an empty view; otherwise the current tab's
            // rows.
            if (state.value.loading && state.value.visibleCount() == 0) {
                scope.item(content = ListingSlots.loading)
            } else if (state.value.error != null && state.value.visibleCount() == 0) {
                scope.item { ListingSection(viewModel, state, 2) }
            } else if (state.value.visibleCount() == 0) {
                scope.item { ListingSection(viewModel, state, 3) }
            } else {
                val value = state.value
                // The tab ordinal picks which item list and key to use; the second tab draws its
                // rows through ListingContent.
                when (value.tab.ordinal) {
                    0 -> LazyListItems.addItems(scope, value.firstTabItems, ItemKey(13), ListingSlots.firstTabRow)
                    1 -> LazyListItems.addItems(scope, value.secondTabItems, ItemKey(14)) {
                        ListingContent(value, 14, viewModel)
                    }
                    2 -> LazyListItems.addItems(scope, value.thirdTabItems, ItemKey(15), ListingSlots.thirdTabRow)
                    3 -> LazyListItems.addItems(scope, value.fourthTabItems, ItemKey(16), ListingSlots.fourthTabRow)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The loading-more footer and any notice come after the content, the notice last.
            if (state.value.loadingMore) {
                scope.item(content = ListingSlots.loadingMore)
            }
            val notice = state.value.notice
            if (notice != null) {
                scope.item { ListingContent(notice, 13, viewModel) }
            }
            Unit
        }
        14 -> {
            val error = input as Throwable
            val state = (target as ListingViewModel).state
            val value = state.value
            val tab = arg as ListingTab
            // Only the failing tab's items and offset are reset; the other tabs keep their data.
            val cleared = when (tab.ordinal) {
                0 -> value.copy(firstTabItems = emptyList(), firstTabOffset = 0)
                1 -> value.copy(secondTabItems = emptyList(), secondTabOffset = 0)
                2 -> value.copy(thirdTabItems = emptyList(), thirdTabOffset = 0)
                3 -> value.copy(fourthTabItems = emptyList(), fourthTabOffset = 0)
                else -> throw NoWhenBranchMatchedException()
            }
            // The error text comes from PorQueFalhou.descrever with the tab label, and loading
            // ends.
            state.value = cleared.copy(
                error = PorQueFalhou.descrever(error, "carregar " + tab.label()),
                loading = false,
            )
            Unit
        }
        15 -> {
            val scope = input as LazyListScope
            val members = (target as TeamUiState).members
            val itemKey = ItemKey(17)
            val actions = arg as TeamActions
            // Emits one row per team member, keyed and typed like the other lists, drawn by
            // ListRow with the team actions.
            scope.items(members.size, KeyAtIndex(itemKey, 21, members), ContentTypeAtIndex(members, 15)) { index ->
                ListRow(9, actions, members, index)
            }
            Unit
        }
        16 -> {
            val scope = input as LazyListScope
            val photos = target as ArrayList<*>
            val context = arg as Context
            // Photo tiles get no key function, so they are identified by position.
            scope.items(photos.size) { index ->
                GalleryTile(photos, 3, context, index)
            }
            Unit
        }
        17 -> {
            val scope = input as LazyListScope
            val entries = (target as MutableState<HistoryUiState>).value.entries
            val itemKey = ItemKey(26)
            val actions = arg as HistoryActions
            // History rows use HistoryKeyAtIndex for keys and are drawn by ListRow with the
            // history actions.
            scope.items(entries.size, HistoryKeyAtIndex(itemKey, 0, entries), ContentTypeAtIndex(entries, 17)) { index ->
                ListRow(10, actions, entries, index)
            }
            Unit
        }
        18 -> {
            val key = input as String
            val id = (arg as StorefrontSection).id
            val viewModel = target as StorefrontEditorViewModel
            val state = viewModel.state
            // Editing starts only when the section is still present in state.
            if (state.value.sections.any { it.id == id }) {
                state.value = state.value.copy(editingSectionId = id, editingKey = key)
            }
            Unit
        }
        19 -> {
            val key = input as String
            (arg as MutableState<String?>).value = key
            (target as ImagePicker).launch(PickRequests.create())
            Unit
        }
        20 -> {
            val text = input as String
            (arg as MutableState<Boolean>).value = false
            // The text is updated before save, so the saved note holds it.
            val viewModel = target as NoteViewModel
            viewModel.updateText(text)
            viewModel.save()
            Unit
        }
        21 -> {
            val png = input as ByteArray
            (target as SignatureViewModel).attach(png)
            (arg as MutableState<Boolean>).value = false
            Unit
        }
        22 -> {
            // On true, the target callback runs first and then the arg callback; on false neither
            // runs.
            if (input as Boolean) {
                (target as () -> Any?).invoke()
                (arg as () -> Any?).invoke()
            }
            Unit
        }
        23 -> {
            val context = target as Context
            val uri = input as Uri?
            if (uri != null) {
                // Re-encodes the picked image as JPEG; unreadable images are ignored.
                val bytes = runCatching {
                    context.contentResolver.openInputStream(uri).use { stream ->
                        val bitmap = BitmapFactory.decodeStream(stream) ?: return@use null
                        ByteArrayOutputStream().use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                            out.toByteArray()
                        }
                    }
                }.getOrNull()
                // Upload starts only when bytes were produced, so unreadable images are ignored.
                if (bytes != null) {
                    val viewModel = arg as PhotoViewModel
                    viewModel.viewModelScope.launch(block = UploadPhotoJob(viewModel, bytes))
                }
            }
            Unit
        }
        24 -> onSwipe(input)
        25 -> {
            // Searches with the current query held in arg.
            val query = (arg as MutableState<String>).value
            (target as ReportSearchViewModel).search(query)
            Unit
        }
        26 -> fetchInChunks(input)
        27 -> {
            val checked = input as Boolean
            val item = target as ProntoParaAprovar
            val selection = arg as MutableState<Set<Long>>
            // Checking adds the item id to the selection and unchecking removes it; adding an id
            // already present leaves the set unchanged.
            selection.value = if (checked) selection.value + item.id else selection.value - item.id
            Unit
        }
        28 -> selectItem(input)
        else -> {
            // Any caseId outside 0 to 28, negatives included, lands here and selects the period at
            // the given index.
            val index = input as Int
            val period = (arg as List<Pair<*, String>>)[index].second
            val viewModel = target as PeriodViewModel
            val state = viewModel.state
            // Reload runs only when the period actually changes.
            if (period != state.value.periodo) {
                state.value = state.value.copy(periodo = period)
                viewModel.reload()
            }
            Unit
        }
    }
}
