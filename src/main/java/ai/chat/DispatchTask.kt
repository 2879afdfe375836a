/*
 * Runs one of several UI actions, chosen by kind, behind a single no-argument callable that always
 * returns Unit. Each secondary constructor fixes kind and fills the untyped target and state
 * slots. invoke() casts those slots back to the types its branch expects. Branches cover selecting
 * a prompt option, removing a list option, opening a proposal item, rejecting a proposal, sending
 * a chat message, cancelling a dispatch job and saving team roles.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.approval.CycleCountScreenCallback
import app.albetro.core.net.AuthUser
import app.albetro.feature.chat.SendMessageRequest
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.proposals.ProposalItemPayload
import app.albetro.feature.proposals.ProposalStatusBody
import app.chat.media.ChatViewModel
import app.chat.media.cacheMessageText
import app.dispatch.CancelManifestJob
import app.dispatch.DispatchViewModel
import app.tags.OrgPermissionsLambda
import profile.EntityIdExtractor
import app.ui.state.ProposalsViewModel
import storefront.UiActionHandler
import team.members.ui.SaveAllCoroutine
import team.members.ui.TeamRolesViewModel
import kotlinx.coroutines.launch
import messages.MessageListUtils

/**
 * NAME_SHADOWING is suppressed because branches rebind stateA and stateB as typed locals. A
 * constructor argument that does not match its kind's casts fails with ClassCastException when
 * invoked, not when built.
 */
