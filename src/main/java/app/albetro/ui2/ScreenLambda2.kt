/*
 * Implements many screen callbacks as one function object. The caseIndex fixed at construction
 * chooses which branch of invoke handles the single argument, and that branch reads the four
 * stored slots owner, state, items and callback. Many branches receive a scope and pass it
 * headers, banners and keyed row content built from screen state. Others react to a picked file, a
 * permission answer, a scanned value, a chosen action or a search query, and every unmatched index
 * builds a WebView. The slots are untyped, so each branch casts them to exactly what it reads, and
 * a caller must put values of those types in those positions or the cast fails at run time. Shared
 * screen values are read with getValue and written with setValue, so whoever else holds them sees
 * the changes.
 */
package app.albetro.ui2

import androidx.compose.ui.platform.ClipboardManager
import app.ui.AbrirDocumento
import app.ui.AbrirLink
import app.ui.AbrirNoMapa
import app.ui.ActionItem
import app.ui.CallAction
import app.ui.ConsultarNaSefaz
import app.ui.CopyAction
import actions.Messages
import app.ui.SendEmailAction
import aftersales.AfterSalesMessage
import aftersales.AfterSalesSingletons
import aftersales.AfterSalesState
import aftersales.AfterSalesViewModel
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.marketing.FeedStatus
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.albetro.feature.receiving.ReceivingDetail
import app.albetro.feature.receiving.ReceivingDetailGr
import audio.AudioRecorder
import banners.ActionBanner
import banners.MessageBanner
import capture.CaptureController
import capture.CaptureScreen
import capture.StateContentType
import capture.StateRowContent
import cards.CardContent
import catalog.CatalogState
import catalog.ErrorRetryContent
import config.WebConfig
import contacts.ContactGroupContent
import contacts.ContactsSingletons
import app.contacts.state.ContactsViewModel
import dates.RelativeTime
import feed.FeedSingletons
import feed.FeedUiState
import feed.FeedViewModel
import feedback.Haptics
import forms.KeyField
import groups.Category
import groups.GroupActions
import groups.GroupRowContent
import groups.GroupedState
import headers.HeaderContent
import importer.ImportFileTask
import importer.ImportOutcome
import importer.ImportSingletons
import importer.ImportState
import importer.ImportViewModel
import importer.PreviewColumn
import importer.PreviewSection
import importer.ReportSection
import inbox.InboxState
import inbox.InboxViewModel
import indexing.IndexKey
import keying.KeyFromIndex
import keymaps.KeyedIndex
import kotlinx.coroutines.CoroutineScope
import launchers.IntentLauncher
import listing.ListingContent
import lookup.IndexedKey
import lookup.KeySelector
import app.menu.Folder
import app.menu.Icon
import menu.IconEntry
import app.menu.MenuEntry
import app.menu.MenuViewModel
import notices.NoticeContent
import orders.OrderKey
import panels.PanelContent
import payables.DueSummary
import payables.ErrorBanner
import payables.Money
import payables.Party
import payables.PayableRow
import payables.QueueRow
import photos.PhotoViewModel
import photos.UploadOwnPhoto
import photos.UploadPhotoFor
import positions.KeyAtPosition
import receipts.GoodsReceiptSection
import receipts.ReceivingActions
import receipts.ReceivingDetailSection
import receipts.ReceivingState
import recruitment.RecruitmentBoard
import recruitment.RecruitmentNotice
import recruitment.RecruitmentUiState
import recruitment.RecruitmentViewModel
import rowkeys.RowKey
import rows.RowsContent
import rowui.PairedContent
import rowui.RowContent
import rowui.RowContentType
import rowui.RowKeys
import rowui.StateReset
import scanning.ValueDispatch
import sections.SectionHeader
import app.access.screen.IdSelector
import summary.PendingItemsContent
import tasks.TaskListState
import tasks.TaskViewModel
import types.ItemContentType
import uploads.PickerActions
import web.FileChooserChromeClient
import web.PortalWebViewClient
import widgets.CaptureView
import java.io.ByteArrayOutputStream
import java.util.Locale

