/*
 * Implements a single one-argument function whose behaviour depends on `variant`: most branches
 * take a list-building scope and emit sections and rows for contacts, teams, an Instagram feed,
 * visitors, wave picks, stock movements, rereading rules or templates. The remaining branches
 * handle a player seek, a webhook form submit, a selection change and a rule update. The three
 * untyped fields `state`, `callback` and `extra` mean something different in each branch and are
 * cast there, so the caller must supply the types that branch expects or the cast throws
 * `ClassCastException`. Every branch returns `Unit`.
 */
package app.chat.ui

import actions.ListItemContent
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.obrarel.ObraRelRule
import app.albetro.feature.obrarel.ObraRelRuleBody
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.posto.IndexedItemLambda
import app.albetro.ui2.WmsItemContent
import app.contacts.ContactItemsLambda
import app.errors.ErrorBanner
import app.albetro.ui3.FeatureItemRenderer
import app.grid.GridItemContent
import app.integration.CreateWebhookCoroutine
import app.integration.SaveWebhookCoroutine
import app.integration.WebhookViewModel
import app.inventory.MovementsContent
import app.inventory.MovementsFooter
import app.inventory.MovementsUiState
import app.inventory.MovementsViewModel2
import app.inventory.ToolbarLambdas
import app.obrarel.ui.ObraRelUiState
import app.obrarel.ui.ObraRelViewModel
import app.obrarel.ui.UpdateRuleCoroutine
import app.scaffold.TeamRolesScaffold
import app.schedule.ui.FeedErrorItem
import app.schedule.ui.HeaderItem
import app.schedule.ui.InstagramUiState
import app.schedule.ui.InstagramViewModel
import app.sections.ListSectionContent
import app.shared.ItemContentLambda
import app.visitors.VisitorsComposables
import app.visitors.VisitorsUiState
import app.visitors.VisitorsViewModel
import app.evreza.TemplateKeySelector
import evreza.EvreZaUiState
import app.selratia.ComposeStateLambda
import app.selratia.WavePickViewModel
import app.selratia.SelraTiaUiState
import team.members.ui.TeamComposables
import team.members.ui.TeamErrorItem
import team.members.ui.TeamRolesViewModel
import team.members.ui.TeamUiState

/**
 * Holds the three per-variant payloads and the branch selector; all four are fixed at
 * construction, so one instance always runs the same branch.
 */
