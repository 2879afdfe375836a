/*
 * Builds the bodies of several Compose screens through one function object whose kind picks the
 * branch. Kind 0 fills accessibility semantics for an approval entry, and kind 4 assigns a member
 * to a conversation. The remaining kinds add items to a LazyListScope, or to a LazyGridScope for
 * kind 7. The untyped slots first, second and third are cast differently per branch, so each
 * creator must place the right objects in the right slots for its kind. A mismatch fails with
 * ClassCastException only when the lambda is invoked.
 */
package app.albetro.finance

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.viewModelScope
import app.albetro.banners.BannerContent
import app.albetro.cards.CardContent
import app.albetro.choices.ChoiceRowContent
import app.albetro.contenttypes.ContentTypeLambda
import app.albetro.entries.EntriesController
import app.albetro.entries.EntriesSelection
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.FaturaDoMarketplace
import app.albetro.feature.financeiro.ParcelasDoProvedor
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.ResumoDeRepasses
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.team.OrgMember
import app.albetro.feed.FeedActions
import app.albetro.feed.FeedErrorContent
import app.albetro.feed.FeedHeaderContent
import app.albetro.feed.FeedState
import app.albetro.inbox.AssignMemberTask
import app.albetro.inbox.ConversationViewModel
import app.albetro.keys.KeySelector
import app.albetro.listing.ListKeyLambda
import app.albetro.listing.ListingItemContent
import app.albetro.listrows.SelectableRowContent
import app.albetro.members.MemberRowContent
import app.albetro.recarga.IndexKeyLambda
import app.albetro.recarga.RecargaActions
import app.albetro.recarga.RecargaComposables
import app.albetro.recarga.RecargaState
import app.albetro.rows.RowContentType
import app.albetro.sections.SectionContent
import app.albetro.selectors.ItemLambdas
import app.albetro.team.TeamActions
import app.albetro.team.TeamComposables
import app.albetro.team.TeamErrorContent
import app.albetro.team.TeamState
import app.albetro.tiles.TileContent
import kotlinx.coroutines.launch

