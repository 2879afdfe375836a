package ai.chat

import C0.e0_2
import K0.e_2
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.albetro.ui4.MenuAccess
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.albetro.feature.automations.Automation
import app.albetro.feature.tordavel.BridgeContextWindow
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.financeiro.FornecedorPix
import app.albetro.feature.financeiro.PreviewPix
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.ResumoDeRepasses
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.menu.MenuResponse
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.recruitment.RequiredField
import app.camera.rules.RecordingRuleViewModel
import app.camera.rules.SaveRecordingRuleJob
import app.chat.media.ChatWindowViewModel
import app.chat.media.TemplateFill
import app.chat.media.TemplateVariable
import app.chat.media.UploadDocumentUri
import app.chat.media.WhatsAppTemplateScreens
import app.chat.ui.AssignConversation
import app.chat.ui.InboxViewModel
import app.checklist.ui.DispatchContentLambda
import app.brivovex.ActionKeys
import app.brivovex.AlcadaLabel
import app.brivovex.CobrancasItemContent
import app.brivovex.CobrancasUiState
import app.brivovex.CobrancasViewModel
import app.brivovex.BrivovexUiState
import app.brivovex.ContaAdquirenteContent
import app.brivovex.EnviarPixUiState
import app.brivovex.LabelKeys
import app.brivovex.MarketplaceInvoiceContent
import app.brivovex.ModelLabelMapper
import app.brivovex.PixApproval
import app.brivovex.PixSectionLambda
import app.brivovex.PixViewModel
import app.brivovex.ReceivablesSectionLambda
import app.brivovex.ReceivablesViewModel
import app.brivovex.ReconciliationFormat
import app.brivovex.RepassesUiState
import app.brivovex.RepassesViewModel
import app.brivovex.ToolbarKeys
import app.contacts.memory.ContactsUiState
import app.contacts.memory.ContactsViewModel
import app.haptics.HapticFeedbackHelper
import app.ponto.PontoContentLambda
import app.returns.ui.ReturnViewModel
import app.returns.ui.ReturnsUiState
import app.screens.storefront.SectionEditorLambda
import app.screens.storefront.SectionEditorUiState
import app.screens.storefront.TemplateEditorViewModel
import automationsui.AutomationRunsState
import automationsui.AutomationRunsViewModel
import app.automations.runs.AutomationsUiState
import app.automations.runs.AutomationsViewModel
import app.automations.runs.ItemKeyFactory
import automationsui.RunRowLambda
import automationsui.RunsMoreLambda
import blocks.ComposeContentLambda
import app.albetro.ui5.SectionRenderer
import cards.FinanceCard
import codeassist.CodeSessionViewModel
import codeassist.McpSwitchAction
import dialogs.StateResetLambda
import entries.EntryRow
import app.composables.f_2
import headers.ListHeader
import itemcontent.ListItemContent
import keys.ContactItemsLambda
import listing.ListingMessage
import listing.ListingSingletons
import listing.ListingUiState
import listing.ListingViewModel
import profile.EntityIdExtractor
import media.UriBytes
import menu.AccountCallbacks
import menu.AccountSection
import menu.AccountState
import menu.AccountViewModel
import app.albetro.ui9.ItemIdMapper
import menu.MenuCatalog
import menu.MenuEntry
import menu.MenuSection
import menu.MenuSingletons
import app.albetro.ui9.ScreenBlocks
import paging.LazyItemsWrapper
import app.albetro.posto.DefaultFilters
import app.albetro.posto.Ignorado
import app.albetro.posto.IndexedItemLambda
import posto.ItemKeyLambda
import app.albetro.posto.MaterialUiState
import app.albetro.posto.Resultado
import app.albetro.posto.RetiradaLambda
import posto.SummaryBlock
import products.CountHeader
import products.GalleryState
import app.albetro.ui6.GalleryViewModel
import products.ProductQueueSingletons
import products.ProductQueueState
import app.albetro.ui6.ProductQueueViewModel
import products.ProductSection
import app.albetro.ui6.ProductsMapper
import products.StateKeyLambda
import app.questions.ui.QuestionsUiState
import app.questions.ui.QuestionsViewModel
import app.albetro.ui8.ReceivingComposables
import app.albetro.ui8.ReceivingListViewModel
import app.albetro.ui8.ReceivingUiState
import rows.ListRowContent
import rows.ListRowItem
import rows.ListRowType
import app.albetro.scheduling.IndexedItemFunction
import scheduling.ItemBlock
import app.albetro.scheduling.ItemMapper
import app.dispatch.DispatchScreenLambda
import sections.ChipRow
import actions.ItemListContent
import actions.ScreenSectionContent
import templatepicker.TemplatePickerError
import templatepicker.TemplatePickerUiState
import templatepicker.TemplatePickerViewModel

/**
 * Shared body for several list builders and callbacks; [kind] selects which one runs
 * and decides what [context], [state] and [owner] hold.
 */
