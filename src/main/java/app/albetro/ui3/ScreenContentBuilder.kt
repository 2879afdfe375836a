/*
 * Builds screen content and handles UI events for many unrelated screens through one function
 * object whose branch is picked by kind. The four untyped slots owner, state, data and callback
 * mean something different in each branch and are cast there to the types that branch needs. Most
 * branches get a LazyListScope or LazyGridScope and add items to it in a fixed order. Others react
 * to a picked string, a permission result, a chosen Uri or an import outcome, fill in a semantics
 * description, or build a WebView. Passing a kind with slot values of other types makes the casts
 * throw ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.albetro.ui3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import ai.media.upload.AudioRecorder
import app.albetro.common.PermissionFlow
import app.albetro.common.handlePermissionGranted
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.marketing.FeedStatus
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.receiving.ReceivingDetail
import app.albetro.feature.receiving.ReceivingDetailGr
import app.albetro.groups.GroupActions
import app.albetro.hashing.ActivitiesUiState
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.keys.KeyFieldConfig
import app.albetro.paging.PagedListUiState
import app.albetro.paging.PagedListViewModel
import app.albetro.paging.PagedRow
import app.albetro.posvenda.PosVendaInboxViewModel
import app.albetro.posvenda.PosVendaUiState
import app.albetro.summary.ReportSection
import app.albetro.system.openExternal
import app.albetro.ui6.ImportOutcome
import app.albetro.ui6.ImportViewModel
import app.albetro.ui6.ProductImportUiState
import app.albetro.ui8.ReceivingConferenceUiState
import app.albetro.ui8.ReceivingViewModel
import app.albetro.ui9.TrashUiState
import app.albetro.ui9.TrashViewModel
import app.camera.rules.CameraElroDexUiState
import app.camera.rules.RecordingRuleViewModel
import app.checklist.ui.CheckSefazAction
import app.checklist.ui.CopyValueAction
import app.checklist.ui.Labeled
import app.checklist.ui.MessageHost
import app.checklist.ui.OpenDocument
import app.checklist.ui.OpenLinkAction
import app.checklist.ui.OpenMapAction
import app.checklist.ui.PhoneCallAction
import app.checklist.ui.SendEmailAction
import app.compose.LauncherHolder
import app.brivovex.DueInfo
import app.brivovex.MoneyFormat
import app.brivovex.QueueRowModel
import app.brivovex.StatusStyle
import app.brivovex.TituloRowModel
import app.dashboard.ui.Folder
import app.dashboard.ui.IconEntry
import app.dashboard.ui.MenuViewModel
import app.format.DateUtils
import app.haptics.HapticFeedbackHelper
import app.origin.ApiConfig
import app.recruitment.RecruitmentBoard
import app.recruitment.RecruitmentUiState
import app.recruitment.RecruitmentViewModel
import app.screens.storefront.TemplateEditorViewModel
import app.web.AppWebChromeClient
import app.web.AppWebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Each slot is read only inside invoke, under the branch for the current kind, so its meaning has
 * to be looked up in that branch. For example, data is the feed rows for kind 0 but a
 * HapticFeedback for kind 5.
 */
