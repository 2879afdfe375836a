/*
 * Bundles several unrelated screen callbacks into one Function1, and an integer tag fixed at
 * construction picks which one runs. Each constructor stores up to six captured values in the
 * shared slots state and primary through quinary. invoke then casts those slots back to the types
 * its branch expects, so what a slot holds depends entirely on the tag. Most branches take a
 * LazyListScope and append items to a lazy list in a fixed order. The rest react to a focus
 * change, a picked Uri or a checklist photo target, and every branch returns Unit.
 */
package app.albetro.ui3

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.recruitment.Candidate
import app.albetro.contacts.ContactItemsLambda
import profile.EntityIdExtractor
import app.albetro.lists.LazyItemsWrapper
import app.albetro.posto.DispatchLambda
import app.albetro.posto.IndexedItemLambda
import app.albetro.posto.PostoTextComposables
import app.albetro.posto.RetiradaLambda
import app.albetro.posto.RetiradaSlotContent
import app.albetro.posto.RetiradaUiState
import app.albetro.posto.RetiradaViewModel
import app.albetro.ui.ScreenSlotRenderer
import app.albetro.ui2.ScreenContentLambda
import app.albetro.ui4.commitEdit
import app.albetro.ui4.permissionDeniedMessage
import app.albetro.ui5.ItemRowRenderer
import app.albetro.ui6.SectionContent
import actions.ListIndexProbe
import actions.RetiradaItemContent
import actions.ScreenBlocks
import actions.ScreenSectionContent
import actions.ScreenSectionLambda
import actions.EntityKeyMapper
import app.blog.ui.ComposeContentLambda
import app.checklist.ui.ChecklistItemContent2
import app.checklist.ui.ChecklistPhotoTarget
import app.checklist.ui.ChecklistRules
import app.chat.ui.IndexAccessor
import app.chat.ui.KeySelectorFunction
import app.brivovex.Alarmes
import app.brivovex.BrivovexCardContentLambda
import app.brivovex.FinanceTodayItemLambda
import app.brivovex.FinanceTodayUiState
import app.brivovex.FinanceiroViewModel
import app.brivovex.ModelLabelMapper
import app.brivovex.ReceivablesContent
import app.dispatch.DispatchScreenLambda
import app.integration.WebhookViewModel
import app.integration.WebhooksUiState
import app.inventory.AdjustDoor
import app.inventory.AdjustmentSource
import app.inventory.ComposableLambdas
import app.inventory.ProductStockItem
import app.recruitment.FileUploadCoroutine
import app.recruitment.RecruitmentViewModel
import app.stores.StoreTextContent
import app.tags.TagComposables
import app.tags.TagsUiState
import app.tags.TagsViewModel
import app.ticket.SuporteContentLambda
import app.ui.sections.EditTarget
import app.ui.state.ListItemContentLambda
import app.selratia.ComposeStateLambda
import ai.chat.IndexedItemGetter
import font.ItemKeyLambda
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument callback. The argument's expected runtime type also depends on the tag, because
 * each branch casts p1 directly and fails with a ClassCastException if it gets anything else.
 */
class ScreenContentLambda4 : Function1<Any?, Any?> {
    // Selects which of the captured bodies invoke runs.
    val tag: Int
    /**
     * Untyped capture slots shared by all branches. A value passed to a constructor must match the
     * cast that the corresponding branch applies later, or invoke fails at run time rather than at
     * construction.
     */
    val state: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?