@Suppress("NAME_SHADOWING")
internal class DispatchTask(
    private val kind: Int,
    private val position: Int,
    private val target: Any?,
    private val stateA: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
) : () -> Any? {
    /**
     * Kind 3 (reject proposal): position is passed on as the offer id.
     */
    constructor(position: Int, stateA: MutableState<Any?>, stateC: MutableState<Any?>, target: ProposalsViewModel, stateB: (Throwable) -> Any?) : this(3, position, target, stateA, stateB, stateC)
    /**
     * The only constructor that leaves kind to the caller; branches 0 and 2 both read all three
     * states as MutableState.
     */
    constructor(position: Int, target: Any?, stateA: MutableState<Any?>, stateC: MutableState<Any?>, stateB: MutableState<Any?>, kind: Int) : this(kind, position, target, stateA, stateB, stateC)
    /**
     * Kind 4 (send chat message): stateB carries the AuthUser, and position is handed to
     * cacheMessageText.
     */
    constructor(target: ChatViewModel, stateA: MutableState<Any?>, stateB: AuthUser, position: Int, stateC: MutableState<Any?>) : this(4, position, target, stateA, stateB, stateC)
    /**
     * Kind 1: target is the map key and stateB the option text to remove.
     */
    constructor(target: String, stateB: String, position: Int, stateA: MutableState<Any?>, stateC: MutableState<Any?>) : this(1, position, target, stateA, stateB, stateC)
    constructor(target: DispatchViewModel, position: Int, stateC: () -> Any?, stateB: () -> Any?, stateA: MutableState<Any?>) : this(5, position, target, stateA, stateB, stateC)
    /**
     * Kind 6, which falls to the else branch along with any unlisted kind.
     */
    constructor(target: TeamRolesViewModel, stateA: List<Any?>, position: Int, stateC: List<Any?>, stateB: OrgPermissionsLambda) : this(6, position, target, stateA, stateB, stateC)
    override fun invoke(): Any? {
        when (kind) {
            // Marks position as chosen, copies the option text into stateC and drops position from
            // the set; for example {1, 3} becomes {1}.
            0 -> {
                (stateA as MutableState<Any?>).value = position
                (stateC as MutableState<Any?>).value = (target as AiPromptOption).text
                val stateB = stateB as MutableState<Set<Any?>>
                stateB.value = stateB.value.minus(position)
            }
            1 -> {
                val stateA = stateA as MutableState<Map<String, List<String>>?>
                val map0 = ((stateA.value))
                val key = ((target as String))
                val remove = (stateB as String)
                val list = map0?.get(key)
                var removed: Map<String, List<String>>? = null
                // The map is replaced only when the key exists and its list holds the value, so a
                // missing key or value leaves stateA untouched. For example {"Cor": ["Azul",
                // "Verde"]} minus "Verde" gives {"Cor": ["Azul"]}, and filter drops every
                // duplicate too.
                if (map0 != null && list != null && list.contains(remove)) {
                    removed = map0 + (key to list.filter { it != remove })
                }
                if (removed != null) stateA.value = removed
                // The notice depends only on position (variations still using the option). Any
                // value of 0 or less clears it, even when nothing was removed.
                val msg = if (position > 0) "\"$remove\" saiu da lista de opcoes. As $position variacoes que ja usam continuam a venda." else null
                (stateC as MutableState<String?>).value = msg
            }
            // Stores the index and payload of the chosen proposal item, then raises the boolean
            // flag.
            2 -> {
                (stateA as MutableState<Any?>).value = position
                (stateC as MutableState<Any?>).value = target as ProposalItemPayload
                (stateB as MutableState<Any?>).value = true
            }
            3 -> {
                // A null or blank reason from stateA is sent as null instead of an empty string.
                val body = ProposalStatusBody("rejected", ((stateA as MutableState<String?>).value).takeIf { !it.isNullOrBlank() })
                ((target as ProposalsViewModel)).updateProposalStatus(
                    offerId = position, body = body, what = "marcar a proposta como recusada",
                    onSuccess = CycleCountScreenCallback(stateB as (Throwable) -> Any?, stateC as MutableState<Any?>, 5),
                    onError = EntityIdExtractor(6),
                )
            }
            4 -> {
                val stateA = stateA as MutableState<String>
                val value = (stateA.value)
                // Whitespace-only input does nothing; the text is sent trimmed.
                if (value.trim().isNotEmpty()) {
                    val sm = ((target as ChatViewModel))
                    val quoted = sm.stateHolder.value.replyTo
                    val clientId = java.util.UUID.randomUUID().toString()
                    val req = SendMessageRequest(
                        text = value.trim(), clientMessageId = clientId,
                        quotedRemoteMessageId = quoted?.remoteMessageId,
                        quotedText = quoted?.let { it.text ?: it.mediaCaption ?: it.transcription },
                        quotedType = quoted?.mediaType,
                    )
                    // The request is registered under clientId, the same id given to the local
                    // message and to retryMessage below.
                    sm.pendingSends[clientId] = req
                    // Postfix decrement: localId takes the current counter value and the counter
                    // moves one lower, so -1 is used and -2 comes next. require throws if the
                    // counter had reached zero or above.
                    val localId = sm.lastMessageId--
                    val createdAt = java.time.Instant.now().toString()
                    // Optimistic local messages use negative ids until the server confirms them
                    require(localId < 0) { "id local precisa ser negativo" }
                    val local = ServerMessage(
                        id = localId, text = req.text, createdAt = createdAt,
                        fromMe = true, status = "pending", clientMessageId = clientId,
                        quotedMessageId = req.quotedRemoteMessageId, quotedText = req.quotedText,
                    )
                    // Appends the optimistic message, re-sorts and dedupes the list, and clears
                    // replyTo so the next message is not quoted.
                    sm.stateHolder.value = sm.stateHolder.value.copy(
                        messages = with(MessageListUtils) { (sm.stateHolder.value.messages + local).sortAndDeduplicate() },
                        replyTo = null,
                    )
                    sm.retryMessage(clientId)
                    cacheMessageText((stateB as AuthUser), position, stateA, "")
                    (stateC as MutableState<Any?>).value = true
                }
            }
            // Launches CancelManifestJob in the view model's scope and sets stateA to false at
            // once, without waiting for the job.
            5 -> {
                val operationWhat = (stateC as () -> Any?)
                val clearSelection = (stateB as () -> Any?)
                val key = UiActionHandler(operationWhat, 7, clearSelection)
                val sm = ((target as DispatchViewModel))
                sm.viewModelScope.launch { CancelManifestJob(sm, key, position)() }
                (stateA as MutableState<Any?>).value = false
            }
            else -> {
                // drop(position) keeps the items after the first position ones; 5 items with
                // position 2 leave the last 3.
                val next = (stateA as List<Any?>).drop(position)
                // The launched save works on this new mutable list rather than on the caller's
                // list.
                val copy = (stateC as List<Any?>).toMutableList()
                val key = ((target as TeamRolesViewModel))
                val operationWhat = (stateB as OrgPermissionsLambda)
                key.viewModelScope.launch { SaveAllCoroutine(copy, next, key, operationWhat, true)() }
            }
        }
        return Unit
    }
}
