/*
 * Packs one of four screen actions into a single zero-argument callable. Each constructor fixes
 * kind and stores its arguments in the shared untyped fields, and invoke casts them back according
 * to kind. Kind 0 rejects a proposal. Kind 1 turns a date plus a picked time into epoch millis.
 * Kind 2 inserts a pending chat message locally and hands it to retryMessage. Any other kind
 * launches a form save. A constructor and its invoke branch must change together, or the casts
 * fail at runtime.
 */
package app.access.screen2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.AuthUser
import app.albetro.feature.chat.SendMessageRequest
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.proposals.ProposalStatusBody
import app.albetro.callbacks.CallbackDispatcher
import app.albetro.chat.ChatHistoryViewModel
import app.albetro.chat.ChatUtils
import device.PairDeviceContinuation
import forms.FormSaveBlock
import dispatch.FormViewModel
import kotlinx.coroutines.launch
import app.attributes.SelectorMapper
import app.albetro.promo.MessageListUtils
import picker.TimeSelectionState
import strings.ToStringHelper
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.UUID

/** Ações de tela escolhidas por [kind]: recusa de proposta, horário, envio de mensagem e salvamento de formulário. */
class ChatActionLambda : () -> Any? {

    /**
     * Set to a value from 0 to 3 by the constructors; invoke treats every value other than 0, 1
     * and 2 as the form-save branch.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: the proposal id for kind 0, an epoch-millis date for kind 1,
     * the value passed to ChatUtils.getDispatch for kind 2, and the value passed to FormSaveBlock
     * otherwise.
     */
    val number: Long
    /**
     * Holds the rejection reason, the picked time result, the typed text or the dialog flag,
     * depending on kind.
     */
    val state: MutableState<Any?>
    val secondary: Any?
    val target: Any?
    val extra: Any?

    /** Aplica o horário escolhido à data [number] e fecha o seletor. */
    constructor(
        number: Long,
        target: TimeSelectionState,
        state: MutableState<Any?>,
        secondary: MutableState<Any?>,
        extra: MutableState<Any?>,
    ) {
        this.kind = 1
        this.target = target
        this.number = number
        this.state = state
        this.secondary = secondary
        this.extra = extra
    }

    /** Recusa a proposta [number] com o motivo digitado. */
    constructor(
        number: Long,
        state: MutableState<Any?>,
        secondary: MutableState<Any?>,
        target: ProposalsViewModel,
        extra: (Any?) -> Any?,
    ) {
        this.kind = 0
        this.target = target
        this.number = number
        this.state = state
        this.extra = extra
        this.secondary = secondary
    }

    /** Envia o texto digitado como mensagem pendente. */
    constructor(
        ordem: ChatHistoryViewModel,
        state: MutableState<Any?>,
        extra: AuthUser,
        number: Long,
        secondary: MutableState<Any?>,
    ) {
        this.kind = 2
        this.target = ordem
        this.state = state
        this.extra = extra
        this.number = number
        this.secondary = secondary
    }

    /** Salva o formulário em segundo plano e fecha o diálogo. */
    constructor(
        formViewModel: FormViewModel,
        number: Long,
        secondary: () -> Any?,
        extra: () -> Any?,
        state: MutableState<Any?>,
    ) {
        this.kind = 3
        this.target = formViewModel
        this.number = number
        this.secondary = secondary
        this.extra = extra
        this.state = state
    }