@Suppress("UNCHECKED_CAST")
class LazyContentBlock(
    @JvmField val context: Any?,
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Sets kind 14: the scope goes to `state` and the callback to `owner`, where the upload branch
     * reads them.
     */
    constructor(scope: B7.E_2, context: Context, onPicked: Function3<Any?, Any?, Any?, Unit>) : this(context, scope, onPicked, 14)

    /**
     * Keeps the field layout of the main constructor. Only the position of the holder among the
     * parameters differs from the constructor below.
     */
    constructor(owner: e0_2<*>, context: Any?, state: Any?, kind: Int) : this(context, state, owner, kind)

    constructor(context: Any?, owner: e0_2<*>, state: Any?, kind: Int) : this(context, state, owner, kind)

    /**
     * Builds the charges list for kind 26. The order of steps is the order on screen: the top
     * block, an error block when `erro` is set, the dispatch block, an empty marker when there are
     * no items, one row per item, then a footer block. The footer is added when `temMais` is true
     * or the next page failed, so a failed next page still gets its footer.
     */
    private fun cobrancasList(o: Any?): Any {
        val scope = o as f_2
        val viewModel = this.state as CobrancasViewModel
        val uiState = this.owner as e0_2<CobrancasUiState>
        f_2.n(scope, null, e_2(CobrancasItemContent(viewModel, uiState, 0), true, -570861414), 3)
        // The value is read once here, so the error check and the error block both use the same
        // `erro`.
        val erro = uiState.value.erro
        if (erro != null) {
            f_2.n(scope, null, e_2(ScreenBlocks(erro, 25, viewModel), true, -2029493830), 3)
        }
        f_2.n(scope, null, e_2(DispatchScreenLambda(uiState, 5), true, 1538663363), 3)
        val items = this.context as List<*>
        // The empty marker is added as well as the call below, not in place of it. With zero items
        // that call gets a count of 0.
        if (items.isEmpty()) {
            f_2.n(scope, null, ToolbarKeys.semCobrancas, 3)
        }
        // Each row's key comes from `ModelLabelMapper` over the same `items` list that gives the
        // count, so the count and the keys always match.
        scope.o(
            items.size,
            ContactItemsLambda(ModelLabelMapper(6), 10, items),
            IndexedItemLambda(items, 24),
            e_2(ListRowItem(items, 14), true, -632812321),
        )
        // For example, with `temMais` false and `erroDaPaginaSeguinte` set, the footer is still
        // added, so the user can see the failed page and act on it.
        if (uiState.value.temMais || uiState.value.erroDaPaginaSeguinte != null) {
            f_2.n(scope, null, e_2(CobrancasItemContent(viewModel, uiState, 1), true, 1584053768), 3)
        }
        return Unit
    }

    /**
     * Builds the settlements list for kind 27 from the `ResumoDeRepasses` in `context`. An error
     * block comes first when `erro` is set. The summary block is always added. Then come one card
     * per settlement provider, the wallet card and the marketplace billing card, each with its own
     * string key.
     */
    private fun repassesList(o: Any?): Any {
        val scope = o as f_2
        val uiState = this.owner as e0_2<RepassesUiState>
        val erro = uiState.value.erro
        val viewModel = this.state as RepassesViewModel
        if (erro != null) {
            f_2.n(scope, null, e_2(ScreenBlocks(erro, 27, viewModel), true, -650007654), 3)
        }
        val resumo = this.context as ResumoDeRepasses
        f_2.n(scope, null, e_2(SummaryBlock(24, resumo), true, -876422534), 3)
        // Nothing to show when there are no billing periods, no settlements and no wallet.
        val periods = resumo.billing?.periods
        // The empty marker needs all three to be missing. For example, billing with no periods, no
        // settlements and a wallet still shows the wallet card and no marker.
        if (periods.isNullOrEmpty()) {
            val settlements = resumo.settlements
            if (settlements.isNullOrEmpty() && resumo.wallet == null) {
                f_2.n(scope, null, ToolbarKeys.semRepasses, 3)
            }
        }
        // A null settlements list is treated as empty. Each card's key is "p:" plus the provider,
        // so a provider "x" gives the key "p:x".
        for (provedor in resumo.settlements ?: emptyList()) {
            f_2.n(scope, "p:${provedor.provider}", e_2(FinanceCard(provedor, viewModel, uiState, 17), true, -1265989076), 2)
        }
        val wallet = resumo.wallet
        if (wallet != null) {
            f_2.n(scope, "wallet", e_2(ContaAdquirenteContent(wallet, 2), true, -738358108), 2)
        }
        val billing = resumo.billing
        if (billing != null) {
            // Billing with an empty periods list gets no card. Only billing with at least one
            // period is passed on.
            val marketplace = if (!billing.periods.isEmpty()) billing else null
            if (marketplace != null) {
                f_2.n(scope, "billing", e_2(MarketplaceInvoiceContent(marketplace, 1), true, 1568153554), 2)
            }
        }
        return Unit
    }

    /**
     * Chooses the branch by `kind`. Each branch casts `o`, `context`, `state` and `owner` to the
     * types that branch expects. If the fields do not match `kind`, the cast throws
     * ClassCastException. Every branch returns Unit except kind 12, which returns an updated
     * `MaterialUiState`.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // `o` is a Boolean. The launch runs only when it is true; false does nothing.
                if (o as Boolean) {
                    ChatScreenActions.launch(this.context as Context, this.state as g.h_2<*>, this.owner as e0_2<*>)
                }
                Unit
            }
            1 -> {
                // Builds the listing screen. An error message and a warning message can both
                // appear, error first. Then comes either the empty marker or a header followed by
                // one entry per item, never both.
                val scope = o as f_2
                val uiState = this.owner as e0_2<ListingUiState>
                val erro = uiState.value.erro
                val viewModel = this.state as ListingViewModel
                if (erro != null) {
                    f_2.n(scope, null, e_2(ListingMessage(erro, viewModel, 0), true, 1645610288), 3)
                }
                val aviso = uiState.value.aviso
                if (aviso != null) {
                    f_2.n(scope, null, e_2(ListingMessage(aviso, viewModel, 1), true, 655974823), 3)
                }
                val items = this.context as List<*>
                if (items.isEmpty()) {
                    f_2.n(scope, null, ListingSingletons.vazio, 3)
                } else {
                    f_2.n(scope, null, e_2(ListHeader(items, 6), true, -1122968588), 3)
                    scope.o(
                        items.size,
                        IndexedItemFunction(ItemMapper(14), 8, items),
                        ListContentType(items, 2),
                        e_2(EntryRow(items, viewModel, 2), true, -632812321),
                    )
                }
                Unit
            }
            2 -> {
                // `o` is the grant result. The bytes are read only when access was granted and the
                // holder in `owner` has a non-null string to parse as a Uri.
                val granted = o as Boolean
                val value = (this.owner as e0_2<String?>).value
                val uri = if (value != null) Uri.parse(value) else null
                if (granted && uri != null) {
                    val bytes = UriBytes.read(this.context as Context, uri)
                    // When the read gives null, the callback in `state` is not called, so a failed
                    // read reports nothing.
                    if (bytes != null) {
                        (this.state as Function1<ByteArray, *>).invoke(bytes)
                    }
                }
                Unit
            }
            3 -> {
                // Builds the product queue. The load error comes first. Sections 0 and 2 are
                // always added, and section 1 is added only when there are shortcuts. Then come
                // the variation rows, and the subtitle block is always last.
                val scope = o as f_2
                val uiState = this.owner as e0_2<ProductQueueState>
                val loadError = uiState.value.loadError
                val viewModel = this.context as ProductQueueViewModel
                if (loadError != null) {
                    f_2.n(scope, null, e_2(ComposeContentLambda(viewModel, loadError), true, 73779001), 3)
                }
                f_2.n(scope, null, e_2(ProductSection(viewModel, uiState, 0), true, 2067244569), 3)
                if (!uiState.value.shortcuts.isEmpty()) {
                    f_2.n(scope, null, e_2(ProductSection(viewModel, uiState, 1), true, -1423692962), 3)
                }
                f_2.n(scope, null, e_2(ProductSection(viewModel, uiState, 2), true, 810766850), 3)
                // The title block appears only while loading with no variations yet. Once at least
                // one variation exists it is dropped, even if loading goes on.
                if (uiState.value.loading && uiState.value.variations.isEmpty()) {
                    f_2.n(scope, null, ProductQueueSingletons.titleLambda, 3)
                }
                val variations = uiState.value.variations
                scope.o(
                    variations.size,
                    IndexedItemFunction(ItemMapper(24), 12, variations),
                    ListContentType(variations, 4),
                    e_2(ListItemContent(variations, viewModel, uiState, this.state as e0_2<*>, 8), true, -632812321),
                )
                f_2.n(scope, null, ProductQueueSingletons.subtitleLambda, 3)
                Unit
            }
            4 -> {
                // Builds the gallery as one row per item. The view model comes from `context` and
                // the extra holder from `state`.
                val scope = o as f_2
                val uiState = this.owner as e0_2<GalleryState>
                val items = uiState.value.items
                scope.o(
                    items.size,
                    IndexedItemFunction(ProductsMapper(1), 13, items),
                    ListContentType(items, 5),
                    e_2(ListItemContent(items, this.context as GalleryViewModel, uiState, this.state as e0_2<*>, 9), true, -1091073711),
                )
                Unit
            }
            5 -> {
                val scope = o as f_2
                // Builds an automation's run history. The view model is in `context` and the
                // `Automation` is in `state`, and both go to the error block and to the load-more
                // blocks.
                val uiState = this.owner as e0_2<AutomationRunsState>
                val erro = uiState.value.erro
                val viewModel = this.context as AutomationRunsViewModel
                val automation = this.state as Automation
                if (erro != null) {
                    f_2.n(scope, "runs-releitura-falha", e_2(ItemBlock(erro, viewModel, automation, 11), true, -1920479862), 2)
                }
                val count = uiState.value.runs.size
                // The run count is read before the rows are built, and each row key comes from
                // `StateKeyLambda` over the same `uiState`.
                f_2.p(scope, count, StateKeyLambda(uiState, 10), e_2(RunRowLambda(0, uiState), true, -1331109119), 4)
                // With a cursor and a load-more error, only the "more-erro" block is added. With a
                // cursor and no error, only "more" is added. Without a cursor neither is added,
                // even when `erroMais` is set.
                if (uiState.value.cursor != null && uiState.value.erroMais != null) {
                    f_2.n(scope, "more-erro", e_2(RunsMoreLambda(viewModel, automation, uiState, 0), true, -74758225), 2)
                } else if (uiState.value.cursor != null) {
                    f_2.n(scope, "more", e_2(RunsMoreLambda(viewModel, automation, uiState, 1), true, 2145509606), 2)
                }
                Unit
            }
            6 -> {
                val scope = o as f_2
                // The "stats" block is always added. Then the automations are filtered in memory
                // by trigger and search text, and the result decides between the "empty" block and
                // a header plus rows.
                val uiState = this.owner as e0_2<AutomationsUiState>
                f_2.n(scope, "stats", e_2(DispatchContentLambda(uiState, 14), true, 611210741), 2)
                val value = uiState.value
                // The query is trimmed and lowercased once, outside the loop. For example, "  Pix
                // " becomes "pix".
                val lowerCase = value.searchQuery.trim().lowercase()
                val matchingAutomations = ArrayList<Automation>()
                val iterator = value.automations.iterator()
                while (iterator.hasNext()) {
                    val automation = iterator.next()
                    val triggerFilter = value.triggerFilter
                    // "all" lets any trigger through. Any other value needs an exact,
                    // case-sensitive match with the automation's trigger.
                    val matchesTrigger = triggerFilter == "all" || automation.trigger == triggerFilter
                    // A blank query matches everything. Otherwise the lowercased name, or the
                    // description when there is one, must contain the query. A null description
                    // counts as no match.
                    val matchesSearch = if (lowerCase.isEmpty()) {
                        true
                    } else {
                        automation.name.lowercase().contains(lowerCase, false) ||
                            (automation.description?.lowercase()?.contains(lowerCase, false) ?: false)
                    }
                    if (matchesTrigger && matchesSearch) {
                        matchingAutomations.add(automation)
                    }
                }
                // When nothing matches, the "empty" block is added instead of the header and rows.
                // So a search with no results shows the empty block even when automations exist.
                if (matchingAutomations.isEmpty()) {
                    f_2.n(scope, "empty", e_2(DispatchContentLambda(uiState, 15), true, -471231472), 2)
                } else {
                    // The header gets the filtered list, so its content follows the matches and
                    // not the full list.
                    f_2.n(scope, "sec", e_2(CountHeader(1, matchingAutomations), true, -155755111), 2)
                    val size = matchingAutomations.size
                    f_2.p(
                        scope,
                        size,
                        ItemKeyFactory(0, matchingAutomations),
                        e_2(ItemListContent(matchingAutomations, this.context as AutomationsViewModel, this.state as e0_2<*>, 2), true, 920473890),
                        4,
                    )
                }
                Unit
            }
            7 -> {
                val scope = o as f_2
                // Builds the questions screen. An optional refetch error and the "stats" block
                // come first. Then the questions are grouped by buyer, and a "more" block is added
                // at the end when needed.
                val uiState = this.owner as e0_2<QuestionsUiState>
                val error = uiState.value.error
                val viewModel = this.context as QuestionsViewModel
                if (error != null) {
                    f_2.n(scope, "falha-da-releitura", e_2(ComposeContentLambda(error, 16, viewModel), true, -270145492), 2)
                }
                f_2.n(scope, "stats", e_2(DispatchContentLambda(uiState, 18), true, 1240104268), 2)
                val value = uiState.value
                // Questions are grouped by buyer; questions without a buyer get a group of their own.
                val conversations = LinkedHashMap<String, MutableList<MarketplaceQuestion>>()
                for (question in value.items) {
                    // A null or empty `remoteJid` gets the key "solo-" plus the question id. For
                    // example, questions A and B with JID "x" and C with no JID and id 7 give the
                    // groups "x" with [A, B] and "solo-7" with [C].
                    val remoteJid = question.remoteJid?.takeIf { it.length > 0 } ?: "solo-${question.id}"
                    var group = conversations[remoteJid]
                    if (group == null) {
                        group = ArrayList()
                        conversations[remoteJid] = group
                    }
                    group.add(question)
                }
                // The map keeps insertion order, so groups keep the order in which each buyer
                // first appears in `value.items`.
                val groups = ArrayList<Pair<String, List<MarketplaceQuestion>>>(conversations.size)
                for (entry in conversations.entries) {
                    groups.add(Pair(entry.key, entry.value.toList()))
                }
                for (pair in groups) {
                    val str = pair.first
                    val itemsGroup = pair.second
                    // A group with one question always counts as expanded, so it never needs a
                    // toggle. Larger groups are expanded only when their key is in
                    // `expandedBuyers`.
                    val expanded = uiState.value.expandedBuyers.contains(str) || itemsGroup.size == 1
                    // A collapsed group lists only its first question. For example, three
                    // questions collapsed give one row.
                    val list = if (expanded) itemsGroup else itemsGroup.take(1)
                    scope.o(
                        list.size,
                        IndexedItemFunction(EntityIdExtractor(11), 29, list),
                        ListContentType(list, 17),
                        e_2(ListItemContent(list, this.state as SnapshotStateMap<Any?, Any?>, viewModel, uiState, 10), true, -632812321),
                    )
                    // The toggle is added only for groups with two or more questions. Its key is
                    // "toggle-" plus the group key, for example "toggle-x".
                    if (itemsGroup.size > 1) {
                        scope.let { f_2.n(it, "toggle-$str", e_2(PontoContentLambda(expanded, itemsGroup, viewModel, str), true, -1472176120), 2) }
                    }
                }
                val latest = uiState.value
                // "more" appears while there are items left, for example `nextOffset` 20 with
                // `total` 35, or when loading more failed.
                if (latest.nextOffset < latest.total || uiState.value.loadMoreError != null) {
                    f_2.n(scope, "more", e_2(ComposeContentLambda(viewModel, 17, uiState), true, 491755239), 2)
                }
                Unit
            }
            8 -> {
                // Handles choosing an MCP profile by name in `o`. The `BridgeContextWindow` in
                // `context` can be null.
                val chosen = o as String
                val window = this.context as BridgeContextWindow?
                val action = if (window?.enabledMcpServers != null) {
                    McpSwitchAction.CONFIRMAR
                } else {
                    val current = if (window?.enabledMcpServers != null) {
                        "custom"
                    } else if (window != null) {
                        // For example, a window with no profile and `chosen` "none" gives NADA,
                        // while `chosen` "full" gives TROCAR.
                        window.mcpProfile ?: "none"
                    } else {
                        "none"
                    }
                    if (chosen == current) McpSwitchAction.NADA else McpSwitchAction.TROCAR
                }
                // The branch follows the action's ordinal: 0 does nothing, 1 asks the
                // `CodeSessionViewModel` in `state` to change the profile, and 2 stores the name
                // in the holder in `owner`.
                when (action.ordinal) {
                    0 -> {}
                    1 -> (this.state as CodeSessionViewModel).changeMcpProfile(chosen)
                    2 -> (this.owner as e0_2<String?>).value = chosen
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val scope = o as f_2
                // Builds the receipts list: one row per receipt, a "carregando-mais" block while
                // more are loading, a "falha-mais" block with the load-more error, and a "teto"
                // message when the list looks capped.
                val uiState = this.owner as e0_2<ReceivingUiState>
                val list = uiState.value.receipts
                scope.o(
                    list.size,
                    LazyItemsWrapper(EntityIdExtractor(14), 7, list),
                    ListContentType(list, 20),
                    e_2(ListRowContent(list, this.context as e0_2<*>, 9), true, -632812321),
                )
                // `loadingMore` and `loadMoreError` are checked separately, so both blocks can
                // appear together.
                if (uiState.value.loadingMore) {
                    f_2.n(scope, "carregando-mais", ReceivingComposables.nfeKeyLabel, 2)
                }
                val loadMoreError = uiState.value.loadMoreError
                if (loadMoreError != null) {
                    f_2.n(scope, "falha-mais", e_2(ComposeContentLambda(loadMoreError, 20, this.state as ReceivingListViewModel), true, -563524310), 2)
                }
                val size = uiState.value.receipts.size
                val page = uiState.value.page
                // Only the most recent receipts are listed; say so when the list hits that cap.
                val message = if (page.total == null && size >= 200) {
                    "Mostrando os $size recebimentos mais recentes. Os mais antigos n\u00e3o aparecem aqui: busque pela chave da NF-e ou filtre por status."
                } else {
                    // The message appears only when the total is unknown and at least 200 receipts
                    // are held. For example, 250 receipts with no total give "Mostrando os 250
                    // recebimentos…", and 199 receipts or a known total give none.
                    null
                }
                if (message != null) {
                    f_2.n(scope, "teto", e_2(SectionRenderer(message, 15), true, 1879533537), 2)
                }
                Unit
            }
            10 -> {
                // Saves a recording rule from the payload in `o`. The id comes from the rule in
                // the `owner` holder and is null when that holder is empty. The job gets the id,
                // the payload and a callback built from the `state` holder, and it is passed with
                // the view model's `viewModelScope`.
                val payload = o as RecordingRuleCreatePayload
                val value = (this.owner as e0_2<CameraRecordingRule?>).value
                val ruleId = value?.id
                val onSaved = StateResetLambda(this.state as e0_2<*>, 18)
                val viewModel = this.context as RecordingRuleViewModel
                B7.H_2.v(viewModel.viewModelScope, null, null, SaveRecordingRuleJob(ruleId, viewModel, payload, onSaved, null), 3)
                Unit
            }
            11 -> {
                // Builds one chip per entry of the list in `context` and passes no key function.
                // The holder in `owner` and the `RequiredField` in `state` go to every chip.
                val scope = o as f_2
                val list = this.context as ArrayList<*>
                scope.o(
                    list.size,
                    null,
                    ListRowType(8, list),
                    e_2(ChipRow(list, this.owner as e0_2<*>, this.state as RequiredField), true, -632812321),
                )
                Unit
            }
            12 -> {
                // Turns the current `MaterialUiState` in `o` into the state after a send finishes.
                // `isSending` is always cleared. An error text is built only when the result in
                // `context` is `Ignorado`.
                val current = o as MaterialUiState
                val string = if ((this.context as Resultado) == Ignorado) {
                    // In that case `owner` must hold a `retrofit2.HttpException`. Any other
                    // Throwable makes this cast throw. The HTTP status code, the action text
                    // "enviar o pedido" and the string in `state` go to `DefaultFilters.describe`.
                    val error = this.owner as Throwable as retrofit2.HttpException
                    DefaultFilters.describe(error.code(), "enviar o pedido", this.state as String)
                } else {
                    null
                }
                // Any result other than `Ignorado` gives a null `sendError`, which clears an
                // earlier send error.
                current.copy(isSending = false, sendError = string)
            }
            13 -> {
                val scope = o as f_2
                // Builds the returns list with one row per return. The view model comes from
                // `context` and an extra holder from `state`.
                val uiState = this.owner as e0_2<ReturnsUiState>
                val items = uiState.value.returns
                scope.o(
                    items.size,
                    ItemKeyLambda(RetiradaLambda(11), 4, items),
                    IndexedItemLambda(items, 5),
                    e_2(ListItemContent(items, uiState, this.context as ReturnViewModel, this.state as e0_2<*>, 16), true, -632812321),
                )
                Unit
            }
            14 -> {
                // A null Uri, for example when the picker is cancelled, does nothing. Otherwise
                // the upload job is passed with the scope in `state` and `Dispatchers.IO`, and the
                // callback in `owner` goes to the job.
                val uri = o as Uri?
                if (uri != null) {
                    B7.H_2.v(
                        this.state as B7.E_2,
                        kotlinx.coroutines.Dispatchers.IO,
                        null,
                        UploadDocumentUri(this.context as Context, uri, this.owner as Function3<Any?, Any?, Any?, Unit>, null),
                        2,
                    )
                }
                Unit
            }
            15 -> {
                // Records the text typed for one template variable. A new `TemplateFill` whose
                // values gain the pair (variable index, text) goes to the callback in `context`.
                // The fill in `state` is not changed.
                val text = o as String
                val fill = this.state as TemplateFill
                val index = (this.owner as TemplateVariable).index
                val updated = fill.copy(values = fill.values + (index to text))
                (this.context as Function1<TemplateFill, *>).invoke(updated)
                Unit
            }
            16 -> {
                // Passes the chosen approved template, the view model and both holders on to
                // `resetTemplateForm`.
                val template = o as TemplateAprovado
                WhatsAppTemplateScreens.resetTemplateForm(this.context as ChatWindowViewModel, this.owner as e0_2<*>, this.state as e0_2<*>, template)
                Unit
            }
            17 -> {
                // Builds the menu from `MenuCatalog`, filtered against the `MenuResponse` in
                // `context`. The footer always comes last, even when every section is filtered
                // out.
                val scope = o as f_2
                // Keep only the menu entries the user may open, and drop sections left empty.
                val visibleSections = ArrayList<MenuSection>()
                for (section in MenuCatalog.sections) {
                    val allowed = ArrayList<MenuEntry>()
                    for (entry in section.items) {
                        val permission = entry.permission
                        // An entry with no permission is always kept. Otherwise
                        // `MenuAccess.isAllowed` decides. For example, a section with an open
                        // entry and a denied entry keeps only the open one.
                        if (permission != null && !MenuAccess.isAllowed(permission, this.context as MenuResponse)) {
                            continue
                        }
                        allowed.add(entry)
                    }
                    // A section with no allowed entries is dropped. A kept section is rebuilt with
                    // its title and only the allowed entries.
                    val filtered = if (allowed.isEmpty()) null else MenuSection(section.title, allowed)
                    if (filtered != null) {
                        visibleSections.add(filtered)
                    }
                }
                for (section in visibleSections) {
                    // The same open and action callbacks, from `state` and `owner`, go to every
                    // section block.
                    val onOpen = this.state as Function1<*, *>
                    val onAction = this.owner as Function2<*, *, *>
                    f_2.n(scope, null, e_2(ItemBlock(section, onOpen, onAction, 26), true, -203096103), 3)
                }
                f_2.n(scope, null, MenuSingletons.footer, 3)
                Unit
            }
            18 -> {
                // Builds the account screen in a fixed order: the top block, account sections 0
                // and 1, a block built from the state and the callbacks, and then the notice when
                // `accountState.notice` is not null.
                val scope = o as f_2
                val viewModel = this.state as AccountViewModel
                val callbacks = this.owner as AccountCallbacks
                val accountState = this.context as AccountState
                f_2.n(scope, null, e_2(ItemBlock(viewModel, callbacks, accountState, 25), true, 1336116451), 3)
                f_2.n(scope, null, e_2(AccountSection(viewModel, callbacks, 0), true, -2134721702), 3)
                f_2.n(scope, null, e_2(AccountSection(viewModel, callbacks, 1), true, 337058331), 3)
                f_2.n(scope, null, e_2(ScreenBlocks(accountState, 1, callbacks), true, -1486128932), 3)
                val notice = accountState.notice
                if (notice != null) {
                    f_2.n(scope, null, e_2(SectionRenderer(notice, 23), true, -407162941), 3)
                }
                Unit
            }
            19 -> {
                // Handles a channel choice. A null `o` is treated as a channel too, so switching
                // to null counts as a change.
                val channel = o as String?
                if (channel != (this.owner as e0_2<ContactsUiState>).value.channel) {
                    (this.context as HapticFeedbackHelper).performLongPressFeedback()
                }
                val viewModel = this.state as ContactsViewModel
                val stateHolder = viewModel.stateHolder
                if (channel != stateHolder.value.channel) {
                    // Items and `nextCursor` are reset before `reload` so that entries and paging
                    // from the old channel do not mix with the new ones. Choosing the current
                    // channel again does neither.
                    stateHolder.value = stateHolder.value.copy(items = emptyList(), nextCursor = null, channel = channel)
                    viewModel.reload()
                }
                Unit
            }
            20 -> {
                val scope = o as f_2
                // Builds the section editor: one row per section, keyed by `ItemIdMapper`, and
                // then a trailing block built from the UI state and the holder in `state`.
                val uiState = this.owner as e0_2<SectionEditorUiState>
                val sections = uiState.value.sections
                scope.o(
                    sections.size,
                    ItemKeyLambda(ItemIdMapper(20), 20, sections),
                    IndexedItemLambda(sections, 16),
                    e_2(SectionEditorLambda(sections, this.context as TemplateEditorViewModel, uiState, 1), true, -632812321),
                )
                f_2.n(scope, null, e_2(ScreenSectionContent(uiState, this.state as e0_2<*>, 14), true, -460523342), 3)
                Unit
            }
            21 -> {
                val scope = o as f_2
                // Builds the region rows. Unlike kind 20, the view model is in `state` and the
                // holder in `owner`, so callers must fill the fields in this order.
                val regions = this.context as List<*>
                scope.o(
                    regions.size,
                    ItemKeyLambda(ItemIdMapper(21), 19, regions),
                    IndexedItemLambda(regions, 15),
                    e_2(SectionEditorLambda(regions, this.state as TemplateEditorViewModel, this.owner as e0_2<*>, 0), true, -632812321),
                )
                Unit
            }
            22 -> {
                val scope = o as f_2
                // Builds the receivables screen. An error block comes first, then a notice block
                // when there is an `aviso` or a gesture error. Sections 1 to 3 and the settle
                // label are always added, then the reason label when the list is empty, then the
                // rows, and finally section 4 when there is a next page.
                val uiState = this.owner as e0_2<BrivovexUiState>
                val erro = uiState.value.erro
                val viewModel = this.state as ReceivablesViewModel
                if (erro != null) {
                    f_2.n(scope, null, e_2(ScreenBlocks(erro, 16, viewModel), true, 385660885), 3)
                }
                if (uiState.value.aviso != null || uiState.value.erroDoGesto != null) {
                    f_2.n(scope, null, e_2(ReceivablesSectionLambda(viewModel, uiState, 0), true, -1620111174), 3)
                }
                f_2.n(scope, null, e_2(ReceivablesSectionLambda(viewModel, uiState, 1), true, 1002184373), 3)
                f_2.n(scope, null, e_2(ReceivablesSectionLambda(viewModel, uiState, 2), true, 1625744990), 3)
                f_2.n(scope, null, e_2(ReceivablesSectionLambda(viewModel, uiState, 3), true, 1153747581), 3)
                f_2.n(scope, null, LabelKeys.settleLabelKey, 3)
                val list = this.context as List<*>
                // The reason label is added as well as the rows call, which then gets a count of
                // 0.
                if (list.isEmpty()) {
                    f_2.n(scope, null, LabelKeys.reasonLabelKey, 3)
                }
                scope.o(
                    list.size,
                    ContactItemsLambda(ItemIdMapper(29), 8, list),
                    IndexedItemLambda(list, 22),
                    e_2(ChipRow(list, viewModel, uiState, 22), true, -632812321),
                )
                // Section 4 appears while a cursor exists or when the next page failed, so a
                // failed page still leaves a way to act on it.
                if (uiState.value.cursor != null || uiState.value.erroDaPaginaSeguinte != null) {
                    f_2.n(scope, null, e_2(ReceivablesSectionLambda(viewModel, uiState, 4), true, -2021437630), 3)
                }
                Unit
            }
            23 -> {
                // Builds the accessibility text for a Pix action. Needing approval wins over
                // instant eligibility, and "Criar pedido de pagamento" is the fallback.
                val receiver = o as t1.k_2
                val pix = this.context as PreviewPix
                val action = if (PixApproval.requiresApproval(pix)) {
                    "Incluir para aprova\u00e7\u00e3o"
                } else if (pix.instantEligible) {
                    "Enviar Pix agora"
                } else {
                    "Criar pedido de pagamento"
                }
                val amount = ReconciliationFormat.formatCents(this.state as Long)
                val name = (this.owner as FornecedorPix).name
                // For example, an instant-eligible Pix to a supplier with no name gives "Enviar
                // Pix agora: " plus the formatted amount from `state` plus " para o fornecedor".
                t1.v_2.d(receiver, "$action: $amount para ${name ?: "o fornecedor"}")
                Unit
            }
            24 -> {
                val scope = o as f_2
                // The header is always added first. Then exactly one block follows: the result
                // card when there is a result, form section 0 when there is no preview, or preview
                // section 1.
                f_2.n(scope, null, ActionKeys.header, 3)
                val uiState = this.owner as e0_2<EnviarPixUiState>
                val resultado = uiState.value.resultado
                val viewModel = this.context as PixViewModel
                if (resultado != null) {
                    f_2.n(scope, null, e_2(FinanceCard(resultado, viewModel, this.state as Function0<*>), true, 493250377), 3)
                } else if (uiState.value.preview == null) {
                    f_2.n(scope, null, e_2(PixSectionLambda(viewModel, uiState, 0), true, 608274048), 3)
                } else {
                    f_2.n(scope, null, e_2(PixSectionLambda(viewModel, uiState, 1), true, -1260779808), 3)
                }
                Unit
            }
            25 -> {
                val receiver = o as t1.k_2
                val label = (this.context as AlcadaLabel).label
                val aprovar = this.owner as ProntoParaAprovar
                // The amount in the bank is used when it is known, and otherwise `amountCents`.
                val amount = ReconciliationFormat.formatCents(aprovar.valorNoBancoCents ?: aprovar.amountCents)
                // The text is the label, the string in `state`, then the amount. A null `state`
                // shows as "null" in the text.
                t1.v_2.d(receiver, "$label: ${this.state as String?}, $amount")
                Unit
            }
            26 -> cobrancasList(o)
            27 -> repassesList(o)
            28 -> {
                val scope = o as f_2
                // Builds the template picker. An error block appears when `erro` is set. Then
                // comes an empty summary block when there are no templates, or a header over the
                // list when there are.
                val erro = (this.owner as e0_2<TemplatePickerUiState>).value.erro
                val viewModel = this.state as TemplatePickerViewModel
                if (erro != null) {
                    f_2.n(scope, null, e_2(TemplatePickerError(erro, 0, viewModel), true, -1039318282), 3)
                }
                val templates = this.context as List<*>
                if (templates.isEmpty()) {
                    f_2.n(scope, null, e_2(SummaryBlock(26, viewModel), true, -1608328015), 3)
                } else {
                    f_2.n(scope, null, e_2(ListHeader(templates, 19), true, -786620998), 3)
                }
                Unit
            }
            else -> {
                // Every kind not listed above, including negative ones, ends up here and assigns
                // the conversation to the `OrgMember` in `o`.
                val member = o as OrgMember
                (this.owner as e0_2<Any?>).value = null
                // The conversation id is read from the `ServerConversation` in `state`. The job
                // gets the view model, that id and the member, and it is passed with
                // `viewModelScope`.
                val conversationId = (this.state as ServerConversation).id
                val viewModel = this.context as InboxViewModel
                B7.H_2.v(viewModel.viewModelScope, null, null, AssignConversation(viewModel, conversationId, member, null), 3)
                Unit
            }
        }
    }
}