    constructor(state: MutableState<*>, primary: String, secondary: EditTarget, tertiary: String, quaternary: MutableState<*>, quinary: MutableState<*>) {
        // This constructor always yields the focus-change branch, which can end in commitEdit with
        // the two strings, the edit target and the last two states.
        this.tag = 6
        this.state = state
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Tag 9 has no case of its own in invoke, so this constructor always ends up in the final else
     * branch, which renders the webhook list from the WebhooksUiState held in state.
     */
    constructor(state: MutableState<*>, primary: WebhookViewModel, secondary: android.content.Context, quaternary: MutableState<*>, quinary: MutableState<*>, tertiary: MutableState<*>) {
        this.tag = 9
        this.state = state
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
        this.quinary = quinary
        this.tertiary = tertiary
    }

    /**
     * Generic constructor where the caller supplies the tag. Nothing here checks that the slot
     * types fit the branch that tag selects.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, state: MutableState<*>, quaternary: MutableState<*>, quinary: Any?, tag: Int) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.state = state
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Like the previous generic constructor, but with the second slot typed as a function and the
     * fifth as a ViewModel. Again, the caller's tag decides how the slots are read.
     */
    constructor(primary: Any?, tertiary: Any?, quaternary: Any?, quinary: androidx.lifecycle.ViewModel, secondary: Function1<*,*>, state: MutableState<*>, tag: Int) {
        this.tag = tag
        this.primary = primary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
        this.secondary = secondary
        this.state = state
    }

    constructor(primary: String?, state: List<*>, quaternary: Function0<*>, secondary: Function1<*,*>, tertiary: Function1<*,*>, quinary: Function1<*,*>) {
        // Fixes tag 2: state holds the item list, primary an optional title, quaternary a
        // no-argument callback, and the other three slots per-item callbacks.
        this.tag = 2
        this.primary = primary
        this.state = state
        this.quaternary = quaternary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quinary = quinary
    }

    constructor(primary: TagsViewModel, state: MutableState<*>, quaternary: MutableState<*>, quinary: MutableState<*>, secondary: MutableState<*>, tertiary: MutableState<*>) {
        // Fixes tag 7, the tags screen: primary is the view model, and quaternary holds the state
        // whose tags list is rendered.
        this.tag = 7
        this.primary = primary
        this.state = state
        this.quaternary = quaternary
        this.quinary = quinary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(primary: AdjustDoor, secondary: BoomProduct, state: MutableState<*>, quaternary: MutableState<*>, quinary: MutableState<*>, tertiary: Function0<*>) {
        // Fixes tag 8, the stock adjustment screen: primary is the door status, secondary the
        // product, and tertiary the action used when the door is ABERTA.
        this.tag = 8
        this.primary = primary
        this.secondary = secondary
        this.state = state
        this.quaternary = quaternary
        this.quinary = quinary
        this.tertiary = tertiary
    }

    override fun invoke(p1: Any?): Any? {
        // Dispatch on the stored tag. A tag with no case of its own falls through to the webhook
        // branch at the end.
        when (tag) {
            6 -> {
                val focusState = p1 as FocusState
                // state records that the field has held focus. Gaining focus sets it to true, and
                // commitEdit runs only on a focus loss after that. A focus-lost event that arrives
                // before any focus was gained, with state still false, commits nothing.
                if (focusState.isFocused) {
                    (state as MutableState<Boolean>).value = true
                } else if ((state as MutableState<Boolean>).value) {
                    commitEdit(primary as String, secondary as EditTarget, tertiary as String, quaternary as MutableState<Boolean>, quinary as MutableState<Boolean>)
                }
                return Unit
            }
            2 -> {
                val scope = p1 as LazyListScope
                val title = primary as String?
                if (title != null) {
                    // The header row exists only when a title was given. It uses a fixed string
                    // key, so its identity in the list stays stable across recompositions.
                    scope.item(key = "cadences-releitura-falha", content = composableLambdaInstance(687354563, true, ChecklistItemContent2(1, title, quaternary as Function0<*>)))
                }
                val items = state as List<*>
                // LazyListScope.items takes the count, then a key provider, then a content-type
                // provider, then the row content. The same list instance feeds all three, so keys
                // and rows stay aligned by index.
                scope.items(items.size, LazyItemsWrapper(EntityIdExtractor(18), 13, items), IndexedItemGetter(items, 23), composableLambdaInstance(-632812321, true, ui.composable.lambda.ListItemContent(items, secondary as Function1<*,*>, tertiary as Function1<*,*>, quinary as Function1<*,*>, 11)))
                return Unit
            }
            3 -> {
                // A null Uri, for example when the picker was cancelled, does nothing. Otherwise
                // the upload runs as a coroutine in the captured scope, and invoke returns without
                // waiting for it.
                val uri = p1 as Uri?
                if (uri != null) {
                    (primary as CoroutineScope).launch(block = FileUploadCoroutine(secondary as RecruitmentViewModel, tertiary as Candidate, state as MutableState<Boolean>, quaternary as MutableState<Boolean>, quinary as Context, uri))
                }
                return Unit
            }
            4 -> {
                val scope = p1 as LazyListScope
                val retirada = quaternary as RetiradaUiState
                // The rows are added in a fixed order: first slot, then the editable content, then
                // the third slot, then the section header and rows for the vincular list.
                scope.item(content = composableLambdaInstance(-2004433509, true, RetiradaSlotContent(retirada, 0)))
                scope.item(content = composableLambdaInstance(-256812860, true, ScreenContentLambda2(retirada, quinary as RetiradaViewModel, secondary as Function1<*,*>, state as MutableState<Boolean>, 18)))
                scope.item(content = composableLambdaInstance(644255075, true, RetiradaSlotContent(retirada, 2)))
                val vincular = primary as ArrayList<*>
                scope.item(content = composableLambdaInstance(1545323010, true, SectionContent(2, vincular)))
                scope.items(vincular.size, DispatchLambda(RetiradaLambda(8), 0, vincular), IndexedListCallback(10, vincular), composableLambdaInstance(-632812321, true, RetiradaItemContent(vincular, retirada, quinary as RetiradaViewModel, 20)))
                val pendentes = tertiary as ArrayList<*>
                // The pending section, both header and rows, is added only when that list is
                // non-empty. An empty list leaves no header behind.
                if (!pendentes.isEmpty()) {
                    scope.item(content = PostoTextComposables.pendentesHeader)
                    scope.items(pendentes.size, DispatchLambda(RetiradaLambda(9), 1, pendentes), IndexedListCallback(11, pendentes), composableLambdaInstance(-632812321, true, ItemRowRenderer(1, pendentes)))
                }
                return Unit
            }
            5 -> {
                val scope = p1 as LazyListScope
                val financeState = primary as FinanceTodayUiState
                val error = financeState.error
                val vm = quinary as FinanceiroViewModel
                // An error card leads the list only while the finance state carries an error. The
                // remaining items are still added below it.
                if (error != null) {
                    scope.item(content = composableLambdaInstance(-915246038, true, app.albetro.ui9.ScreenBlocks(error, 18, vm)))
                }
                val view = tertiary as FinanceToday
                val caixa = view.caixa
                val action = secondary as Function1<*,*>
                if (caixa != null) {
                    scope.item(content = composableLambdaInstance(894885335, true, ScreenContentLambda(caixa, view, financeState, vm, action, 10)))
                }
                scope.item(content = composableLambdaInstance(-1589470454, true, ComposeContentLambda(financeState, vm, action, 10)))
                // The result block appears if any one of gestureResult, batchReport or
                // gestureError is set. It stays hidden only when all three are null.
                if (financeState.gestureResult != null || financeState.batchReport != null || financeState.gestureError != null) {
                    scope.item(content = composableLambdaInstance(-1078010097, true, app.albetro.ui9.ScreenBlocks(financeState, 19, vm)))
                }
                val titulos = view.titulos
                if (titulos != null) {
                    scope.item(content = composableLambdaInstance(-1623352265, true, ComposeContentLambda(titulos, view, action, 11)))
                }
                if (!view.payments.prontos.isEmpty()) {
                    scope.item(content = composableLambdaInstance(-1149701256, true, ScreenContentLambda2(view, financeState, vm, action, 23)))
                }
                val receber = view.receber
                if (receber != null) {
                    // The receivables card shows when any of the three counters is positive. For
                    // example, openCount 0, unparsableCount 0 and bankReceivedCount 2 still shows
                    // it.
                    if ((receber.openCount > 0 || receber.unparsableCount > 0) || receber.bankReceivedCount > 0) {
                        scope.item(content = composableLambdaInstance(961970984, true, ReceivablesContent(receber, action, 2)))
                    }
                }
                val aReconciliar = quaternary as Alarmes
                // The reconciliation card shows if any of its three lists has entries, and is
                // omitted only when all three are empty.
                if (!aReconciliar.verificaveis.isEmpty() || !aReconciliar.semAlcance.isEmpty() || !aReconciliar.naoConferidos.isEmpty()) {
                    scope.item(content = composableLambdaInstance(2108255639, true, BrivovexCardContentLambda(aReconciliar, action, 1)))
                }
                // A null historicCount counts as 0. With count 0 and historicCount null the
                // suggestions item is left out, while count 0 and historicCount 3 includes it.
                if (view.suggestions.count > 0 || (view.suggestions.historicCount ?: 0) > 0) {
                    scope.item(content = composableLambdaInstance(1071245238, true, FinanceTodayItemLambda(view, action, 1)))
                }
                // The closing items are always added, whatever the optional sections above
                // produced.
                scope.item(content = composableLambdaInstance(1258134707, true, DispatchScreenLambda(state as MutableState<Boolean>, 4)))
                scope.item(content = composableLambdaInstance(221124306, true, FinanceMenuLambda(1, action)))
                scope.item(content = composableLambdaInstance(-815886095, true, FinanceTodayItemLambda(view, action, 0)))
                return Unit
            }
            1 -> {
                val target = p1 as ChecklistPhotoTarget
                val context = primary as android.content.Context
                // Zero is PackageManager.PERMISSION_GRANTED, so this branch runs only when camera
                // access is already granted.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    // The capture file goes in the app cache directory. Its name is built from the
                    // current System.nanoTime() value plus the literal prefix and suffix passed
                    // here.
                    val file = File(context.getCacheDir(), com.google.protobuf.M1_2.h(System.nanoTime(), "checklist-", ".jpg"))
                    (quaternary as MutableState<String?>).value = ChecklistRules.pairKey(target.procedureId, target.step)
                    (quinary as MutableState<String?>).value = file.getAbsolutePath()
                    // The pair key and the absolute file path are stored before the camera
                    // launches, so the result callback can tell which procedure step the photo
                    // belongs to. The authority must match a FileProvider declared for this
                    // package, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    (tertiary as ActivityResultLauncher<Uri>).launch(uri)
                } else {
                    (state as MutableState<String?>).value = ChecklistRules.pairKey(target.procedureId, target.step)
                    (secondary as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
                }
                return Unit
            }
            7 -> {
                val scope = p1 as LazyListScope
                val viewModel = primary as TagsViewModel
                val tags = state as MutableState<Boolean>
                scope.item(content = composableLambdaInstance(-1864999189, true, SuporteContentLambda(viewModel, 2, tags)))
                val tagsState = quaternary as MutableState<TagsUiState>
                // The tags list is read once while the list is built. Each pass of this lambda
                // renders the snapshot present in the state at that moment.
                val list = (tagsState.value as TagsUiState).tags
                scope.items(list.size, ContactItemsLambda(ModelLabelMapper(29), 17, list), IndexedItemLambda(list, 27), composableLambdaInstance(-632812321, true, ListItemContentLambda(list, viewModel, tagsState, quinary as MutableState<String?>, secondary as MutableState<String?>, tertiary as MutableState<String?>)))
                scope.item(content = TagComposables.tagHint)
                return Unit
            }
            8 -> {
                val scope = p1 as LazyListScope
                val produto = secondary as BoomProduct
                scope.item(content = composableLambdaInstance(-1396758222, true, ProductStockItem(produto, 0)))
                scope.item(content = composableLambdaInstance(946428329, true, ProductStockItem(produto, 1)))
                scope.item(content = ComposableLambdas.searchLambda)
                // A non-null selection replaces the search results area with the selected-item
                // section. The results state is then not read at all.
                val selected = (state as MutableState<String?>).value
                if (selected != null) {
                    scope.item(content = composableLambdaInstance(-335912150, true, ScreenSectionContent(quaternary as MutableState<Boolean?>, state as MutableState<String?>, 18)))
                } else {
                    val results = (quinary as MutableState<List<*>?>).value
                    // Three cases for the results: null, empty, and non-empty each show a
                    // different item. So null and an empty list are deliberately kept apart.
                    if (results == null) {
                        scope.item(content = ComposableLambdas.iconLambdaCached)
                    } else if (results.isEmpty()) {
                        scope.item(content = ComposableLambdas.adjustLambda)
                    } else {
                        scope.item(content = composableLambdaInstance(1098060019, true, DispatchScreenLambda(quinary as MutableState<List<*>?>, 16)))
                    }
                }
                // Enums compare by identity here. Any door other than ABERTA tries to show a
                // denial message, and shows nothing when permissionDeniedMessage returns null.
                // Only ABERTA adds the action item.
                if ((primary as AdjustDoor) !== AdjustDoor.ABERTA) {
                    val mensagem = permissionDeniedMessage(AdjustmentSource.AJUSTE, primary as AdjustDoor)
                    if (mensagem != null) {
                        scope.item(content = composableLambdaInstance(-1774698067, true, StoreTextContent(mensagem, 9)))
                    }
                } else {
                    scope.item(content = composableLambdaInstance(1124399830, true, ActionSheetItems(tertiary as Function0<*>, 11)))
                }
                return Unit
            }
            0 -> {
                val scope = p1 as LazyListScope
                scope.item(content = composableLambdaInstance(-668564015, true, ScreenSlotRenderer(state as MutableState<CampaignIntelState>, 18)))
                scope.item(content = ChatState.introContent)
                scope.item(content = composableLambdaInstance(2069818265, true, ScreenSlotRenderer(state as MutableState<CampaignIntelState>, 19)))
                scope.item(content = composableLambdaInstance(-427698568, true, ScreenSectionContent(state as MutableState<CampaignIntelState>, quaternary as MutableState<Boolean?>, 3)))
                scope.item(content = composableLambdaInstance(1369751895, true, ScreenBlocks(primary as CampaignIntelViewModel, 18, state as MutableState<CampaignIntelState>)))
                scope.item(content = composableLambdaInstance(-1127764938, true, ScreenSlotRenderer(state as MutableState<CampaignIntelState>, 20)))
                scope.item(content = composableLambdaInstance(669685525, true, ScreenSlotRenderer(state as MutableState<CampaignIntelState>, 21)))
                // The campaign state and the show-all flag are read once here, so every queue
                // decision below uses the same snapshot.
                val campanhas = (state as MutableState<CampaignIntelState>).value
                val mostrarTodos = (quinary as MutableState<Boolean>).value
                val queue = campanhas.queue
                val loading = tertiary as Function1<*,*>
                val queueStatus = campanhas.queueStatus
                // The branches are checked in order. A null queue with any status other than
                // FALHOU shows two loading placeholders. FALHOU shows the failure item even if a
                // queue exists. By the third branch the queue is always non-null.
                if (queue == null && queueStatus != LoadState.FALHOU) {
                    scope.items(2, itemContent = ChatState.loadingItem)
                } else if (queueStatus == LoadState.FALHOU) {
                    scope.item(content = ChatState.failureContent)
                } else if (queue != null && !queue.isEmpty() || campanhas.campaigns.isEmpty()) {
                    if (queue != null && !queue.isEmpty()) {
                        // Unless show-all is set, at most five queued entries are rendered. A
                        // queue of 8 shows 5 rows, and the full list shows only once the flag is
                        // true.
                        val fila = if (mostrarTodos) queue else queue.take(5)
                        scope.items(fila.size, ItemKeyLambda(EntityKeyMapper(28), 28, fila), ListIndexProbe(fila, 20), composableLambdaInstance(-632812321, true, ListItemContent(fila, campanhas, primary as CampaignIntelViewModel, secondary as Function1<*,*>, loading, 0)))
                    } else {
                        scope.item(content = ChatState.emptyQueueContent)
                    }
                } else {
                    scope.item(content = composableLambdaInstance(384100784, true, ScreenSectionLambda(10, campanhas)))
                }
                val ads = (state as MutableState<CampaignIntelState>).value.queue
                // The toggle item depends on the full queue size, not on the flag. It appears for
                // any queue longer than five, both when collapsed and when expanded, and never
                // when the queue is null.
                if ((ads?.size ?: 0) > 5) {
                    scope.item(content = composableLambdaInstance(1750375958, true, ScreenSectionContent(quinary as MutableState<Boolean?>, state as MutableState<CampaignIntelState>, 5)))
                }
                scope.item(content = composableLambdaInstance(-1827831308, true, FinanceMenuLambda(0, loading)))
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val recarregar = (state as MutableState<WebhooksUiState>).value
                val erro = recarregar.error
                val viewModel = primary as WebhookViewModel
                // The error row uses a fixed key and appears only while the webhook state holds an
                // error. The header and list below are always added.
                if (erro != null) {
                    scope.item(key = "webhooks-releitura-falha", content = composableLambdaInstance(1376295653, true, SuporteContentLambda(erro, 8, viewModel)))
                }
                scope.item(content = composableLambdaInstance(-1469057019, true, DispatchScreenLambda(state as MutableState<WebhooksUiState>, 18)))
                val webhooks = (state as MutableState<WebhooksUiState>).value.webhooks
                // The webhook list is read again from the state. The three string states in the
                // last slots are handed to every row together, so all rows share them.
                scope.items(webhooks.size, ComposeStateLambda(KeySelectorFunction(25), 10, webhooks), IndexAccessor(webhooks, 13), composableLambdaInstance(-632812321, true, ListItemContentLambda(webhooks, viewModel, secondary as android.content.Context, quaternary as MutableState<String?>, quinary as MutableState<String?>, tertiary as MutableState<String?>, 2)))
                return Unit
            }
        }
    }
}