    override fun invoke(): Any? {
        val i = this.number
        val n = this.state
        val chatMessage = this.secondary
        val message = this.target
        val listItem = this.extra
        val index: Int = this.kind

        when (index) {
            0 -> {
                // The reason state is read as a nullable String, so any other stored type throws
                // ClassCastException here.
                val target: String? = n.value as String?
                val onchange: MutableState<Any?> = chatMessage as MutableState<Any?>
                val dispatchKey = listItem as (Any?) -> Any?

                val DEFAULT_LIMITS3: PairDeviceContinuation = PairDeviceContinuation(dispatchKey, onchange, 5)
                val includeIncoming2: ProposalsViewModel = message as ProposalsViewModel
                // Empty or blank reasons are sent as null: "  " becomes null, while "caro" is sent
                // unchanged.
                var selectionArgs: String? = null
                if (target == null) {
                    selectionArgs = target
                } else {
                    val chars: CharSequence = target as CharSequence
                    if (!chars.isBlank()) {
                        selectionArgs = target
                    }
                }
                // The status literal and the action description in updateStatus are plain strings;
                // the callback built above is passed along with them.
                val DEFAULT_CHAT_HISTORY_CONFIG_22: ProposalStatusBody = ProposalStatusBody("rejected", selectionArgs)
                val attributes = SelectorMapper(18)

                includeIncoming2.updateStatus(i, DEFAULT_CHAT_HISTORY_CONFIG_22, "marcar a proposta como recusada", DEFAULT_LIMITS3, attributes)
                return Unit
            }
            0x1 -> {
                val timeState = message as TimeSelectionState
                val hour: Int = timeState.hour
                val min: Int = timeState.minuteState.intValue
                val tz = ZoneId.systemDefault()
                // Only the calendar date is kept, read in UTC; the time of day comes from the
                // picker and the zone from the device, so a value at 00:00 UTC keeps its day in
                // zones behind UTC.
                val date = Instant.ofEpochMilli(i).atZone(ZoneOffset.UTC).toLocalDate()
                val time = LocalTime.of(hour, min)
                // The result is the picked hour and minute on that date, in the device's zone.
                val timeMillis = LocalDateTime.of(date, time).atZone(tz).toInstant().toEpochMilli()
                // The result is stored first, then the two other states are set to null, which
                // closes the picker.
                n.value = timeMillis
                (chatMessage as MutableState<Any?>).value = null
                (listItem as MutableState<Any?>).value = null
                return Unit
            }
            0x2 -> {
                val value = n.value as String?
                val chat = message as ChatHistoryViewModel
                val text = ToStringHelper.orDefault(value, "text", value)
                // Empty text returns Unit without sending anything or touching any state.
                if (text.length != 0) {
                    val st = chat.state
                    // Mensagem que está sendo respondida, se houver
                    val replyTo = st.value.replyTo
                    // This random id links the pending request, the local message's
                    // clientMessageId and the retryMessage call.
                    val localId = UUID.randomUUID().toString()

                    // The quoted text falls back from text to mediaCaption and then to
                    // transcription; it is null when nothing is being replied to.
                    val req = SendMessageRequest(
                        text,
                        clientMessageId = localId,
                        quotedRemoteMessageId = replyTo?.remoteMessageId,
                        quotedText = replyTo?.text ?: replyTo?.mediaCaption ?: replyTo?.transcription,
                        quotedMediaType = replyTo?.mediaType,
                    )
                    // The request is stored under localId before retryMessage receives that id.
                    chat.pendingRequests.put(localId, req)

                    // Mensagens locais usam ids negativos decrescentes
                    val localMessageId = chat.nextLocalId--
                    val createdAt = Instant.now().toString()
                    // nextLocalId is post-decremented, so a value of -3 yields id -3 and leaves
                    // -4; a value of zero or above throws IllegalArgumentException here.
                    require(localMessageId < 0L) { "id local precisa ser negativo" }
                    val localServerMessage = ServerMessage(
                        id = localMessageId,
                        text = req.text,
                        createdAt = createdAt,
                        fromMe = true,
                        status = "pending",
                        quotedText = req.quotedText,
                        quotedRemoteMessageId = req.quotedRemoteMessageId,
                        clientMessageId = localId,
                    )
                    // The pending message is appended and passed through dedupeAndSort, and
                    // replyTo is cleared so the next message is not quoted.
                    st.value = st.value.copy(
                        messages = MessageListUtils.dedupeAndSort(st.value.messages + localServerMessage),
                        replyTo = null,
                    )

                    chat.retryMessage(localId)
                    // getDispatch receives the typed-text state and an empty string; after it
                    // returns, the secondary state is set to true.
                    ChatUtils.getDispatch(listItem as AuthUser, i, n, "")
                    (chatMessage as MutableState<Any?>).value = true
                }
                return Unit
            }
            else -> {
                val isLive = chatMessage as () -> Any?
                val next = listItem as () -> Any?
                val DEFAULT_CHAT_HISTORY_CONTENT_CONFIG2 = CallbackDispatcher(isLive, 22, next)
                val formViewModel: FormViewModel = message as FormViewModel
                // The save runs in a coroutine in viewModelScope, with the two callbacks wrapped
                // in a CallbackDispatcher.
                formViewModel.viewModelScope.launch(block = FormSaveBlock(formViewModel, DEFAULT_CHAT_HISTORY_CONTENT_CONFIG2, i, null))
                // The state is set to false right away, without waiting for the save to finish.
                n.value = false
                return Unit
            }
        }
    }
}