// One class serving several screen lambdas; [kind] selects which one runs.
class FeatureScreenLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Used for kind 5: the list goes to first, the selected String to second and the callback to
     * third. This swaps the order of its own parameters to match the casts in branch 5.
     */
    constructor(list: List<*>, onSelect: (Any?) -> Any?, selected: String) : this(list, selected, onSelect, 5)

    /**
     * Every branch returns Unit. p0 is the receiver or argument for the chosen kind and is cast
     * without checking.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                // first must be an ApprovalSection and third a ProntoParaAprovar; second is cast
                // to String only inside the interpolated text.
                val label = (first as ApprovalSection).title
                val entrada = third as ProntoParaAprovar
                // The bank-side amount wins when present. Example: with valorNoBancoCents null and
                // amountCents 1500, the value formatted is 1500.
                val valor = entrada.valorNoBancoCents ?: entrada.amountCents
                val valorF = FormatadorFinanceiro.formatarCentavos(valor)
                // The text joins the section title, the second string and the formatted value; a
                // title Boletos and second Luz give Boletos: Luz, then the value.
                t1.u_2.d(semantics, "$label: ${second as String}, $valorF")
                return Unit
            }
            // Grid feed in this order: an optional error tile, a header tile, then one tile per
            // feed item.
            7 -> {
                val p: LazyGridScope = p0 as LazyGridScope
                val feed: FeedState = first as FeedState
                val erro: String? = feed.error
                val actions: FeedActions = second as FeedActions
                // The error tile has a fixed key, so it keeps its identity while the error
                // persists; without an error nothing is added.
                if (erro != null) {
                    p.item(
                        key = "falha-do-feed", span = ItemLambdas(20),
                        content = K0.e_2(FeedErrorContent(erro, actions, 1), true, -1388443897)
                    )
                }
                p.item(
                    span = ItemLambdas(21),
                    content = K0.e_2(FeedHeaderContent(feed, actions, 3), true, 1666747217)
                )
                val keySelector = ItemLambdas(22)
                val list = feed.items
                // Keys come from IndexKeyLambda over the same list, and third must be the
                // MutableState that TileContent receives.
                p.items(
                    list.size, IndexKeyLambda(keySelector, 3, list), null, ContentTypeLambda(list, 10),
                    K0.e_2(TileContent(list, feed, actions, third as MutableState<*>, 16), true, 699646206)
                )
                return Unit
            }
            // Recarga list in this order: a reload error banner, two section items, the static
            // header, then either the rows or an empty-state section.
            6 -> {
                val p: LazyListScope = p0 as LazyListScope
                val state1: MutableState<RecargaState> = first as MutableState<RecargaState>
                val erro: String? = state1.value.reloadError
                if (erro != null) {
                    p.item(
                        key = "erro-da-recarga",
                        content = K0.e_2(BannerContent(erro, 8), true, -823114564)
                    )
                }
                p.item(content = K0.e_2(SectionContent(state1, 20), true, -1134212644))
                val cb: RecargaActions = second as RecargaActions
                p.item(content = K0.e_2(ScreenItemContent(cb, 13, state1), true, -709178669))
                p.item(content = RecargaComposables.header)
                // When nothing is visible, section variant 21 replaces the rows. The loading
                // footer and footer error sit only in the non-empty branch, so they are skipped
                // too.
                if (state1.value.visibleItems().isEmpty()) {
                    p.item(content = K0.e_2(SectionContent(state1, 21), true, -1105322505))
                } else {
                    val list = state1.value.visibleItems()
                    p.items(
                        list.size, IndexKeyLambda(ItemLambdas(16), 0, list), ContentTypeLambda(list, 7),
                        K0.e_2(SelectableRowContent(list, third as MutableState<*>, 14), true, -632812321)
                    )
                    // hasMore adds a loading footer after the rows; a footerError adds its own
                    // item after that, so both can show together.
                    if (state1.value.hasMore) {
                        p.item(content = RecargaComposables.loadingFooter)
                    }
                    val text: String? = state1.value.footerError
                    if (text != null) {
                        p.item(
                            content = K0.e_2(
                                ScreenItemContent(text, 14, cb),
                                true, 1747727456
                            )
                        )
                    }
                }
                return Unit
            }
            // One ChoiceRowContent row is added per list element, each receiving the same callback
            // and selected String.
            5 -> {
                val p: LazyListScope = p0 as LazyListScope
                val list: List<*> = first as List<*>
                val callback: (Any?) -> Any? = third as (Any?) -> Any?
                val text: String = second as String
                p.items(
                    list.size, ListKeyLambda(ItemLambdas(11), 27, list), ContentTypeLambda(list, 4),
                    K0.e_2(ChoiceRowContent(list, callback, text, 24), true, -632812321)
                )
                return Unit
            }
            // Here p0 is the picked inbox member, not a scope. The state in third is reset to null
            // before the assignment starts.
            4 -> {
                val member: app.albetro.feature.inbox.OrgMember = p0 as app.albetro.feature.inbox.OrgMember
                val state: MutableState<Any?> = third as MutableState<Any?>
                state.value = null
                val conv: ServerConversation = second as ServerConversation
                val vm: ConversationViewModel = first as ConversationViewModel
                // The coroutine runs in viewModelScope, so invoke returns before the assignment
                // finishes, and the work is cancelled if the view model is cleared.
                vm.viewModelScope.launch(block = AssignMemberTask(vm, conv.id, member, null))
                return Unit
            }
            // Team screen: a teams section, an invites section, then members, each shown only
            // under its own condition.
            3 -> {
                val p: LazyListScope = p0 as LazyListScope
                val state: MutableState<TeamState> = first as MutableState<TeamState>
                if (state.value.teams.isNotEmpty()) {
                    val membros: List<OrgMember> = state.value.members
                    // Counts members per teamId, dropping members without a team; teamIds 1, 1, 2
                    // and null give {1=2, 2=1}, which MemberRowContent receives with the teams.
                    val contagem: Map<Long, Int> = membros.mapNotNull { it.teamId }.groupingBy { it }.eachCount()
                    p.item(content = K0.e_2(SectionContent(state, 18), true, -1251346233))
                    val membros2 = state.value.teams
                    p.items(
                        membros2.size, ListKeyLambda(ItemLambdas(7), 25, membros2), ContentTypeLambda(membros2, 2),
                        K0.e_2(MemberRowContent(11, contagem, membros2), true, -632812321)
                    )
                }
                val semConvites: Boolean = state.value.invites.isEmpty()
                val actions: TeamActions = second as TeamActions
                // Invites appear when there is at least one invite or an invites error, so an
                // error with zero invites still shows the section and its error row.
                if (!semConvites || state.value.invitesError != null) {
                    p.item(content = K0.e_2(SectionContent(state, 19), true, 1964725246))
                    val erroConvites: String? = state.value.invitesError
                    if (erroConvites != null) {
                        p.item(
                            key = "invites-falha",
                            content = K0.e_2(TeamErrorContent(erroConvites, actions, 0), true, -618684706)
                        )
                    }
                    val invites = state.value.invites
                    p.items(
                        invites.size, ListKeyLambda(ItemLambdas(8), 26, invites), ContentTypeLambda(invites, 3),
                        K0.e_2(MemberRowContent(12, actions, invites), true, -632812321)
                    )
                }
                val erroMembros: String? = state.value.membersError
                // With a members error and no members loaded, only the static header and the error
                // row show; the member section and list are skipped.
                if (erroMembros != null && state.value.members.isEmpty()) {
                    p.item(content = TeamComposables.membersHeader)
                    p.item(
                        key = "members-falha",
                        content = K0.e_2(TeamErrorContent(erroMembros, actions, 1), true, 589654710)
                    )
                } else {
                    // With members present, the error shows as variant 2 above the list. The key
                    // members-falha is reused, but the two uses are in exclusive branches.
                    if (erroMembros != null) {
                        p.item(
                            key = "members-falha",
                            content = K0.e_2(
                                TeamErrorContent(erroMembros, actions, 2), true, -448461085
                            )
                        )
                    }
                    p.item(content = K0.e_2(SectionContent(state, 17), true, -1504397432))
                    // An empty visibleMembers() shows the noMembers item instead of rows.
                    if (state.value.visibleMembers().isEmpty()) {
                        p.item(content = TeamComposables.noMembers)
                    } else {
                        val lista = state.value.visibleMembers()
                        p.items(
                            lista.size, ListKeyLambda(ItemLambdas(9), 24, lista), ContentTypeLambda(lista, 1),
                            K0.e_2(
                                SelectableRowContent(
                                    lista, third as MutableState<*>,
                                    13
                                ), true, -632812321
                            )
                        )
                    }
                }
                return Unit
            }
            // Repasses in this order: error banner, summary, empty placeholder, one item per
            // provider, wallet, then billing.
            2 -> {
                val p: LazyListScope = p0 as LazyListScope
                // Unlike the other list kinds, state comes from second and the actions from third,
                // while first holds the report.
                val state: MutableState<RepassesState> = second as MutableState<RepassesState>
                val erro: String? = state.value.error
                val setMemo: RepassesActions = third as RepassesActions
                if (erro != null) {
                    p.item(
                        content = K0.e_2(
                            ScreenItemContent(erro, 8, setMemo),
                            true, -650007654
                        )
                    )
                }
                val report: ResumoDeRepasses = first as ResumoDeRepasses
                p.item(content = K0.e_2(RepassesSummaryContent(3, report), true, -876422534))
                val fatura: FaturaDoMarketplace? = report.billing
                // The placeholder appears only when billing has no periods, settlements are null
                // or empty, and wallet is null; any one of them present hides it.
                if (fatura?.periods.isNullOrEmpty() && report.settlements.isNullOrEmpty() && report.wallet == null) {
                    p.item(content = FinanceComposables.emptyRepasses)
                }
                // Each provider is keyed p:<provider>, so a provider may appear only once, since a
                // lazy list rejects duplicate keys.
                for (provedor: ParcelasDoProvedor in report.settlements.orEmpty()) {
                    p.item(
                        key = "p:${provedor.provider}",
                        content = K0.e_2(ListingItemContent(provedor, setMemo, state, 17), true, -1265989076)
                    )
                }
                val wallet: ContaDoAdquirente? = report.wallet
                if (wallet != null) {
                    p.item(
                        key = "wallet",
                        content = K0.e_2(WalletContent(wallet, 2), true, -738358108)
                    )
                }
                val fatura2: FaturaDoMarketplace? = report.billing
                if (fatura2 != null) {
                    // Billing with an empty periods list is dropped, matching the empty check
                    // above, so billing is listed only when it has at least one period.
                    val faturaResult: FaturaDoMarketplace? = if (fatura2.periods.isEmpty()) null else fatura2
                    if (faturaResult != null) {
                        p.item(
                            key = "billing",
                            content = K0.e_2(BillingContent(faturaResult, 1), true, 1568153554)
                        )
                    }
                }
                return Unit
            }
            // Saved-items list in this order: top section, optional error, a second section, empty
            // placeholder, cards, and a footer.
            1 -> {
                val p: LazyListScope = p0 as LazyListScope
                val saveCallback: ListScreenActions = second as ListScreenActions
                val state: MutableState<ListScreenState> = third as MutableState<ListScreenState>
                p.item(content = K0.e_2(ListScreenSection(saveCallback, state, 0), true, -570861414))
                val request: String? = state.value.errorMessage
                if (request != null) {
                    p.item(content = K0.e_2(ScreenItemContent(request, 6, saveCallback), true, -2029493830))
                }
                p.item(content = K0.e_2(SectionContent(state, 12), true, 1538663363))
                val saved: List<*> = first as List<*>
                // The placeholder is added here, but items() still runs afterwards; with size 0 it
                // adds nothing.
                if (saved.isEmpty()) {
                    p.item(content = FinanceComposables.emptyList)
                }
                val keySelector = KeySelector(13)
                val tamanho: Int = saved.size
                p.items(
                    tamanho, ListKeyLambda(keySelector, 21, saved), RowContentType(saved, 27),
                    K0.e_2(CardContent(saved, 14), true, -632812321)
                )
                // Footer section variant 1 appears while more items load or after loading more has
                // failed.
                if (state.value.loadingMore || state.value.loadMoreError != null) {
                    p.item(content = K0.e_2(ListScreenSection(saveCallback, state, 1), true, 1584053768))
                }
                return Unit
            }
            else -> {
                // Any kind not matched above, such as 8 or -1, builds the entries list, with
                // second as EntriesController and third as EntriesSelection.
                val p: LazyListScope = p0 as LazyListScope
                val relations: List<*> = first as List<*>
                val selection = third as EntriesSelection
                val controller = second as EntriesController
                p.items(
                    relations.size, IndexKeyLambda(ItemLambdas(25), 17, relations), ContentTypeLambda(relations, 13),
                    K0.e_2(ChoiceRowContent(relations, controller, selection, 26), true, -632812321)
                )
                return Unit
            }
        }
    }
}
