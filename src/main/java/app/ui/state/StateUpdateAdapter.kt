/*
 * Routes one-argument callbacks to state updates on several view models, picking the branch by
 * caseIndex and casting the stored receiver to the view model that branch expects. Most branches
 * replace the receiver's state value with a copy that has one field changed. Some branches also
 * cancel a held job and launch a new coroutine in viewModelScope, so only the most recent launch
 * stays alive. The caseIndex must match both the receiver's type and the input's type, or the
 * casts throw.
 */
package app.ui.state

import actions.IndexedUpdater
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.contacts.memory.ClearSearchAction
import app.contacts.memory.ContactsViewModel
import app.albetro.aprovacao.DeviceViewModel
import app.albetro.aprovacao.MfaViewModel
import app.albetro.posto.CarregarListaComEspera
import app.albetro.posto.DelayAction
import app.albetro.posto.IdentificarPorFoto
import app.albetro.posto.PostoViewModel
import app.albetro.posto.RequisicaoHelpers
import app.albetro.ui7.ProspectingViewModel
import app.albetro.ui8.ReceivingListViewModel
import app.ponto.SettingsActionFunction
import compras.ComprasTab
import compras.ComprasViewModel
import compras.DelayedPageReset
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several view models; [caseIndex] selects which
 * receiver callback a single-argument invocation is routed to.
 */
class StateUpdateAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : i_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * The input's type depends on the branch. Case 1 takes a ProposalStatusFilter, case 24 a
     * ByteArray, case 28 a ComprasTab, and all other cases a String. A null input fails the
     * non-null cast.
     */
    override fun invoke(input: Any?): Any? {
        // Any caseIndex outside 0..28, negative values included, falls through to the
        // ContactsViewModel branch. For example, both 29 and -1 update the contacts query.
        when (caseIndex) {
            // The query is written to state before the old loadJob is cancelled. The new job is
            // stored so the next call can cancel it. If "a" and then "ab" arrive quickly, the job
            // launched for "a" is cancelled and only the one for "ab" keeps running.
            0 -> { val s = input as String; val receiver = this.receiver as ProposalsViewModel; receiver.uiState.value = receiver.uiState.value.copy(query = s); receiver.loadJob?.cancel(); receiver.loadJob = receiver.viewModelScope.launch(block = DismissAfterDelayJob(receiver, null)) }
            1 -> { val s = input as ProposalStatusFilter; val receiver = this.receiver as ProposalsViewModel; receiver.uiState.value = receiver.uiState.value.copy(statusFilter = s) }
            // Cases 2 through 16, except 10, each copy exactly one ProspectingViewModel field from
            // the input.
            2 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(cnpjInput = s) }
            3 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniCompany = s) }
            4 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniSort = s) }
            5 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniStatus = s) }
            6 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniCnpj = s) }
            7 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniRisk = s) }
            8 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniNote = s) }
            9 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniOwner = s) }
            // Unlike its neighbours, this case delegates to setQuery instead of writing state
            // directly.
            10 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.setQuery(s) }
            11 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniPeriod = s) }
            12 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniError = s) }
            13 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniErrorDetail = s) }
            14 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniQuery = s) }
            15 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniFilter = s) }
            16 -> { val s = input as String; val receiver = this.receiver as ProspectingViewModel; receiver.state.value = receiver.state.value.copy(uniSegmentQuery = s) }
            17 -> { val s = input as String; val receiver = this.receiver as ChatViewModel; receiver.state.value = receiver.state.value.copy(draftMessage = s) }
            // The equality guard skips the reload when the same filter is chosen again. Selecting
            // one status twice in a row reloads only once.
            18 -> { val s = input as String; val receiver = this.receiver as ReceivingListViewModel; if (s != receiver.state.value.statusFilter) { receiver.state.value = receiver.state.value.copy(statusFilter = s); receiver.reload() } }
            // State gets the untrimmed text, but the loader gets the trimmed copy. The previous
            // request is cancelled before the length check, so a short term never leaves an older
            // load running. For example, " a " trims to "a", which has length 1, so no load is
            // launched and DelayAction(26) is applied instead.
            19 -> { val s = input as String; val receiver = this.receiver as PostoViewModel; receiver.atualizarEstado(SettingsActionFunction(s, 14)); receiver.carregarRequisicao?.cancel(); val s1 = s.trim(); if (s1.length < 2) { receiver.atualizarEstado(DelayAction(26)) } else { receiver.carregarRequisicao = receiver.viewModelScope.launch(block = CarregarListaComEspera(receiver, s1, null)) } }
            // Cases 20 to 22 pass the raw string on unchanged and differ only in the second
            // SettingsActionFunction argument.
            20 -> { val s = input as String; val receiver = this.receiver as PostoViewModel; receiver.atualizarEstado(SettingsActionFunction(s, 12)) }
            21 -> { val s = input as String; val receiver = this.receiver as PostoViewModel; receiver.atualizarEstado(SettingsActionFunction(s, 11)) }
            22 -> { val s = input as String; val receiver = this.receiver as PostoViewModel; receiver.atualizarEstado(SettingsActionFunction(s, 10)) }
            // The old term is read and trimmed before atualizarEstado runs, because afterwards it
            // would equal the new input. The search starts only when the trimmed terms differ.
            // Going from "abc" to "abc " triggers no search.
            23 -> { val s = input as String; val receiver = this.receiver as PostoViewModel; val statusAbertos = RequisicaoHelpers.statusAbertos; val s1 = RequisicaoHelpers.trimSearchTerm(receiver.estado.value.term); receiver.atualizarEstado(SettingsActionFunction(s, 13)); if (RequisicaoHelpers.trimSearchTerm(s) != s1) { receiver.buscarPostoDaTela(300) } }
            // Photo identification only starts when a target is set and no upload is in progress.
            24 -> { val bs = input as ByteArray; val receiver = this.receiver as PostoViewModel; val updater = receiver.estado; val value = updater.value; val n = value.photoFor ?: return Unit; val intValue = n; if (value.uploadingPhotoFrom != null) return Unit; receiver.atualizarEstado(IndexedUpdater(intValue, 9)); receiver.viewModelScope.launch(block = IdentificarPorFoto(bs, receiver, intValue, null)) }
            // The copy clears erro in the same step that sets mensagemErro, so observers never see
            // both at once.
            25 -> { val s = input as String; val receiver = this.receiver as DeviceViewModel; receiver.state.value = receiver.state.value.copy(erro = null, mensagemErro = s) }
            // Editing the password also clears any earlier error.
            26 -> { val s = input as String; val receiver = this.receiver as MfaViewModel; receiver.uiState.value = receiver.uiState.value.copy(password = s, error = null) }
            // This uses the same cancel-then-relaunch pattern as case 0, keeping the job so later
            // queries can cancel a pending DelayedPageReset.
            27 -> { val s = input as String; val receiver = this.receiver as ComprasViewModel; receiver.state.value = receiver.state.value.copy(query = s); receiver.job?.cancel(); receiver.job = receiver.viewModelScope.launch(block = DelayedPageReset(receiver, null)) }
            // Choosing the current subTab again is a no-op. Otherwise the state is updated first,
            // then applyFilter runs with the new tab.
            28 -> { val o = input as ComprasTab; val receiver = this.receiver as ComprasViewModel; if (o != receiver.state.value.subTab) { receiver.state.value = receiver.state.value.copy(subTab = o); receiver.applyFilter(o) } }
            else -> { val s = input as String; val receiver = this.receiver as ContactsViewModel; receiver.stateHolder.value = receiver.stateHolder.value.copy(query = s); receiver.debounceJob?.cancel(); receiver.debounceJob = receiver.viewModelScope.launch(block = ClearSearchAction(receiver, null)) }
        }
        // Every branch that does not throw ends here or returns Unit early, so callers always get
        // Unit.
        return Unit
    }
}