class ContentLambda(
    val state: Any?,
    val callback: Any?,
    val extra: Any?,
    val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes `callback` before `state` and a typed `MutableState` for `extra`, then delegates with
     * the first two swapped back into primary order; mixing up the two constructors silently swaps
     * the roles of state and callback.
     */
    constructor(
        callback: Any?,
        state: Any?,
        extra: MutableState<*>,
        variant: Int,
    ) : this(state, callback, extra as Any?, variant)

    /**
     * Any `variant` outside 0 to 10, including negative values, falls through to the template list
     * in the `else` branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val items = p1 as h0.f_2
                val list = state as List<*>
                // Builds one row per list entry, with the key, index and content lambdas all
                // reading the same list; `extra` must be a `String` here and `callback` a
                // one-argument function.
                items.o(list.size, ContactItemsLambda(KeySelectorFunction(1), 18, list), IndexedItemLambda(list, 28), K0.e_2(ListItemContent(list, callback as Function1<Any?, Any?>, extra as String, 24), true, -632812321))
                return Unit
            }
            1 -> {
                val scope = p1 as h0.f_2
                val teamState = state as MutableState<TeamUiState>
                // The teams section, with its header and rows, is emitted only when at least one
                // team exists; the member count map is built only in that case.
                if (teamState.value.teams.isNotEmpty()) {
                    // Quantidade de membros por equipa
                    val teamMap = teamState.value.members.mapNotNull { it.teamId }.groupingBy { it }.eachCount()
                    h0.f_2.n(scope, null, K0.e_2(TeamRolesScaffold(teamState, 11), true, -1251346233), 3)
                    val items = teamState.value.teams
                    val keyProducer = KeySelectorFunction(6)
                    scope.o(items.size, ContactItemsLambda(keyProducer, 22, items), IndexAccessor(items, 2), K0.e_2(WmsItemContent(items, teamMap, 7), true, -632812321))
                }
                // The view model is cast outside the teams block because the invite and member
                // error rows below need it even when there are no teams.
                val viewModel = callback as TeamRolesViewModel
                // Convites pendentes: seção só renderizada se houver convites ou erro.
                if (teamState.value.pendingInvites.isNotEmpty() || teamState.value.invitesError != null) {
                    h0.f_2.n(scope, null, K0.e_2(TeamRolesScaffold(teamState, 12), true, 1964725246), 3)
                    val invitesError = teamState.value.invitesError
                    if (invitesError != null) {
                        val v = TeamErrorItem(invitesError, viewModel, 0)
                        h0.f_2.n(scope, "invites-falha", K0.e_2(v, true, -618684706), 2)
                    }
                    val items3 = teamState.value.pendingInvites
                    val keyProducer3 = KeySelectorFunction(7)
                    // Invite rows receive the view model rather than a count map, so each row can
                    // act on its invite.
                    scope.o(items3.size, ContactItemsLambda(keyProducer3, 23, items3), IndexAccessor(items3, 3), K0.e_2(WmsItemContent(items3, viewModel, 8), true, -632812321))
                }
                // Membros: com erro e sem dados mostra só o erro; com erro e dados mostra o erro acima da lista.
                val membersError = teamState.value.membersError
                if (membersError != null && teamState.value.members.isEmpty()) {
                    h0.f_2.n(scope, null, TeamComposables.membersHeader, 3)
                    val v = TeamErrorItem(membersError, viewModel, 1)
                    h0.f_2.n(scope, "members-falha", K0.e_2(v, true, 589654710), 2)
                } else {
                    // This branch is reached with an error only when members already exist, so
                    // stale data stays visible below the error row.
                    if (membersError != null) {
                        val v = TeamErrorItem(membersError, viewModel, 2)
                        h0.f_2.n(scope, "members-falha", K0.e_2(v, true, -448461085), 2)
                    }
                    h0.f_2.n(scope, null, K0.e_2(TeamRolesScaffold(teamState, 10), true, -1504397432), 3)
                    // The empty placeholder depends on the filtered result, not on the raw list,
                    // so it also shows when members exist but none pass `filterMembers()`.
                    if (teamState.value.filterMembers().isEmpty()) {
                        h0.f_2.n(scope, null, TeamComposables.emptyMembers, 3)
                    } else {
                        val items2 = teamState.value.filterMembers()
                        val keyProducer2 = KeySelectorFunction(8)
                        scope.o(items2.size, ContactItemsLambda(keyProducer2, 21, items2), IndexAccessor(items2, 1), K0.e_2(FeatureItemRenderer(items2, extra as MutableState<*>, 13), true, -632812321))
                    }
                }
                return Unit
            }
            2 -> {
                // This branch casts its argument to a different scope type from the other list
                // branches and passes an extra key lambda to each single entry.
                val scope = p1 as i0.j_2
                val uiState = state as InstagramUiState
                val viewModel = callback as InstagramViewModel
                val feedError = uiState.feedError
                if (feedError != null) {
                    // The feed error entry, keyed "falha-do-feed", is emitted before the header,
                    // so it appears above the posts grid.
                    i0.j_2.n(scope, "falha-do-feed", KeySelectorFunction(12), K0.e_2(FeedErrorItem(feedError, viewModel, 1), true, -1388443897), 4)
                }
                i0.j_2.n(scope, null, KeySelectorFunction(13), K0.e_2(HeaderItem(uiState, viewModel, 3), true, 1666747217), 5)
                val keyProducer = KeySelectorFunction(14)
                val posts = uiState.posts
                // Each grid cell receives the whole ui state and the view model besides the posts
                // list, plus `extra` as a `MutableState`.
                scope.o(posts.size, ContactItemsLambda(keyProducer, 26, posts), IndexAccessor(posts, 6), K0.e_2(GridItemContent(posts, uiState, viewModel, extra as MutableState<*>, 18), true, 699646206))
                return Unit
            }
            3 -> {
                val scope = p1 as h0.f_2
                val visitorsState = state as MutableState<VisitorsUiState>
                val error = visitorsState.value.error
                if (error != null) {
                    val v = ErrorBanner(error, 8)
                    // The reload error banner is emitted first, so it precedes the header rows.
                    scope.let { h0.f_2.n(it, "erro-da-recarga", K0.e_2(v, true, -823114564), 2) }
                }
                h0.f_2.n(scope, null, K0.e_2(TeamRolesScaffold(visitorsState, 13), true, -1134212644), 3)
                val viewModel = callback as VisitorsViewModel
                h0.f_2.n(scope, null, K0.e_2(ItemContentLambda(viewModel, 4, visitorsState), true, -709178669), 3)
                h0.f_2.n(scope, null, VisitorsComposables.fixedRow, 3)
                // The load-more indicator and the load-more error are checked only inside the
                // non-empty branch, so an empty result never shows them.
                if (visitorsState.value.visibleItems().isEmpty()) {
                    h0.f_2.n(scope, null, K0.e_2(TeamRolesScaffold(visitorsState, 14), true, -1105322505), 3)
                } else {
                    val items = visitorsState.value.visibleItems()
                    val keyProducer = KeySelectorFunction(16)
                    scope.o(items.size, ContactItemsLambda(keyProducer, 28, items), IndexAccessor(items, 8), K0.e_2(FeatureItemRenderer(items, extra as MutableState<*>, 14), true, -632812321))
                    if (visitorsState.value.loadingMore) {
                        h0.f_2.n(scope, null, VisitorsComposables.loadMoreIndicator, 3)
                    }
                    val loadMoreError = visitorsState.value.loadMoreError
                    if (loadMoreError != null) {
                        h0.f_2.n(scope, null, K0.e_2(ItemContentLambda(loadMoreError, 5, viewModel), true, 1747727456), 3)
                    }
                }
                return Unit
            }
            4 -> {
                val scope = p1 as h0.f_2
                val items = KeySelectorFunction(18)
                val list = state as List<*>
                scope.o(list.size, ComposeStateLambda(items, 0, list), IndexAccessor(list, 10), K0.e_2(ListItemContent(list, callback as WavePickViewModel, extra as SelraTiaUiState, 26), true, -632812321))
                return Unit
            }
            5 -> {
                // Here `p1` is a fraction that is scaled by the duration held in `state` into a
                // position, which is written to `callback` and then used to seek the player in
                // `extra`.
                val playerHolder = extra as MediaPlayer
                val fraction = p1 as Float
                val duration = state as MutableState<*>
                // A duration of zero or less skips the whole update, so neither the position nor
                // the player changes.
                if ((duration.value as Number).toInt() > 0) {
                    // The product is a float truncated toward zero; for example, fraction 0.25
                    // with duration 200000 gives 50000.
                    val position = (fraction * (duration.value as Number).toInt()).toInt()
                    (callback as MutableState<Any?>).value = position
                    // The position state is set before the seek, so the UI moves even when
                    // `seekTo` throws; `runCatching` discards that exception.
                    runCatching { playerHolder.seekTo(position) }
                }
                return Unit
            }
            6 -> {
                val scope = p1 as h0.f_2
                val vm = callback as MovementsViewModel2
                val st = extra as MutableState<MovementsUiState>
                val list = state as List<*>
                // The content section is always emitted first, before any error row or filtered
                // list.
                h0.f_2.n(scope, null, K0.e_2(MovementsContent(vm, list, st), true, 1346445590), 3)

                val error = st.value.error
                if (error != null) {
                    val items = ItemContentLambda(error, 7, vm)
                    h0.f_2.n(scope, null, K0.e_2(items, true, -921486346), 3)
                }

                // Filtra os movimentos pelo termo de busca (produto, SKU, motivo, notas ou id do produto).
                val value = st.value
                // A null movements list is treated as empty, which leads to the empty placeholder
                // below.
                var movements: List<StockMovement> = value.movements ?: emptyList()
                // The term is trimmed and lowercased, so "  SKU-1 " becomes "sku-1"; a blank term
                // skips filtering entirely.
                val termo = value.searchTerm.trim().lowercase()
                if (termo.isNotEmpty()) {
                    // Null fields are dropped and the product id is compared as text, so the term
                    // "12" matches product id 312, and any one field matching keeps the movement.
                    movements = movements.filter { movement ->
                        listOfNotNull(movement.productName, movement.sku, movement.reason, movement.notes, movement.productId?.toString())
                            .any { it.lowercase().contains(termo) }
                    }
                }
                if (movements.isEmpty()) {
                    h0.f_2.n(scope, null, ToolbarLambdas.emptyMovements, 3)
                } else {
                    h0.f_2.n(scope, null, K0.e_2(ListSectionContent(movements, 23), true, -1597109062), 3)
                }

                // A load-more error takes precedence: footer 0 is shown for the error, footer 1
                // only when there is no error and `maxCursor` is non-null, and neither when both
                // are null.
                if (st.value.loadMoreError != null) {
                    val v = MovementsFooter(vm, st, 0)
                    h0.f_2.n(scope, null, K0.e_2(v, true, 1525826309), 3)
                } else {
                    if (st.value.maxCursor != null) {
                        val v = MovementsFooter(vm, st, 1)
                        h0.f_2.n(scope, null, K0.e_2(v, true, 1336440174), 3)
                    }
                }

                return Unit
            }
            7 -> {
                // Cria um webhook novo ou atualiza o que está em edição com os dados do formulário.
                val body = p1 as CreateIncomingWebhookBody
                // A null value in `callback` means no webhook is being edited, so the form body
                // creates one; otherwise it updates the webhook with that id.
                val existing = (callback as MutableState<IncomingWebhook?>).value
                val vm = state as WebhookViewModel
                if (existing == null) {
                    B7.H_2.v(vm.viewModelScope, null, null, CreateWebhookCoroutine(vm, body, null), 3)
                } else {
                    // Each form field is copied by name from the create body into the update body.
                    val patch = UpdateIncomingWebhookBody(name = body.name, description = body.description, sourceType = body.sourceType, sourceName = body.sourceName, useAiMapping = body.useAiMapping, autoCreateContact = body.autoCreateContact, autoCreateDeal = body.autoCreateDeal, defaultPipelineId = body.defaultPipelineId, defaultColumnId = body.defaultColumnId, valueMultiplier = body.valueMultiplier, phonePrefix = body.phonePrefix, defaultSource = body.defaultSource, autoTags = body.autoTags, null)
                    // After either branch the flag in `extra` is set to false; this line only
                    // hands the coroutine to `B7.H_2.v`, so the flag does not depend on the
                    // request's outcome.
                    B7.H_2.v(vm.viewModelScope, null, null, SaveWebhookCoroutine(vm, existing.id, patch, null), 3)
                }
                (extra as MutableState<Boolean>).value = false
                return Unit
            }
            8 -> {
                // The new selection is always stored and `extra` is cleared. The callback runs
                // only for a non-null selection, so clearing the selection does not notify it.
                val selected = p1 as Int?
                (state as MutableState<Int?>).value = selected
                (extra as MutableState<Any?>).value = null
                if (selected != null) {
                    (callback as Function1<Any?, Any?>).invoke(selected)
                }
                return Unit
            }
            9 -> {
                val scope = p1 as h0.f_2
                val ruleState = state as MutableState<ObraRelUiState>
                val error = ruleState.value.error
                val vm1 = callback as ObraRelViewModel
                if (error != null) {
                    val v = ItemContentLambda(error, 9, vm1)
                    // The error row uses the fixed key "regras-releitura-falha" and comes before
                    // the rule rows.
                    h0.f_2.n(scope, "regras-releitura-falha", K0.e_2(v, true, 1347455521), 2)
                }
                val rules = ruleState.value.rules
                val keyProducer = KeySelectorFunction(28)
                // Rule rows get the view model and `extra`, a `MutableState`, along with the rules
                // list.
                scope.o(rules.size, ComposeStateLambda(keyProducer, 14, rules), IndexAccessor(rules, 14), K0.e_2(ListItemContent(rules, vm1, extra as MutableState<*>, 27), true, -632812321))
                return Unit
            }
            10 -> {
                val res = p1 as ObraRelRuleBody
                val lead = callback as ObraRelRule
                val vm = state as ObraRelViewModel
                // The update uses the id of the rule in `callback` with the submitted body.
                // `extra` is cleared right after this call, whether the update succeeds or fails.
                B7.H_2.v(vm.viewModelScope, null, null, UpdateRuleCoroutine(vm, lead.id, res, null), 3)
                (extra as MutableState<Any?>).value = null
                return Unit
            }
            else -> {
                val scope = p1 as h0.f_2
                val st = state as EvreZaUiState
                // The query is trimmed and lowercased; an empty query shows every template
                // unfiltered.
                val query = st.searchQuery.trim().lowercase()
                // Busca por nome, prévia do corpo ou categoria do template.
                val filtered: List<WaTemplate> = if (query.isEmpty()) {
                    st.templates
                } else st.templates.filter { tpl ->
                    tpl.name.lowercase().contains(query)
                        || (tpl.bodyPreview?.lowercase()?.contains(query) ?: false)
                        || tpl.category.lowercase().contains(query)
                }
                // Rows are built from the filtered list, so keys, indices and content stay aligned
                // with what is displayed.
                scope.o(filtered.size, ComposeStateLambda(TemplateKeySelector(0), 15, filtered), IndexAccessor(filtered, 15), K0.e_2(ListItemContent(filtered, callback as Function1<Any?, Any?>, extra as Function1<Any?, Any?>, 28), true, -632812321))
                return Unit
            }
        }
    }
}