class ScreenContentBuilder(
    val owner: Any?,
    val state: Any?,
    val data: Any?,
    val callback: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Convenience form for list-based kinds: the list goes into the data slot and every other
     * argument keeps its place.
     */
    constructor(items: List<*>, owner: Any?, state: Any?, callback: Any?, kind: Int) :
        this(owner = owner, state = state, data = items, callback = callback, kind = kind)

    /**
     * The type of p1 depends on kind: a lazy scope, a String, a Boolean, a Uri, an ImportOutcome,
     * a semantics receiver or a Context. Every branch ends by returning Unit, except the fallback
     * branch, which returns the WebView it built.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Feed screen: a summary, an optional missing-items card, the sources section, and
            // then the items.
            0 -> {
                val scope = p1 as LazyListScope
                val status = owner as FeedStatus
                scope.item { FeedStatusSummary(status) }
                val missing = status.missing
                if (missing != null) {
                    scope.item { FeedMissingCard(missing) }
                }
                val rows = data as List<*>
                val actions = callback as FeedActions
                val feed = state as FeedUiState
                scope.item { FeedSourcesSection(rows, feed, actions) }
                val items = feed.items
                // A null list means the items have not loaded yet, so the loading row shows; an
                // empty list shows the empty state instead. Rows use it.id as their key, and
                // duplicate keys in one lazy list make Compose throw.
                if (items == null) {
                    scope.item { FeedLoading() }
                } else if (items.isEmpty()) {
                    scope.item { FeedEmpty() }
                } else {
                    scope.items(items, key = { it.id }) { item -> FeedItemRow(item) }
                }
            }
            // Marketing list: the campaigns part and the meta part are checked separately. A tab
            // where both showsCampaigns() and showsMeta() are true gets both parts, with campaigns
            // first.
            1 -> {
                val scope = p1 as LazyListScope
                val media = owner as MarketingTab
                val actions = data as MarketingActions
                val ui = state as MarketingUiState
                if (media.showsCampaigns()) {
                    // Error banners come before the overview and appear even when overview data is
                    // missing.
                    ui.overviewError?.let { err -> scope.item { ErrorBanner(err) } }
                    ui.campaignsError?.let { err -> scope.item { ErrorBanner(err) } }
                    val overview = ui.overview
                    if (overview != null) {
                        scope.item { MarketingOverviewCards(overview) }
                        overview.alerts
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { alerts ->
                                scope.items(alerts) { alert -> MarketingAlertRow(alert) }
                            }
                    }
                    scope.item { CampaignFilterBar(ui, actions) }
                    // Null campaigns count as an empty list. With the ALL filter every campaign
                    // shows; any other filter keeps only campaigns whose status equals f.status.
                    var campaigns = ui.campaigns ?: emptyList()
                    val f = ui.statusFilter
                    if (f != SelectedItem.ALL) {
                        campaigns = campaigns.filter { it.status == f.status }
                    }
                    // Unchecked cast: callback must be a one-argument function here, or a
                    // ClassCastException is raised while the list is built.
                    val onCampaign = callback as (Any?) -> Any?
                    scope.items(campaigns, key = { it.id }) { c -> CampaignRow(c, onCampaign) }
                }
                if (media.showsMeta()) {
                    ui.metaError?.let { err -> scope.item { ErrorBanner(err) } }
                    val metaCampaigns = ui.metaCampaigns ?: emptyList()
                    val metrics = ui.metaMetrics
                    // The whole meta part, seal included, is skipped when there are no metrics and
                    // no meta campaigns. Its error banner above still shows.
                    if (metrics != null || metaCampaigns.isNotEmpty()) {
                        // This notice is added only on the TUDO tab, where both parts share the
                        // list.
                        if (media == MarketingTab.TUDO) scope.item { MetaSourceNotice() }
                        // Selo de atualização: relativo, marcado como velho depois de uma hora.
                        val portrait = ui.metaPortrait
                        // When parseDate yields null, for example with no portrait or no geradoEm,
                        // no seal is built and none is shown.
                        val stored = DateUtils.parseDate(portrait?.geradoEm)
                        val selo = if (stored == null) {
                            null
                        } else {
                            val rotulo = DateUtils.formatRelativeDate(stored)
                            // If formatRelativeDate gives "agora", the text is "atualizado agora";
                            // for any other label X it is "atualizado há X". When estado is
                            // "stale", " · atualizando" is added at the end.
                            val texto = if (rotulo == "agora") "atualizado agora" else "atualizado há $rotulo"
                            val carimbo = if (portrait?.estado == "stale") "$texto · atualizando" else texto
                            // Worked example: a stamp 59 minutes old gives 3,540,000 ms, so it is
                            // not old. One exactly 60 minutes old gives 3,600,000 ms, so it is
                            // old, because the test is >=.
                            val velho = System.currentTimeMillis() - stored.time >= 3_600_000L
                            Seal(carimbo, velho)
                        }
                        if (selo != null) {
                            scope.item { FreshnessSeal(selo) }
                        }
                        if (metrics != null) {
                            scope.item { MetaMetricsCards(metrics) }
                        }
                        scope.items(metaCampaigns, key = { it.id }) { c -> MetaCampaignRow(c, ui, actions) }
                    }
                }
            }
            // Media library grid: one tile per asset, keyed by id. Every tile shares the selected
            // state, so picking in one tile changes the selection seen by all.
            2 -> {
                val scope = p1 as LazyGridScope
                val assets = data as List<MediaAsset>
                val selected = owner as MutableState<MediaAsset?>
                scope.items(assets, key = { it.id }) { asset -> MediaAssetTile(asset, selected) }
                // The load-more tile is added only while the library state reports hasMore. It
                // gets the current asset list together with the view model.
                if ((state as MutableState<MediaLibraryUiState>).value.hasMore) {
                    val viewModel = callback as MediaLibraryViewModel
                    scope.item { MediaLoadMore(assets, viewModel) }
                }
            }
            // Rename confirmation: p1 is the typed name. Surrounding spaces are removed, so "
            // Logo " becomes "Logo".
            3 -> {
                val nome = p1 as String
                val renameTarget = data as MutableState<MediaAsset?>
                val renameDraft = callback as MutableState<String>
                // Passed to renameAsset, this closes the rename dialog by clearing both the target
                // and the draft. It runs only if renameAsset calls it.
                val onRenamed = { closeRenameDialog(renameTarget, renameDraft) }
                val viewModel = owner as MediaLibraryViewModel
                val asset = state as MediaAsset
                val trimmed = nome.trim()
                // A blank name is ignored. A rename is also ignored while any operation is in
                // flight, so only one runs at a time.
                if (trimmed.length != 0 && viewModel.uiState.value.inFlight == null) {
                    viewModel.viewModelScope.launch { viewModel.renameAsset(asset, trimmed, onRenamed) }
                }
            }
            // Upload queue list: one card per row, keyed by id. Every card gets the same queue
            // view model and the same two shared states.
            4 -> {
                val scope = p1 as LazyListScope
                val rows = data as List<UploadQueueRow>
                val queue = owner as UploadQueueViewModel
                val first = state as MutableState<Any?>
                val second = callback as MutableState<Any?>
                scope.items(rows, key = { it.id }) { row -> UploadQueueRowCard(row, queue, first, second) }
            }
            // Takes icon iconId out of a folder and places it as a loose icon right after that
            // folder. The folder is found again by key in the current entries, not taken from the
            // folder object passed in, so later changes to the entries are respected.
            5 -> {
                val iconId = p1 as String
                val folder = state as Folder
                val viewModel = owner as MenuViewModel
                val folderKey = folder.key
                val entries = viewModel.entries.value
                // If the key is missing, index is -1 and getOrNull returns null. If the entry
                // there is not a Folder, current is null. In both cases the entries stay as they
                // were.
                val index = entries.indexOfFirst { it.key == folderKey }
                val current = entries.getOrNull(index) as? Folder
                if (current != null) {
                    val icon = current.icons.firstOrNull { it.id == iconId }
                    if (icon != null) {
                        val remaining = current.icons.filter { it.id != iconId }
                        val updated = entries.toMutableList()
                        // Example with folder [A,B,C]: removing B leaves folder [A,C] followed by
                        // B. With [A,B], removing B turns the folder into loose A followed by B.
                        // With [B], the folder is replaced by B alone.
                        if (remaining.isEmpty()) {
                            updated[index] = IconEntry(icon)
                        } else if (remaining.size == 1) {
                            updated[index] = IconEntry(remaining[0])
                            updated.add(index + 1, IconEntry(icon))
                        } else {
                            updated[index] = current.copy(icons = remaining)
                            updated.add(index + 1, IconEntry(icon))
                        }
                        // The changed list replaces the entries as a whole; the list read above is
                        // not changed in place.
                        viewModel.setEntries(updated)
                    }
                }
                (data as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (callback as MutableState<Any?>).value = null
            }
            // Runs one checklist action. A copy action puts its value on the clipboard and gives a
            // confirming haptic.
            6 -> {
                val acao = p1 as Labeled
                val messages = data as MessageHost
                val clipboard = owner as ClipboardManager
                val haptics = state as HapticFeedbackHelper
                if (acao is CopyValueAction) {
                    clipboard.setText(AnnotatedString(acao.value))
                    haptics.confirm()
                    // From API 33 the system shows its own clipboard confirmation, so this message
                    // is shown only on older versions.
                    if (Build.VERSION.SDK_INT < 33) {
                        var label = acao.label
                        if (label.length > 0) {
                            // Only the first character is uppercased, using Locale.ROOT, so
                            // "chave" becomes "Chave copiado". An empty label gives " copiado".
                            label = label.substring(0, 1).uppercase(Locale.ROOT) + label.substring(1)
                        }
                        messages.show("$label copiado")
                    }
                } else {
                    // The Context is cast only for actions that are not copies. Each action below
                    // builds an Intent and passes openExternal a message for that action.
                    val context = callback as Context
                    when (acao) {
                        is PhoneCallAction -> {
                            val uri = Uri.parse("tel:" + acao.number)
                            openExternal(context, haptics, messages, Intent("android.intent.action.DIAL", uri),
                                "Nenhum app de telefone neste aparelho")
                        }
                        is SendEmailAction -> {
                            // The address is encoded so that characters such as spaces or '?' stay
                            // inside the mailto target.
                            val uri = Uri.parse("mailto:" + Uri.encode(acao.address))
                            openExternal(context, haptics, messages, Intent("android.intent.action.SENDTO", uri),
                                "Nenhum app de e-mail neste aparelho")
                        }
                        is OpenMapAction -> {
                            // A geo URI with 0,0 coordinates and the encoded address as query, so
                            // the map app searches by address.
                            val uri = Uri.parse("geo:0,0?q=" + Uri.encode(acao.address))
                            openExternal(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                                "Nenhum app de mapa neste aparelho")
                        }
                        is OpenLinkAction -> {
                            // Links and documents are parsed from the URL as given, without
                            // encoding.
                            val uri = Uri.parse(acao.url)
                            openExternal(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                                "Nenhum app para abrir o link")
                        }
                        is OpenDocument -> {
                            val uri = Uri.parse(acao.url)
                            openExternal(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                                "Nenhum app para abrir o documento")
                        }
                        is CheckSefazAction -> {
                            // The key is copied and the message shown before the browser opens, so
                            // the key is ready to paste.
                            clipboard.setText(AnnotatedString(acao.key))
                            messages.show("Chave copiada — cole no portal da NF-e")
                            val uri = Uri.parse("https://www.nfe.fazenda.gov.br/portal/consultaRecaptcha.aspx")
                            openExternal(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                                "Nenhum navegador neste aparelho")
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // After-sales inbox: a sync bar, optional error and notice cards, then the lines.
            7 -> {
                val scope = p1 as LazyListScope
                val viewModel = owner as PosVendaInboxViewModel
                val uiState = state as MutableState<PosVendaUiState>
                scope.item { PosVendaSyncBar(viewModel, uiState) }
                uiState.value.error?.let { error -> scope.item { PosVendaErrorCard(error, viewModel) } }
                uiState.value.notice?.let { notice -> scope.item { PosVendaNoticeCard(notice, viewModel) } }
                val value = uiState.value
                var lines = value.lines ?: emptyList()
                // A null source key means no filter. Otherwise only lines whose source equals the
                // key are kept.
                val origem = value.source.key
                if (origem != null) {
                    lines = lines.filter { it.source == origem }
                }
                // The empty state also shows when lines exist but the source filter removes them
                // all.
                if (lines.isEmpty()) {
                    scope.item { PosVendaEmptyState(uiState) }
                } else {
                    val onOpen = callback as (Any?) -> Any?
                    scope.items(lines, key = { it.id }) { line -> PosVendaLineCard(line, onOpen, viewModel) }
                    // A leitura para em 500 linhas; avisa quando chega nesse teto.
                    if ((data as List<*>).size >= 500) {
                        // The cap check counts the data list, not the filtered lines. So the note
                        // can show even when the filter leaves fewer than 500 lines.
                        scope.item { PosVendaReadCapNote() }
                    }
                }
            }
            // Activity list: for each group, a header keyed "h-" plus the group name, then its
            // activities keyed by id. Two groups with the same name would give duplicate keys, and
            // Compose throws on those.
            8 -> {
                val scope = p1 as LazyListScope
                for ((group, activities) in (owner as MutableState<ActivitiesUiState>).value.groups()) {
                    scope.item(key = "h-${group.name}") { ActivityGroupHeader(group, activities) }
                    val viewModel = state as ActivitiesViewModel
                    val first = data as MutableState<Any?>
                    val second = callback as MutableState<Any?>
                    // Count-and-index form of items: each key and row is read from activities by
                    // the same index.
                    scope.items(count = activities.size, key = { index -> activities[index].id }) { index ->
                        ActivityRow(activities[index], viewModel, first, second)
                    }
                }
            }
            // Permission result: handlePermissionGranted runs only when the permission was
            // granted. A denial does nothing in this branch.
            9 -> {
                if (p1 as Boolean) {
                    handlePermissionGranted(
                        owner as PermissionFlow,
                        state as Context,
                        data as MutableState<Any?>,
                        callback as MutableState<Any?>,
                    )
                }
            }
            // Option list keyed by id. selected may be null when nothing is selected, and each row
            // gets both the pick and select callbacks.
            10 -> {
                val scope = p1 as LazyListScope
                val options = data as List<OptionItem>
                val selected = state as Int?
                val onSelect = callback as (Any?) -> Any?
                val onPick = owner as (Any?) -> Any?
                scope.items(options, key = { it.id }) { option -> OptionRow(option, onPick, selected, onSelect) }
            }
            // Import outcome: the busy flag is cleared first, whatever the result. The changes
            // flag is only ever set to true here, never cleared.
            11 -> {
                val d = p1 as ImportOutcome
                (state as MutableState<Boolean>).value = false
                val message = d.message()
                if (d.hasChanges()) {
                    (data as MutableState<Boolean>).value = true
                }
                // With no message, the owner function runs. With a message, it is stored for
                // display and the owner function is not called.
                if (message == null) {
                    (owner as () -> Any?).invoke()
                } else {
                    (callback as MutableState<String?>).value = message
                }
            }
            // File pick result: a null Uri, as when the picker is dismissed, starts nothing.
            // Otherwise the import runs in the owner's coroutine scope.
            12 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    val viewModel = state as ImportViewModel
                    val fileName = data as MutableState<String?>
                    val context = callback as Context
                    (owner as CoroutineScope).launch { viewModel.importFile(fileName, context, uri) }
                }
            }
            // Import wizard. Step ordinal 0 is the file pick, 1 is the preview and 2 is the
            // report; any other ordinal throws.
            13 -> {
                val scope = p1 as LazyListScope
                val uiState: State<ProductImportUiState> = state as MutableState<ProductImportUiState>
                when (uiState.value.step.ordinal) {
                    0 -> {
                        val busy = uiState.value.busy
                        val pickedName = (data as MutableState<String?>).value
                        val launcher = callback as LauncherHolder
                        // Wraps the launcher so the button can open the picker without holding the
                        // launcher itself.
                        val pickFile = { openImportPicker(launcher) }
                        scope.item { ImportIntro() }
                        scope.item { PickFileButton(busy, pickFile) }
                        if (pickedName != null) {
                            scope.item { ImportMessage(pickedName) }
                        }
                        scope.item { ImportFormatHelp() }
                    }
                    1 -> {
                        val value = uiState.value
                        val preview = value.preview
                        // With no preview yet, the preview step adds nothing to the list.
                        if (preview != null) {
                            val viewModel = owner as ImportViewModel
                            scope.item { ImportPreviewHeader(value, preview, viewModel) }
                            if (preview.hasWarnings()) {
                                scope.item { ImportPreviewWarning(preview) }
                            }
                            scope.item { ImportPreviewActions(preview, value, viewModel) }
                            val diff = value.diff
                            // Each diff group falls back to an empty list when diff is null, so
                            // only groups that have items get a section.
                            val novos: List<*> = diff?.newItems ?: emptyList<Any?>()
                            if (novos.isNotEmpty()) {
                                scope.item { NewItemsSection(novos) }
                            }
                            val alterados: List<*> = diff?.changedItems ?: emptyList<Any?>()
                            if (alterados.isNotEmpty()) {
                                scope.item { ChangedItemsSection(alterados) }
                            }
                            val outros: List<*> = diff?.otherItems ?: emptyList<Any?>()
                            if (outros.isNotEmpty()) {
                                scope.item { OtherItemsSection(outros) }
                            }
                            // Invalid rows are found by checking each preview row, not taken from
                            // the diff.
                            val invalidas = preview.rows.filter { !it.isValid() }
                            if (invalidas.isNotEmpty()) {
                                scope.item { InvalidRowsSection(invalidas) }
                            }
                            value.message?.let { message -> scope.item { ImportMessage(message) } }
                        }
                    }
                    // Report step: a summary, an optional message, a warning when the import was
                    // partial, then errors and skipped rows. Each of these shows only if present.
                    2 -> {
                        val value = uiState.value
                        val report = value.report
                        if (report != null) {
                            scope.item { ImportReportSummary(report) }
                            value.message?.let { message -> scope.item { ImportMessage(message) } }
                            if (report.partial) {
                                scope.item { ImportReportWarning(report) }
                            }
                            val errors = report.errors
                            if (errors.isNotEmpty()) {
                                scope.item { ImportErrorsHeader() }
                                scope.items(errors) { error -> ImportErrorRow(error) }
                            }
                            if (report.skipped.isNotEmpty()) {
                                scope.item { SkippedRowsSection(report) }
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Receiving detail in a fixed order: status, summary, optional links, conference
            // panel, items, summary, fiscal, optional divergence and notes, then actions.
            14 -> {
                val scope = p1 as LazyListScope
                val gr = state as ReceivingDetailGr
                scope.item { GrStatusHeader(gr) }
                val detail = owner as ReceivingDetail
                scope.item { GrSummaryCard(gr, detail) }
                // The links card is added when at least one of owner, purchase order or
                // appointment is present.
                if (detail.owner != null || detail.purchaseOrder != null || detail.appointment != null) {
                    scope.item { ReceivingLinks(detail) }
                }
                val viewModel = callback as ReceivingViewModel
                val conference = data as ReceivingConferenceUiState
                scope.item { ConferencePanel(detail, conference, viewModel) }
                scope.item { ReceivingItems(detail) }
                scope.item { ReceivingSummary(detail) }
                scope.item { ReceivingFiscal(detail) }
                // The divergence card appears only for these four match statuses; any other value
                // skips it.
                if (gr.matchStatus in listOf("qty_divergent", "price_divergent", "tax_divergent", "multiple_divergent")) {
                    scope.item { PurchaseOrderDivergence(gr) }
                }
                // Null or blank notes add no card.
                gr.notes?.takeIf { !it.isBlank() }?.let { notes -> scope.item { ReceivingNotes(notes) } }
                scope.item { ConferenceActions(conference, viewModel) }
            }
            // Recording rules keyed by id. Each row shares the view model and the same two states.
            15 -> {
                val scope = p1 as LazyListScope
                val rules = (owner as MutableState<CameraElroDexUiState>).value.rules
                val viewModel = state as RecordingRuleViewModel
                val first = data as MutableState<Any?>
                val second = callback as MutableState<Any?>
                scope.items(rules, key = { it.id }) { rule -> RecordingRuleRow(rule, viewModel, first, second) }
            }
            // Recruitment board. Errors and notices use fixed string keys, so each can appear at
            // most once and keeps its place across updates.
            16 -> {
                val scope = p1 as LazyListScope
                val uiState: State<RecruitmentUiState> = state as MutableState<RecruitmentUiState>
                val jobsReloadError = uiState.value.jobsReloadError
                val viewModel = data as RecruitmentViewModel
                if (jobsReloadError != null) {
                    scope.item(key = "vagas-releitura-falha") { JobsReloadFailure(jobsReloadError, viewModel) }
                }
                val stagesError = uiState.value.stagesError
                val candidatesError = uiState.value.candidatesError
                val board = owner as RecruitmentBoard
                if (stagesError != null) {
                    scope.item(key = "falha-etapas") { StagesFailure(stagesError, viewModel) }
                } else {
                    // Notice chosen by stagesState ordinal: 0 gives none, 1 is the account-level
                    // text, 2 is the pipeline-level text, and any other value throws.
                    val aviso = when (board.stagesState.ordinal) {
                        0 -> null
                        1 -> "Sua conta ainda não tem etapas de recrutamento. Estas são as sugeridas — crie-as para mover candidatos."
                        2 -> "Este pipeline ainda não tem etapas. Crie as etapas padrão para organizar os candidatos desta vaga."
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (aviso != null) {
                        scope.item(key = "sem-etapas") { NoStagesNotice(aviso, viewModel) }
                    }
                }
                // A candidates error replaces the whole board: no unstaged section and no columns.
                if (candidatesError != null) {
                    scope.item(key = "falha-candidatos") { CandidatesFailure(candidatesError, viewModel) }
                } else {
                    val moveTarget = callback as MutableState<Any?>
                    if (!board.unstaged.isEmpty()) {
                        scope.item(key = "sem-etapa") { UnstagedSection(board, viewModel, uiState, moveTarget) }
                    }
                    // stagesError is already known to be null on this path only when the notice
                    // branch ran. Columns need both errors to be null.
                    if (stagesError == null) {
                        val columns = board.columns
                        scope.items(columns, key = { it.id }) { column ->
                            BoardColumnCard(column, viewModel, uiState, moveTarget)
                        }
                    }
                }
            }
            // Report section: a header built from the two lists and the section, rows keyed by id,
            // then one action button at the end.
            17 -> {
                val scope = p1 as LazyListScope
                val first = state as ArrayList<*>
                val second = data as ArrayList<*>
                val section = owner as ReportSection
                scope.item { ReportHeader(first, second, section) }
                val rows = section.rows
                scope.items(rows, key = { it.id }) { row -> ReportRowCard(row) }
                val onAction = callback as () -> Any?
                scope.item { ReportActionButton(onAction) }
            }
            // Search field: the raw text is always stored. Example: " a " trims to one character,
            // so results and selection are cleared. "ab " searches for "ab".
            18 -> {
                val q = p1 as String
                (state as MutableState<String>).value = q
                if (q.trim().length >= 2) {
                    val termo = q.trim()
                    (owner as (String) -> Any?).invoke(termo)
                } else {
                    (data as MutableState<List<*>>).value = emptyList<Any?>()
                    (callback as MutableState<Any?>).value = null
                }
            }
            // Debounces repeated values. Example: "X" at 1000 ms, then "X" at 2500 ms gives a gap
            // of 1500 ms, so it is ignored. "X" at 3100 ms gives 2100 ms and fires. A different
            // value fires at once.
            19 -> {
                val value = p1 as String
                val currentTimeMillis = System.currentTimeMillis()
                val lastValue = state as MutableState<String>
                val lastAt = data as MutableState<Long>
                // Ignora o mesmo valor repetido em menos de 2 s.
                if (value != lastValue.value || currentTimeMillis - lastAt.value > 2000L) {
                    // Value and time are recorded only when the event is accepted. So a run of
                    // ignored repeats does not move the window forward.
                    lastValue.value = value
                    lastAt.value = currentTimeMillis
                    // The callback is posted to the view's queue rather than called right away, so
                    // it runs after the current call returns.
                    val onValue = callback as (String) -> Any?
                    (owner as View).post { onValue(value) }
                }
            }
            // Microphone permission result: a denial only shows a message. A grant tries to start
            // recording.
            20 -> {
                val granted = p1 as Boolean
                val onMessage = owner as (String) -> Any?
                if (granted) {
                    val recording = callback as MutableState<Boolean>
                    // The recording flag reflects whether start succeeded, and the haptic or the
                    // failure message follows from it.
                    recording.value = (state as AudioRecorder).start()
                    if (recording.value) {
                        (data as HapticFeedbackHelper).view.performHapticFeedback(1)
                    } else {
                        onMessage("Não foi possível iniciar a gravação")
                    }
                } else {
                    onMessage("Permita o microfone para gravar áudio")
                }
            }
            // Three groups, each with a header and cards, added only when the group is not empty.
            // The footer is always added, even when all three are empty.
            21 -> {
                val scope = p1 as LazyListScope
                val first = data as List<*>
                val actions = callback as GroupActions
                if (!first.isEmpty()) {
                    scope.item { FirstGroupHeader(first) }
                    scope.item { FirstGroupCards(first, actions) }
                }
                val second = owner as List<*>
                if (!second.isEmpty()) {
                    scope.item { SecondGroupHeader(second) }
                    scope.item { SecondGroupCards(second, actions) }
                }
                val third = state as List<*>
                if (!third.isEmpty()) {
                    scope.item { ThirdGroupHeader(third) }
                    scope.item { ThirdGroupCards(third, actions) }
                }
                scope.item { ListFooter() }
            }
            // Paged list: rows keyed by id, then a loading row while more pages load, then an
            // error row with retry access through the view model.
            22 -> {
                val scope = p1 as LazyListScope
                val rows = data as List<PagedRow>
                val viewModel = owner as PagedListViewModel
                val uiState: State<PagedListUiState> = state as MutableState<PagedListUiState>
                val extra = callback as MutableState<Any?>
                scope.items(rows, key = { it.id }) { row -> PagedRowCard(row, viewModel, uiState, extra) }
                if (uiState.value.loadingMore) {
                    scope.item { LoadingMoreRow() }
                }
                val error = uiState.value.error
                if (error != null) {
                    scope.item { PagedListError(error, viewModel) }
                }
            }
            // Image picked for the template editor. The pending slot and the logo flag are read,
            // then cleared before the Uri is checked, so a cancelled pick also resets them.
            23 -> {
                val context = owner as Context
                val uri = p1 as Uri?
                val pendingSlot = data as MutableState<String?>
                val slot = pendingSlot.value
                val logoPending = callback as MutableState<Boolean>
                val isLogo = logoPending.value
                pendingSlot.value = null
                logoPending.value = false
                if (uri != null) {
                    // Reencoda a imagem escolhida como JPEG; qualquer falha vira null.
                    val bytes = runCatching {
                        // Any failure, including an exception or an image that cannot be decoded,
                        // ends as null, and then no upload starts.
                        context.contentResolver.openInputStream(uri).use { stream ->
                            val bitmap = BitmapFactory.decodeStream(stream) ?: return@use null
                            // Re-encoded as JPEG at quality 85, whatever the source format was.
                            ByteArrayOutputStream().use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                                out.toByteArray()
                            }
                        }
                    }.getOrNull()
                    if (bytes != null) {
                        val viewModel = state as TemplateEditorViewModel
                        // The logo flag wins over the slot. A non-logo pick with no pending slot
                        // uploads nothing.
                        if (isLogo) {
                            viewModel.viewModelScope.launch { viewModel.uploadLogo(bytes) }
                        } else if (slot != null) {
                            viewModel.viewModelScope.launch { viewModel.uploadImage(slot, bytes) }
                        }
                    }
                }
            }
            // Accessibility text for a payable row. It takes the form "name, amount. status.
            // deadline. urgency.", with the amount formatted from amountCents.
            24 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val valor = MoneyFormat.format((state as TituloAPagar).amountCents)
                val status = (data as TituloRowModel).status
                val due = callback as DueInfo
                val prazo = due.deadline.label
                val urgency = due.urgency
                semantics.contentDescription = "${owner as String}, $valor. ${status.label}. $prazo. ${urgency.label}."
            }
            // Accessibility text for a queue row. The style label is added as " label." only when
            // a style is given; otherwise nothing follows the status.
            25 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val valor = MoneyFormat.format((state as LinhaDaFila).doc.amountCents)
                val status = (data as QueueRowModel).review.status
                val extra = callback as StatusStyle?
                val sufixo = extra?.let { " ${it.label}." } ?: ""
                semantics.contentDescription = "${owner as String}, $valor. ${status.label}.$sufixo"
            }
            // Key entry: if the key is already in the data set or the callback map, the state
            // string is put in front of it. Example: "a" that is taken, with prefix "x_", becomes
            // "x_a". The prefixed key is not checked again.
            26 -> {
                var k = p1 as String
                val onKey = (owner as KeyFieldConfig).onKey
                val taken = callback as Map<*, *>
                // Chave já usada: recebe o prefixo para não colidir.
                if ((data as Set<*>).contains(k) || taken.containsKey(k)) {
                    k = (state as String) + k
                }
                onKey(k)
            }
            // Trash list: an optional error row, then items keyed by id. Each item shares the two
            // states.
            27 -> {
                val scope = p1 as LazyListScope
                val uiState: State<TrashUiState> = owner as MutableState<TrashUiState>
                val error = uiState.value.error
                if (error != null) {
                    val viewModel = state as TrashViewModel
                    scope.item { TrashError(error, viewModel) }
                }
                val items = uiState.value.items
                val first = data as MutableState<Any?>
                val second = callback as MutableState<Any?>
                scope.items(items, key = { it.id }) { item -> TrashRow(item, first, second) }
            }
            else -> {
                // Any kind not matched above builds a WebView. It is stored in owner[0] so the
                // caller keeps a reference to it.
                val context = p1 as Context
                val view = WebView(context)
                (owner as Array<WebView?>)[0] = view
                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Third-party cookies are refused for this view.
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, false)
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.setSupportMultipleWindows(false)
                settings.allowFileAccess = false
                settings.setGeolocationEnabled(false)
                view.webViewClient = AppWebViewClient()
                // The chrome client gets the shared callback array and the launcher, so file
                // choosers can be served through them.
                val callbacks = data as Array<ValueCallback<*>?>
                val launcher = callback as LauncherHolder
                view.webChromeClient = AppWebChromeClient(callbacks, launcher)
                // The page loaded is the base URL followed by the path held in the state slot.
                view.loadUrl(ApiConfig.baseUrl + (state as String))
                return view
            }
        }
        // Every branch except the WebView one ends here, so callers get Unit.
        return Unit
    }
}