/** Screen callbacks grouped in one class; [caseIndex] selects the one that [invoke] runs. */
class ScreenLambda2(
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val items: Any?,
    @JvmField val callback: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * The argument order differs from the primary constructor: the list passed first is stored as
     * items, and owner moves to the first position. When the first argument is a List, Kotlin
     * picks this overload because it is more specific than Any?.
     */
    constructor(items: List<*>, owner: Any?, state: Any?, callback: Any?, caseIndex: Int) :
        this(owner, state, items, callback, caseIndex)

    /**
     * Calls on the scope happen in a fixed order: the panel built from state, items and the
     * catalog state, then one keyed row per catalog entry, then the action banner wrapping the
     * callback. That order is the order the content appears. state and items must be ArrayList
     * instances, not just lists, or the casts fail.
     */
    private fun catalogList(o: Any?): Any? {
        val scope = o as h0.f_2
        val catalogState = owner as CatalogState
        h0.f_2.n(scope, null, K0.e_2(PanelContent(state as ArrayList<*>, items as ArrayList<*>, catalogState, 20), true, -1011070465), 3)
        val key = IdSelector(10)
        val entries = catalogState.entries
        val size = entries.size
        scope.o(size, IndexKey(key, 5, entries), ItemContentType(entries, 5), K0.e_2(RowContent(entries, 13), true, -632812321))
        h0.f_2.n(scope, null, K0.e_2(ActionBanner(callback as () -> Unit, 8), true, -111889866), 3)
        return Unit
    }

    private fun onScannedValue(o: Any?): Any? {
        val value = o as String
        val now = System.currentTimeMillis()
        // state and items hold the last forwarded value and its time in milliseconds, and both are
        // shared across calls of this callback.
        val lastValue = state as C0.e0_2
        val lastTime = items as C0.e0_2
        // The same value is forwarded again only after two seconds
        if (value != lastValue.getValue() as String? || now - (lastTime.getValue() as Number).toLong() > 2000L) {
            // Both records change only when a value is forwarded, so the two-second window counts
            // from the last forwarded scan. Example: "ABC" is forwarded at 1000 ms. "ABC" at 2500
            // ms gives a gap of 1500, which is not over 2000, so it is dropped. "ABC" at 3100 ms
            // gives a gap of 2100, so it is forwarded. A different value is forwarded at once.
            lastValue.setValue(value)
            lastTime.setValue(now)
            (owner as CaptureView).post(ValueDispatch(callback as (String) -> Unit, 3, value))
        }
        return Unit
    }

    /**
     * Runs with the answer to the microphone permission request. A denial only shows a message and
     * leaves the recording flag untouched.
     */
    private fun onMicPermission(o: Any?): Any? {
        val granted = o as Boolean
        val onMessage = owner as (String) -> Unit
        if (granted) {
            val started = (state as AudioRecorder).start()
            val recording = callback as C0.e0_2
            // The recording flag takes the result of start(), and it is then read back to choose
            // between haptic feedback on success and an error message on failure.
            recording.setValue(started)
            if (recording.getValue() as Boolean) {
                (items as Haptics).view.performHapticFeedback(1)
            } else {
                onMessage("N\u00e3o foi poss\u00edvel iniciar a grava\u00e7\u00e3o")
            }
        } else {
            onMessage("Permita o microfone para gravar \u00e1udio")
        }
        return Unit
    }

    /**
     * Handles up to three contact groups, taken in turn from items, owner and state. Each group
     * passes a header and its content to the scope only when the group is non-empty, and the group
     * index 0, 1 or 2 goes to its content. The footer is passed even when all three groups are
     * empty.
     */
    private fun contactsList(o: Any?): Any? {
        val scope = o as h0.f_2
        val first = items as List<*>
        val viewModel = callback as ContactsViewModel
        if (first.isNotEmpty()) {
            h0.f_2.n(scope, null, K0.e_2(SectionHeader(first, 14), true, -1867474963), 3)
            h0.f_2.n(scope, null, K0.e_2(ContactGroupContent(first, viewModel, 0), true, 1028149590), 3)
        }
        val second = owner as List<*>
        if (second.isNotEmpty()) {
            h0.f_2.n(scope, null, K0.e_2(SectionHeader(second, 15), true, -272063658), 3)
            h0.f_2.n(scope, null, K0.e_2(ContactGroupContent(second, viewModel, 1), true, -715676033), 3)
        }
        val third = state as List<*>
        if (third.isNotEmpty()) {
            h0.f_2.n(scope, null, K0.e_2(SectionHeader(third, 16), true, -40395147), 3)
            h0.f_2.n(scope, null, K0.e_2(ContactGroupContent(third, viewModel, 2), true, -484007522), 3)
        }
        h0.f_2.n(scope, null, ContactsSingletons.footer, 3)
        return Unit
    }

    /**
     * Rows come from items and get keyed row content that shares the view model and both state
     * values. The loading row and the retry row are chosen independently, so both can appear at
     * once when more rows are loading and an error is set.
     */
    private fun feedList(o: Any?): Any? {
        val scope = o as h0.f_2
        val key = OrderKey(22)
        val rows = items as List<*>
        val size = rows.size
        val viewModel = owner as FeedViewModel
        val uiState = state as C0.e0_2
        scope.o(size, IndexKey(key, 29, rows), ItemContentType(rows, 16), K0.e_2(ListingContent(rows, viewModel, uiState, callback as C0.e0_2, 15), true, -632812321))
        if ((uiState.getValue() as FeedUiState).loadingMore) {
            h0.f_2.n(scope, null, FeedSingletons.loadingRow, 3)
        }
        val error = (uiState.getValue() as FeedUiState).error
        if (error != null) {
            h0.f_2.n(scope, null, K0.e_2(ErrorRetryContent(error, 16, viewModel), true, 147714784), 3)
        }
        return Unit
    }

    /**
     * Result handler for an image picker. items holds the id of the person whose photo is pending,
     * and callback holds whether the user's own photo is being changed.
     */
    private fun onImagePicked(o: Any?): Any? {
        val context = owner as Context
        val uri = o as Uri?
        val pendingTarget = items as C0.e0_2
        val target = pendingTarget.getValue() as String?
        val ownFlag = callback as C0.e0_2
        val forSelf = ownFlag.getValue() as Boolean
        // Both pending values are cleared before the Uri is checked, so a cancelled pick with a
        // null Uri also resets them.
        pendingTarget.setValue(null)
        ownFlag.setValue(false)
        if (uri != null) {
            // Re-encodes the picked image as JPEG; any failure yields null
            val bytes = runCatching {
                context.contentResolver.openInputStream(uri).use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream) ?: return@use null
                    ByteArrayOutputStream().use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                        out.toByteArray()
                    }
                }
            }.getOrNull()
            if (bytes != null) {
                val viewModel = state as PhotoViewModel
                // The own-photo flag wins over a pending target. If neither is set, the encoded
                // bytes are discarded and no upload starts.
                if (forSelf) {
                    D7.G_2.w(viewModel.viewModelScope, null, null, UploadOwnPhoto(viewModel, bytes, null), 3)
                } else if (target != null) {
                    D7.G_2.w(viewModel.viewModelScope, null, null, UploadPhotoFor(viewModel, target, bytes, null), 3)
                }
            }
        }
        return Unit
    }

    /**
     * Builds one spoken-style sentence for a payable row: the label from owner, the formatted
     * amount, the party name, the stage text and the due text, each part ending in a period. That
     * sentence is passed together with the receiver.
     */
    private fun payableSemantics(o: Any?): Any? {
        val receiver = o as t1.k_2
        val amount = Money.format((state as TituloAPagar).amountCents)
        val party = (items as PayableRow).party
        val summary = callback as DueSummary
        val stageText = summary.stage.text
        val due = summary.due
        t1.u_2.d(receiver, "${owner as String?}, $amount. ${party.name}. $stageText. ${due.text}.")
        return Unit
    }

    /**
     * Same sentence shape as payableSemantics but for a queue line. The supplier name is appended
     * with a leading space only when callback holds a party. Otherwise the sentence ends right
     * after the party name.
     */
    private fun queueSemantics(o: Any?): Any? {
        val receiver = o as t1.k_2
        val amount = Money.format((state as LinhaDaFila).doc.amountCents)
        val party = (items as QueueRow).payable.party
        val supplier = callback as Party?
        val suffix = if (supplier != null) " ${supplier.name}." else ""
        t1.u_2.d(receiver, "${owner as String?}, $amount. ${party.name}.$suffix")
        return Unit
    }

    /**
     * Resolves a chosen key against keys already present in the set in items or in the map's keys
     * in callback. A clash adds the prefix from state once, and the prefixed key is not checked
     * again. Example: the set holds "a", state is "x_" and the chosen key is "a", so onKey
     * receives "x_a".
     */
    private fun onKeyChosen(o: Any?): Any? {
        var key = o as String
        val onKey = (owner as KeyField).onKey
        val extra = callback as Map<*, *>
        // Keys already in use get the prefix
        if ((items as Set<*>).contains(key) || extra.containsKey(key)) {
            key = (state as String?) + key
        }
        onKey(key)
        return Unit
    }

    /**
     * The error banner, when present, is passed before the rows. The rows are read from the state
     * value at the moment of the call.
     */
    private fun inboxList(o: Any?): Any? {
        val scope = o as h0.f_2
        val uiState = owner as C0.e0_2
        val error = (uiState.getValue() as InboxState).error
        if (error != null) {
            h0.f_2.n(scope, null, K0.e_2(ErrorBanner(error, 10, state as InboxViewModel), true, -1997851166), 3)
        }
        val entries = (uiState.getValue() as InboxState).items
        val key = RowKey(5)
        val size = entries.size
        scope.o(size, KeyAtPosition(key, 22, entries), ItemContentType(entries, 28), K0.e_2(StateRowContent(entries, items as C0.e0_2, callback as C0.e0_2, 1), true, -632812321))
        return Unit
    }

    /**
     * Branches that end inside the when fall through to return Unit. Cases 17 to 26 return
     * whatever their private method returns. Every index not listed, negative ones included,
     * builds and returns a WebView.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            // Marketing feed status: a card for the status, a second card when something is
            // missing, the checklist, and then the feed items.
            0 -> {
                val scope = o as h0.f_2
                val status = owner as FeedStatus
                h0.f_2.n(scope, null, K0.e_2(CardContent(3, status), true, 29743737), 3)
                val missing = status.missing
                if (missing != null) {
                    h0.f_2.n(scope, null, K0.e_2(CardContent(4, missing), true, 2122049750), 3)
                }
                val feedState = state as MarketingFeedState
                h0.f_2.n(scope, null, K0.e_2(MarketingFeedChecklist(items as List<*>, feedState, callback as MarketingFeedActions, 1), true, -772534430), 3)
                val feedItems = feedState.items
                // A null item list and an empty one are handled differently. Null gets the loading
                // content and empty gets the empty content, and only a non-empty list gets keyed
                // rows.
                if (feedItems == null) {
                    h0.f_2.n(scope, null, MarketingFeedSingletons.loading, 3)
                } else if (feedItems.isEmpty()) {
                    h0.f_2.n(scope, null, MarketingFeedSingletons.empty, 3)
                } else {
                    val key = RowKeys(18)
                    val size = feedItems.size
                    scope.o(size, KeyFromIndex(key, 19, feedItems), RowContentType(feedItems, 12), K0.e_2(RowContent(feedItems, 1), true, -632812321))
                }
            }
            // The tab decides which sections are built. showsCampaigns and showsAds are checked
            // separately, so one tab can show both sections.
            1 -> {
                val scope = o as h0.f_2
                val tab = owner as MarketingTab
                val showsCampaigns = tab.showsCampaigns()
                val viewModel = items as MarketingViewModel
                val ui = state as MarketingUiState
                if (showsCampaigns) {
                    val error = ui.error
                    if (error != null) {
                        h0.f_2.n(scope, null, K0.e_2(MessageBanner(error, 19), true, 1185949083), 3)
                    }
                    val notice = ui.notice
                    if (notice != null) {
                        h0.f_2.n(scope, null, K0.e_2(MessageBanner(notice, 20), true, -2028134574), 3)
                    }
                    val overview = ui.overview
                    if (overview != null) {
                        h0.f_2.n(scope, null, K0.e_2(CardContent(7, overview), true, -269754419), 3)
                        // An empty alerts list is treated like a missing one, so no alert rows are
                        // passed.
                        val alerts = overview.alerts?.takeIf { it.isNotEmpty() }
                        if (alerts != null) {
                            scope.o(alerts.size, null, RowContentType(alerts, 23), K0.e_2(RowContent(alerts, 3), true, -632812321))
                        }
                    }
                    h0.f_2.n(scope, null, K0.e_2(PairedContent(ui, 19, viewModel), true, -1366551877), 3)
                    // A null campaign list becomes empty. Any filter other than ALL keeps only
                    // campaigns whose status equals the filter's status. Example: a filter for
                    // paused campaigns over three campaigns, one of them paused, leaves one row.
                    var campaigns: List<*> = ui.campaigns ?: emptyList<Any?>()
                    val filter = ui.statusFilter
                    if (filter != CampaignFilter.ALL) {
                        campaigns = campaigns.filter { (it as MarketingCampaign).status == filter.status }
                    }
                    val key = MarketingKeys(2)
                    val size = campaigns.size
                    scope.o(size, MarketingKeyMapper(key, 0, campaigns), RowContentType(campaigns, 21), K0.e_2(CampaignRowContent(0, campaigns, callback as (Any?) -> Unit), true, -632812321))
                }
                if (tab.showsAds()) {
                    val adsError = ui.adsError
                    if (adsError != null) {
                        h0.f_2.n(scope, null, K0.e_2(MessageBanner(adsError, 21), true, -282915502), 3)
                    }
                    val adRows: List<*> = ui.adRows ?: emptyList<Any?>()
                    val metrics = ui.metaMetrics
                    // The ads block is built only when there are metrics or at least one ad row.
                    // The ads header is added only on the TUDO tab, where it separates the ads
                    // section from the campaigns above it.
                    if (metrics != null || adRows.isNotEmpty()) {
                        if (tab == MarketingTab.TUDO) {
                            h0.f_2.n(scope, null, MarketingSingletons.adsHeader, 3)
                        }
                        val retrato = ui.retrato
                        val date = RelativeTime.parse(retrato?.geradoEm)
                        // The freshness card exists only when the snapshot's generation time
                        // parses. When describe returns "agora" the label reads "atualizado
                        // agora", and any other result X reads "atualizado há X". A snapshot whose
                        // estado is "stale" gets " · atualizando" appended.
                        val freshness = if (date == null) {
                            null
                        } else {
                            val ago = RelativeTime.describe(date)
                            val text = if (ago == "agora") "atualizado agora" else "atualizado h\u00e1 $ago"
                            val label = if (retrato?.estado == "stale") "$text \u00b7 atualizando" else text
                            // Older than one hour counts as stale
                            val stale = System.currentTimeMillis() - date.time >= 3600000L
                            // The stale flag depends only on age, not on estado. Example: a
                            // snapshot generated 90 minutes ago is 5,400,000 ms old, which is at
                            // least 3,600,000, so it is marked stale.
                            FreshnessInfo(label, stale)
                        }
                        if (freshness != null) {
                            h0.f_2.n(scope, null, K0.e_2(CardContent(8, freshness), true, 1159258929), 3)
                        }
                        if (metrics != null) {
                            h0.f_2.n(scope, null, K0.e_2(CardContent(9, metrics), true, -584869013), 3)
                        }
                        val key = MarketingKeys(3)
                        val size = adRows.size
                        scope.o(size, MarketingKeyMapper(key, 1, adRows), RowContentType(adRows, 22), K0.e_2(RowsContent(adRows, ui, viewModel, 8), true, -632812321))
                    }
                }
            }
            2 -> {
                // Grid variant: the media tiles come from items, and the extra content wrapping
                // the view model is added only while the library state reports more pages.
                val grid = o as i0.j_2
                val key = MarketingKeys(7)
                val assets = items as List<*>
                val size = assets.size
                grid.o(size, MarketingKeyMapper(key, 4, assets), null, RowContentType(assets, 26), K0.e_2(MediaTileContent(assets, owner as C0.e0_2, 1), true, 699646206))
                if (((state as C0.e0_2).getValue() as MediaLibraryState).hasMore) {
                    i0.j_2.n(grid, null, null, K0.e_2(PairedContent(assets, 22, callback as MediaLibraryViewModel), true, 205203370), 7)
                }
            }
            3 -> {
                val name = o as String
                val onDone = StateReset(items as C0.e0_2, callback as C0.e0_2, 6)
                val viewModel = owner as MediaLibraryViewModel
                val asset = state as MediaAsset
                val trimmed = name.trim()
                // A name that is blank after trimming is ignored, and so is any rename while
                // another one is still pending in the library state. The trimmed name is sent, and
                // the StateReset built from items and callback is handed to the task to run when
                // it finishes.
                if (trimmed.length != 0 && (viewModel.state.getValue() as MediaLibraryState).renaming == null) {
                    D7.G_2.w(viewModel.viewModelScope, null, null, RenameAssetTask(viewModel, asset, trimmed, onDone, null), 3)
                }
            }
            // Removes the icon with the given id from the folder and places it right after the
            // folder in the menu. The folder is looked up again by key in the current entries, so
            // a folder that no longer exists changes nothing. In every case items.a(0) is then
            // called and the value in callback is set to null.
            4 -> {
                val iconId = o as String
                val folder = state as Folder
                val viewModel = owner as MenuViewModel
                val folderKey = folder.key
                val entries = viewModel.entries.getValue() as List<*>
                val index = entries.indexOfFirst { (it as MenuEntry).key == folderKey }
                val current = entries.getOrNull(index) as? Folder
                if (current != null) {
                    val icons = current.icons
                    val icon = icons.firstOrNull { (it as Icon).id == iconId } as Icon?
                    if (icon != null) {
                        val remaining = icons.filter { (it as Icon).id != iconId }
                        val updated = entries.toMutableList()
                        // A folder left with fewer than two icons is dissolved
                        if (remaining.isEmpty()) {
                            updated[index] = IconEntry(icon)
                        } else if (remaining.size == 1) {
                            updated[index] = IconEntry(remaining[0] as Icon)
                            updated.add(index + 1, IconEntry(icon))
                        } else {
                            updated[index] = Folder.withIcons(current, remaining)
                            updated.add(index + 1, IconEntry(icon))
                        }
                        viewModel.setEntries(updated)
                    }
                }
                (items as c1.b_2).a(0)
                (callback as C0.e0_2).setValue(null)
            }
            // Dispatches one chosen contact or document action. Every action type except copying
            // opens another app through IntentLauncher, which receives the context, haptics,
            // messages and the text to show when no app can handle the intent.
            5 -> {
                val action = o as ActionItem
                val messages = items as Messages
                val clipboard = owner as ClipboardManager
                val haptics = state as Haptics
                if (action is CopyAction) {
                    (clipboard as n1.g_2).a(v1.f_2(action.text, null, 6))
                    haptics.confirm()
                    // Below API 33 the copy is confirmed with its own message. From API 33 on,
                    // Android shows its own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < 33) {
                        val label = action.label.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        messages.show("$label copiado")
                    }
                } else {
                    val context = callback as Context
                    if (action is CallAction) {
                        val uri = Uri.parse("tel:" + action.phone)
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.DIAL", uri),
                            "Nenhum app de telefone neste aparelho")
                    } else if (action is SendEmailAction) {
                        // The e-mail address and the map address are URI-encoded before being
                        // appended to the scheme, while link and document URLs are parsed as
                        // given.
                        val uri = Uri.parse("mailto:" + Uri.encode(action.email))
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.SENDTO", uri),
                            "Nenhum app de e-mail neste aparelho")
                    } else if (action is AbrirNoMapa) {
                        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(action.address))
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                            "Nenhum app de mapa neste aparelho")
                    } else if (action is AbrirLink) {
                        val uri = Uri.parse(action.url)
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                            "Nenhum app para abrir o link")
                    } else if (action is AbrirDocumento) {
                        val uri = Uri.parse(action.url)
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                            "Nenhum app para abrir o documento")
                    } else {
                        // Action types with no branch here end in NoWhenBranchMatchedException.
                        if (action !is ConsultarNaSefaz) {
                            throw NoWhenBranchMatchedException()
                        }
                        (clipboard as n1.g_2).a(v1.f_2(action.accessKey, null, 6))
                        messages.show("Chave copiada \u2014 cole no portal da NF-e")
                        val uri = Uri.parse("https://www.nfe.fazenda.gov.br/portal/consultaRecaptcha.aspx")
                        IntentLauncher.launch(context, haptics, messages, Intent("android.intent.action.VIEW", uri),
                            "Nenhum navegador neste aparelho")
                    }
                }
            }
            6 -> {
                // For each category group, a header is passed with a key built from "h-" and the
                // category name, followed by that group's rows. Example: a category named Bebidas
                // gets the key "h-Bebidas". Two categories with the same name would give two items
                // the same key.
                val scope = o as h0.f_2
                val groups = ((owner as C0.e0_2).getValue() as GroupedState).grouped() as ArrayList<*>
                for (entry in groups) {
                    val pair = entry as Pair<*, *>
                    val category = pair.first as Category
                    val rows = pair.second as List<*>
                    h0.f_2.n(scope, "h-" + category.name, K0.e_2(HeaderContent(11, category, rows), true, 1574387085), 2)
                    val size = rows.size
                    h0.f_2.p(scope, size, GroupItemKey(rows, 1), K0.e_2(GroupRowContent(rows, state as GroupActions, items as C0.e0_2, callback as C0.e0_2, 0), true, -833708074), 4)
                }
            }
            // After-sales list: the header, then the error and the notice messages when present,
            // then the rows. The rows are filtered by the selected source when one is set.
            7 -> {
                val scope = o as h0.f_2
                val viewModel = owner as AfterSalesViewModel
                val uiState = state as C0.e0_2
                h0.f_2.n(scope, null, K0.e_2(HeaderContent(viewModel, 12, uiState), true, -1579738391), 3)
                val error = (uiState.getValue() as AfterSalesState).error
                if (error != null) {
                    h0.f_2.n(scope, null, K0.e_2(AfterSalesMessage(error, viewModel, 0), true, 1032773065), 3)
                }
                val notice = (uiState.getValue() as AfterSalesState).notice
                if (notice != null) {
                    h0.f_2.n(scope, null, K0.e_2(AfterSalesMessage(notice, viewModel, 1), true, 1218626816), 3)
                }
                val current = uiState.getValue() as AfterSalesState
                var rows: List<*> = current.rows ?: emptyList<Any?>()
                val source = current.filter.source
                if (source != null) {
                    rows = rows.filter { (it as LinhaDoPosVenda).source == source }
                }
                if (rows.isEmpty()) {
                    h0.f_2.n(scope, null, K0.e_2(EmptyStateContent(uiState, 11), true, 413881412), 3)
                } else {
                    val key = KeySelector(14)
                    val size = rows.size
                    scope.o(size, IndexedKey(key, 5, rows), ListContentType(rows, 23), K0.e_2(RowsContent(rows, callback as (Any?) -> Unit, viewModel, 14), true, -632812321))
                    // A full page of 500 rows shows the limit notice
                    if ((items as List<*>).size >= 500) {
                        h0.f_2.n(scope, null, AfterSalesSingletons.limitReached, 3)
                    }
                }
            }
            // Starts screen capture only when the boolean argument is true. A false value does
            // nothing.
            8 -> {
                if (o as Boolean) {
                    CaptureScreen.start(owner as CaptureController, state as Context, items as C0.e0_2, callback as C0.e0_2)
                }
            }
            9 -> {
                val scope = o as h0.f_2
                val key = KeySelector(19)
                val rows = items as List<*>
                val size = rows.size
                scope.o(size, IndexedKey(key, 7, rows), StateContentType(rows, 1), K0.e_2(ListingContent(rows, owner as (Any?) -> Unit, state as Long?, callback as (Any?) -> Unit, 7), true, -632812321))
            }
            // Handles the end of an import. The busy flag in state is cleared first. The refresh
            // flag in items is set whenever the outcome asks for a refresh, even if it also
            // carries an error. Then either the success callback in owner runs, or the error
            // message is stored in callback.
            10 -> {
                val outcome = o as ImportOutcome
                (state as C0.e0_2).setValue(false)
                val message = outcome.errorMessage()
                if (outcome.requiresRefresh()) {
                    (items as C0.e0_2).setValue(true)
                }
                if (message == null) {
                    (owner as () -> Unit).invoke()
                } else {
                    (callback as C0.e0_2).setValue(message)
                }
            }
            // A null Uri, as when the picker is cancelled, starts nothing. Otherwise the import
            // task runs in the coroutine scope held by owner.
            11 -> {
                val uri = o as Uri?
                if (uri != null) {
                    val task = ImportFileTask(state as ImportViewModel, items as C0.e0_2, callback as Context, uri, null)
                    D7.G_2.w(owner as CoroutineScope, null, null, task, 3)
                }
            }
            // The step's ordinal picks the content. 0 is the intro with the file picker, 1 is the
            // preview and 2 is the report. Any other ordinal throws.
            12 -> {
                val scope = o as h0.f_2
                val uiState = state as C0.e0_2
                when ((uiState.getValue() as ImportState).step.ordinal) {
                    0 -> {
                        val busy = (uiState.getValue() as ImportState).busy
                        val message = (items as C0.e0_2).getValue() as String?
                        val actions = PickerActions(scope, callback as g.h_2)
                        h0.f_2.n(scope, null, ImportSingletons.intro, 3)
                        h0.f_2.n(scope, null, K0.e_2(ImportIntroContent(busy, actions, 5), true, 1879913566), 3)
                        if (message != null) {
                            h0.f_2.n(scope, null, K0.e_2(NoticeContent(message, 8), true, 1005816194), 3)
                        }
                        h0.f_2.n(scope, null, ImportSingletons.footer, 3)
                    }
                    1 -> {
                        val importState = uiState.getValue() as ImportState
                        val preview = importState.preview
                        // With no preview yet, step 1 passes nothing to the scope.
                        if (preview != null) {
                            val viewModel = owner as ImportViewModel
                            h0.f_2.n(scope, null, K0.e_2(PreviewSection(importState, preview, viewModel), true, 823647011), 3)
                            if (preview.hasIssues()) {
                                h0.f_2.n(scope, null, K0.e_2(CardContent(26, preview), true, -2067435800), 3)
                            }
                            h0.f_2.n(scope, null, K0.e_2(PreviewSection(preview, importState, viewModel), true, -1286383732), 3)
                            val problems = importState.problems
                            // Errors, warnings and notes each get their section header only when
                            // their list is non-empty. Missing problem lists count as empty.
                            val errors: List<*> = problems?.errors ?: emptyList<Any?>()
                            if (errors.isNotEmpty()) {
                                h0.f_2.n(scope, null, K0.e_2(SectionHeader(errors, 11), true, -773124591), 3)
                            }
                            val warnings: List<*> = problems?.warnings ?: emptyList<Any?>()
                            if (warnings.isNotEmpty()) {
                                h0.f_2.n(scope, null, K0.e_2(SectionHeader(warnings, 12), true, 1579664240), 3)
                            }
                            val notes: List<*> = problems?.notes ?: emptyList<Any?>()
                            if (notes.isNotEmpty()) {
                                h0.f_2.n(scope, null, K0.e_2(SectionHeader(notes, 13), true, -362514225), 3)
                            }
                            // Columns not yet mapped are collected so the pending-items content
                            // lists them.
                            val unmapped = preview.columns.filter { !(it as PreviewColumn).isMapped() }
                            if (unmapped.isNotEmpty()) {
                                h0.f_2.n(scope, null, K0.e_2(PendingItemsContent(1, unmapped), true, 1990274606), 3)
                            }
                            val error = importState.error
                            if (error != null) {
                                h0.f_2.n(scope, null, K0.e_2(NoticeContent(error, 9), true, -1107162045), 3)
                            }
                        }
                    }
                    2 -> {
                        val importState = uiState.getValue() as ImportState
                        val report = importState.report
                        if (report != null) {
                            h0.f_2.n(scope, null, K0.e_2(ReportSection(report, 0), true, 370047005), 3)
                            val error = importState.error
                            if (error != null) {
                                h0.f_2.n(scope, null, K0.e_2(NoticeContent(error, 10), true, -1109100227), 3)
                            }
                            // The partial-import section and the warning section are added only
                            // when the report is partial or has warnings. The failure rows are
                            // added only when there are failures.
                            if (report.partial) {
                                h0.f_2.n(scope, null, K0.e_2(ReportSection(report, 1), true, 575004770), 3)
                            }
                            val failures = report.failures
                            if (failures.isNotEmpty()) {
                                h0.f_2.n(scope, null, ImportSingletons.failuresHeader, 3)
                                val size = failures.size
                                scope.o(size, null, StateContentType(failures, 11), K0.e_2(RowContent(failures, 9), true, -1091073711))
                            }
                            if (report.warnings.isNotEmpty()) {
                                h0.f_2.n(scope, null, K0.e_2(ReportSection(report, 2), true, -1687566102), 3)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val scope = o as h0.f_2
                // Task rows are read from the state value at call time, keyed through KeyedIndex,
                // and share the view model and both state values.
                val tasks = ((owner as C0.e0_2).getValue() as TaskListState).items
                val key = IdSelector(1)
                val size = tasks.size
                scope.o(size, KeyedIndex(key, 24, tasks), StateContentType(tasks, 27), K0.e_2(ListingContent(tasks, state as TaskViewModel, items as C0.e0_2, callback as C0.e0_2, 12), true, -632812321))
            }
            // Receiving detail, built in a fixed order: goods-receipt section, header, optional
            // ownership section, action panel, three detail sections, optional divergence section,
            // optional notes, and a closing header.
            14 -> {
                val scope = o as h0.f_2
                val gr = state as ReceivingDetailGr
                h0.f_2.n(scope, null, K0.e_2(GoodsReceiptSection(gr, 0), true, 4792364), 3)
                val detail = owner as ReceivingDetail
                h0.f_2.n(scope, null, K0.e_2(HeaderContent(gr, 24, detail), true, -869477227), 3)
                // The first detail section appears only when at least one of owner, purchase order
                // or appointment is set.
                if (detail.owner != null || detail.purchaseOrder != null || detail.appointment != null) {
                    h0.f_2.n(scope, null, K0.e_2(ReceivingDetailSection(detail, 0), true, 842402801), 3)
                }
                val actions = callback as ReceivingActions
                val receivingState = items as ReceivingState
                h0.f_2.n(scope, null, K0.e_2(PanelContent(detail, receivingState, actions, 15), true, -1303440908), 3)
                h0.f_2.n(scope, null, K0.e_2(ReceivingDetailSection(detail, 1), true, -1737404589), 3)
                h0.f_2.n(scope, null, K0.e_2(ReceivingDetailSection(detail, 2), true, 2123599026), 3)
                h0.f_2.n(scope, null, K0.e_2(ReceivingDetailSection(detail, 3), true, 1689635345), 3)
                val matchStatus = gr.matchStatus
                // Only these four divergence statuses show the divergence section. Any other
                // value, null included, skips it.
                if (matchStatus in listOf("qty_divergent", "price_divergent", "tax_divergent", "multiple_divergent")) {
                    h0.f_2.n(scope, null, K0.e_2(GoodsReceiptSection(gr, 1), true, 915268378), 3)
                }
                // Notes that are null or blank are skipped.
                val notes = gr.notes?.takeIf { !it.isBlank() }
                if (notes != null) {
                    h0.f_2.n(scope, null, K0.e_2(NoticeContent(notes, 17), true, -1692774068), 3)
                }
                h0.f_2.n(scope, null, K0.e_2(HeaderContent(receivingState, 23, actions), true, 1255671664), 3)
            }
            // Recruitment board. Every item here has a fixed string key, so each notice appears at
            // most once.
            15 -> {
                val scope = o as h0.f_2
                val uiState = state as C0.e0_2
                val openingsError = (uiState.getValue() as RecruitmentUiState).openingsError
                val viewModel = items as RecruitmentViewModel
                if (openingsError != null) {
                    h0.f_2.n(scope, "vagas-releitura-falha", K0.e_2(RecruitmentNotice(openingsError, viewModel, 0), true, 835274786), 2)
                }
                val stagesError = (uiState.getValue() as RecruitmentUiState).stagesError
                val candidatesError = (uiState.getValue() as RecruitmentUiState).candidatesError
                val board = owner as RecruitmentBoard
                // A stage error replaces the pipeline message. Without one, a pipeline kind with
                // ordinal 0 gets no message, 1 gets the suggested-stages message and 2 gets the
                // missing-stages message.
                if (stagesError != null) {
                    h0.f_2.n(scope, "falha-etapas", K0.e_2(RecruitmentNotice(stagesError, viewModel, 1), true, -1535112931), 2)
                } else {
                    val message = when (board.pipelineKind.ordinal) {
                        0 -> null
                        1 -> "Sua conta ainda n\u00e3o tem etapas de recrutamento. Estas s\u00e3o as sugeridas \u2014 crie-as para mover candidatos."
                        2 -> "Este pipeline ainda n\u00e3o tem etapas. Crie as etapas padr\u00e3o para organizar os candidatos desta vaga."
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (message != null) {
                        h0.f_2.n(scope, "sem-etapas", K0.e_2(RecruitmentNotice(message, viewModel, 2), true, -1767669055), 2)
                    }
                }
                // A candidate error replaces both the unstaged group and the stage rows. The stage
                // rows also need stagesError to be null.
                if (candidatesError != null) {
                    h0.f_2.n(scope, "falha-candidatos", K0.e_2(RecruitmentNotice(candidatesError, viewModel, 3), true, -710727148), 2)
                } else {
                    val selected = callback as C0.e0_2
                    if (board.unstaged.isNotEmpty()) {
                        h0.f_2.n(scope, "sem-etapa", K0.e_2(QuadContent(board, viewModel, uiState, selected, 17), true, -858862920), 2)
                    }
                    if (stagesError == null) {
                        val key = IdSelector(6)
                        val stages = board.stages
                        val size = stages.size
                        scope.o(size, KeyedIndex(key, 28, stages), CandidateContentType(9, stages), K0.e_2(ListingContent(stages, viewModel, uiState, selected, 13), true, -632812321))
                    }
                }
            }
            16 -> {
                // The raw query, untrimmed, is always stored in state.
                val query = o as String
                (state as C0.e0_2).setValue(query)
                // Searches start at two characters
                if (query.trim().length >= 2) {
                    // Example: "ab " trims to "ab", which is passed to the search callback in
                    // owner. "  a " trims to one character, so the results in items are emptied
                    // and the value in callback is set to null.
                    val trimmed = query.trim()
                    (owner as (String) -> Unit).invoke(trimmed)
                } else {
                    (items as C0.e0_2).setValue(emptyList<Any?>())
                    (callback as C0.e0_2).setValue(null)
                }
            }
            17 -> return catalogList(o)
            18 -> return onScannedValue(o)
            19 -> return onMicPermission(o)
            20 -> return contactsList(o)
            21 -> return feedList(o)
            22 -> return onImagePicked(o)
            23 -> return payableSemantics(o)
            24 -> return queueSemantics(o)
            25 -> return onKeyChosen(o)
            26 -> return inboxList(o)
            else -> {
                val context = o as Context
                // The new view is stored in slot 0 of the array in owner, so code holding that
                // array can reach the same WebView.
                val view = WebView(context)
                (owner as Array<WebView?>)[0] = view
                // -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills
                // its parent.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Third-party cookies are refused for this view. JavaScript, DOM storage and the
                // database are enabled. Media may autoplay without a gesture. Multiple windows are
                // off, as are file access and geolocation.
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
                view.webViewClient = PortalWebViewClient()
                // The chrome client receives the callback array from items and the launcher from
                // callback, which it uses for file chooser requests.
                val callbacks = items as Array<ValueCallback<*>?>
                val launcher = callback as g.h_2
                view.webChromeClient = FileChooserChromeClient(callbacks, launcher)
                // The page address is the configured base URL followed by the path held in state.
                view.loadUrl(WebConfig.baseUrl + (state as String?))
                return view
            }
        }
        return Unit
    }
}
