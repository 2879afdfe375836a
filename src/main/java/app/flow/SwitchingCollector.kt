/*
 * Routes every emitted flow value to one of several handlers, chosen by the integer branch fixed
 * at construction, with state supplying the object that handler reads or updates. Each branch
 * casts value and state to the types it expects, so pairing a branch with the wrong state type
 * fails on the first emission. The branches cover connection status, call room events and call
 * notifications, chat and AI-run socket events, product channel-price results, haptic feedback and
 * interaction counting, while branch 0 captures a single value and aborts collection. The
 * collector keeps no state of its own beyond these two fields.
 */
package app.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.albetro.feature.internalcalls.CallForegroundService
import app.albetro.flow.soloCallTimeout
import app.albetro.realtime.WsNewMessage
import app.albetro.ui4.ListConfig
import app.albetro.ui6.ChannelPriceOutcome
import app.albetro.ui6.ProductStateHolder
import app.chat.media.ChatWindowViewModel
import app.kitchen.queue.KitchenQueueViewModel
import ai.chat.AiChatViewModel
import ai.chat.AiMessageItem
import ai.chat.AiRunProgress
import android.app.NotificationManager
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import java.util.Locale
import app.tordavel.ui.TordaVelMessage
import app.tordavel.ui.TordaVelViewModel
import call.CallSession
import call.CallUiState
import connection.ConnectionHolder
import connection.ConnectionStatus
import app.haptics.HapticFeedbackHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * One class serves many collectors: branch picks the handler and state must be the matching
 * object, e.g. branch 5 needs a HapticFeedbackHelper and Boolean values. Any branch number not
 * listed below falls through to the interaction-counting else branch.
 */
internal class SwitchingCollector(
    private val branch: Int,
    private val state: Any,
) : FlowCollector<Any?> {
    /**
     * Returning normally lets the upstream flow keep emitting; only branch 0 throws to stop it,
     * and branches 4 and 11 start separate coroutines instead of doing that work inside emit.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            1 -> {
                val status = value as ConnectionStatus
                val input = state as ConnectionHolder
                // Each status overwrites currentStatus as it arrives, so only the latest emission
                // is kept.
                input.currentStatus.set(status)
            }
            11 -> {
                val event = value as RoomEvent
                if (event is RoomEvent.ParticipantConnected) {
                    CallSession.reset()
                } else if (event is RoomEvent.ParticipantDisconnected) {
                    val room = state as Room
                    // Last remote participant left: end the call once, after a grace period
                    if (room.remoteParticipants.isEmpty() && CallSession.timeoutJob == null) {
                        // If CallSession.scope is null, launch is skipped and timeoutJob stays
                        // null, so the next disconnect into an empty room tries to schedule the
                        // timeout again.
                        val scope = CallSession.scope
                        CallSession.timeoutJob = scope?.launch {
                            soloCallTimeout(room)
                        }
                    }
                } else if (event is RoomEvent.Disconnected) {
                    // Losing the room connection itself goes to CallSession.retry and is not
                    // treated as the last participant leaving.
                    CallSession.retry()
                }
            }
            10 -> {
                val callState = value as CallUiState
                val input = state as CallForegroundService
                // An inactive state tears down in order: the call job is cancelled and its
                // reference cleared before the service leaves the foreground and stops itself.
                if (!callState.active) {
                    input.callJob?.cancel(null)
                    input.callJob = null
                    input.stopForeground(1)
                    input.stopSelf()
                } else {
                    val text = if (callState.peerPresent) {
                        // Worked example: durationSec 125 gives minutes 2 and seconds 5, formatted
                        // as 2:05; Locale.US keeps the digits the same whatever the device locale.
                        val minutes = callState.durationSec / 60
                        val seconds = callState.durationSec % 60
                        val baseText = String.format(Locale.US, "%d:%02d", minutes, seconds)
                        // A muted call gets a suffix appended to the duration text.
                        baseText + (if (callState.muted) " · Mudo" else "")
                    } else {
                        "Conectando…"
                    }
                    // When getSystemService returns null the update is skipped; otherwise notify
                    // reuses one fixed id, so each update replaces the previous notification
                    // instead of adding another.
                    val notificationManager = input.getSystemService<NotificationManager>(NotificationManager::class.java)
                    notificationManager?.notify(42101, input.buildNotification(callState.peerName, text, callState.callId, callState.muted))
                }
            }
            9 -> {
                val holder = state as q0.s_2
                // Runs only on API level 34 and above; on older devices this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    q0.h_2.a.a(holder.v(), holder.Z as View)
                }
            }
            8 -> {
                val progress = value as Number
                val metric = state as n1.z0_2
                // Any Number is accepted and converted to Float, so integer and double emissions
                // both work.
                metric.Y.e(progress.toFloat())
            }
            7 -> {
                val holder = state as KitchenQueueViewModel
                // The emitted value is ignored; every emission simply triggers a reload.
                holder.reloadQueue()
            }
            6 -> {
                val holder = state as ChatWindowViewModel
                // Emissions that arrive before initialized is set are dropped, not queued.
                if (holder.initialized) {
                    holder.reloadLatest()
                }
            }
            5 -> {
                val enabled = value as Boolean
                val input = state as HapticFeedbackHelper
                // true gives confirm feedback and false gives reject feedback.
                if (enabled) {
                    input.performConfirmFeedback()
                } else {
                    input.performRejectFeedback()
                }
            }
            4 -> {
                val msg = value as WsNewMessage
                val vm = state as TordaVelViewModel
                // Shadows the state field with the view model's state holder; the reads and the
                // final write below all go through it.
                val state = vm.state
                val selectedChatId = state.value.selectedChatId
                // With no chat selected the message is ignored entirely, and the conversation list
                // is not refreshed either.
                if (selectedChatId != null) {
                    if (msg.chatId == selectedChatId) {
                        val diff = TordaVelMessage(
                            id = msg.messageId,
                            text = msg.text ?: "",
                            isSent = msg.isSent,
                            senderName = msg.senderName,
                            timestamp = msg.timestamp,
                        )
                        // Works on a copy so the list currently held in state is not mutated; the
                        // new list is assigned once at the end.
                        val updated = ArrayList(state.value.messages)
                        var omitted = -1
                        // First pass: a message that already has this id is replaced in place and
                        // keeps its position.
                        for (keyIndex in updated.indices) {
                            if (updated[keyIndex].id == diff.id) {
                                omitted = keyIndex
                                break
                            }
                        }
                        val isSent = diff.isSent
                        if (omitted >= 0) {
                            updated[omitted] = diff
                        } else if (isSent) {
                            // Replace the optimistic local copy (negative id) with the server echo
                            var omittedIndex = -1
                            for (indexedValue in updated.withIndex()) {
                                val i = indexedValue.index
                                val item = indexedValue.value
                                // A match needs a negative id, isSent and identical text, e.g. a
                                // local message with id -3 and text "ok" is replaced by a server
                                // echo with id 57 and text "ok". If several local copies share
                                // that text, only the first is replaced.
                                if (item.id < 0L && item.isSent && item.text == diff.text) {
                                    omittedIndex = i
                                    break
                                }
                            }
                            if (omittedIndex >= 0) {
                                updated[omittedIndex] = diff
                            } else {
                                // No optimistic copy matched, so the echo is appended at the end.
                                updated.add(diff)
                            }
                        } else {
                            // A received message with a new id is appended at the end.
                            updated.add(diff)
                        }
                        state.value = state.value.copy(messages = updated)
                        // Only messages not sent by this user call clearPending.
                        if (!isSent) {
                            vm.clearPending()
                        }
                    } else {
                        // A message for another chat only reloads conversations, launched in
                        // viewModelScope so emit does not wait for it.
                        vm.viewModelScope.launch {
                            vm.loadConversations()
                        }
                    }
                }
            }
            3 -> {
                // Values are an event name paired with a metadata map; at runtime the cast checks
                // only that the value is a Pair, and the entries are checked by the as? casts
                // below.
                val withMetadata = value as Pair<String, Map<String, Any?>>
                val (name, metadata) = withMetadata
                val state = state as ProductStateHolder
                var outcome: ChannelPriceOutcome? = null
                // Only this event name can produce an outcome; any other name leaves outcome null
                // and the branch does nothing.
                if (name == "products:preco-no-canal") {
                    // Ids are accepted as any Number and truncated by toInt, e.g. 12.0 becomes 12;
                    // a missing or non-numeric productId stops processing.
                    val number = metadata["productId"] as? Number
                    val productId = number?.toInt()
                    if (productId != null) {
                        val anuncioId = metadata["anuncioId"] as? Number
                        val listingId = anuncioId?.toInt()
                        // listingId must be positive, so 0 or a negative id drops the event.
                        if (listingId != null && listingId > 0) {
                            val dispute = metadata["desfecho"] as? String
                            // A blank desfecho counts as missing, and without it no outcome is
                            // built.
                            val followUp = if (dispute != null && !dispute.isBlank()) dispute else null
                            if (followUp != null) {
                                // A missing plataforma does not reject the event; a default
                                // channel id is used instead.
                                val channelId = metadata["plataforma"] as? String ?: ""
                                val notice = metadata["aviso"] as? String
                                // The notice is trimmed and kept only if something remains, so a
                                // notice of only spaces becomes null.
                                val trimmed = notice?.trim()
                                outcome = ChannelPriceOutcome(
                                    channelId = channelId,
                                    productId = productId,
                                    dispute = followUp,
                                    listingId = listingId,
                                    notice = trimmed?.takeIf { it.isNotEmpty() },
                                )
                            }
                        }
                    }
                }
                if (outcome != null) {
                    // Captured before the update so the change from non-empty to empty can be
                    // detected afterwards.
                    val wasAwaitingEmpty = (state.state.awaiting).isEmpty()
                    val input = state.state
                    val productId = outcome.productId

                    // An outcome for a product not in input.products leaves the state unchanged,
                    // although updateState and scheduleDelayedClear still run.
                    val next = if (input.products.contains(productId)) {
                        // Removes the listing from awaiting and records its outcome under
                        // listingId.
                        val awaits = input.awaiting - outcome.listingId
                        val outcomes = input.outcomes + Pair(outcome.listingId, outcome)
                        input.copy(awaiting = awaits, outcomes = outcomes)
                    } else {
                        input
                    }
                    state.updateState(next)
                    // onEmpty fires only on the transition: awaiting holding just listing 7 and an
                    // outcome for listing 7 triggers it, while an awaiting set that was already
                    // empty, or still has entries, does not.
                    if (!wasAwaitingEmpty && state.state.awaiting.isEmpty()) {
                        state.onEmpty()
                    }
                    // Runs after every accepted outcome, whether or not awaiting became empty.
                    state.scheduleDelayedClear()
                }
            }
            2 -> {
                val withMetadata = value as Pair<String, Map<String, Any?>>
                val (name, metadata) = withMetadata
                val vm = state as AiChatViewModel
                // Shadows the state field with the view model's state holder for the rest of this
                // branch.
                val state = vm.state
                // A step event that arrives while not streaming falls past the checks below, since
                // their names differ, and ends at the final return.
                if (name == "ai:run:step" && state.value.isStreaming) {
                    val run = ListConfig.getInt("runId", metadata)
                    // The run matches when it equals either vm.runId or currentRunId, so a step
                    // without a runId is also accepted while either of those is null.
                    if (run == vm.runId || run == state.value.currentRunId) {
                        val source = metadata["step"] as? Map<String, Any?>
                        if (source != null) {
                            val stepType = source["stepType"] as? String ?: ""
                            val id = ListConfig.getInt("id", source)
                            // Without a thinking step id the updates and removals below target an
                            // empty id.
                            val thinkingStepId = vm.thinkingStepId ?: ""
                            // Each step id is shown only once
                            if (id != null) {
                                // A step without an id skips this check and is never deduplicated.
                                if (vm.seenStepIds.contains(id)) {
                                    return
                                }
                                vm.seenStepIds.add(id)
                            }
                            // A step of any other type is recorded as seen but otherwise ignored.
                            when (stepType) {
                                "thinking" -> vm.updateStepContent(thinkingStepId, "Analisando…")
                                "tool_call" -> {
                                    // The thinking placeholder is removed before the tool step is
                                    // upserted and then upserted again with the same id.
                                    vm.removeMessage(thinkingStepId)
                                    val toolCallInput = source["inputJson"] as? Map<String, Any?>
                                    val toolName = toolCallInput?.get("name") as? String ?: "ferramenta"
                                    // A server id gives a stable message id such as step-12;
                                    // without one, the current nextMessageId is used and then
                                    // incremented.
                                    val stepMessageId = "step-" + (id ?: vm.nextMessageId++)
                                    var label = toolCallInput?.get("rotulo") as? String
                                    if (label == null || label.isBlank()) {
                                        label = null
                                    }
                                    val stepStatus = source["status"] as? String
                                    val withoutLabel = "Executando: $toolName"
                                    // No label gives the Executando text with the tool name; a
                                    // label with status failed gets a failure suffix; otherwise
                                    // the label is shown alone. Status only matters when a label
                                    // exists.
                                    val stepText = if (label == null) {
                                        withoutLabel
                                    } else if (stepStatus == "failed") {
                                        "$label · falhou"
                                    } else {
                                        label
                                    }
                                    vm.upsertMessage(
                                        AiMessageItem(
                                            id = stepMessageId,
                                            text = stepText,
                                            isUser = false,
                                            stepType = "tool_call",
                                            toolName = toolName,
                                        ),
                                    )
                                    val thinkingSender = vm.assistantName
                                    vm.upsertMessage(AiMessageItem(id = thinkingStepId, text = "Processando…", isUser = false, stepType = "thinking", senderName = thinkingSender))
                                }
                                "message" -> {
                                    vm.removeMessage(thinkingStepId)
                                    // content takes precedence over outputJson.content; if both
                                    // are missing or empty, nothing is added, although the
                                    // placeholder has already been removed.
                                    var messageText = source["content"] as? String
                                    if (messageText == null) {
                                        val messageOutput = source["outputJson"] as? Map<String, Any?>
                                        messageText = messageOutput?.get("content") as? String ?: ""
                                    }
                                    if (messageText.isNotEmpty()) {
                                        // The sender defaults to assistantName when the step names
                                        // none.
                                        val senderName = source["senderName"] as? String ?: vm.assistantName
                                        val stepId = "step-" + (id ?: vm.nextMessageId++)
                                        vm.upsertMessage(AiMessageItem(id = stepId, text = messageText, isUser = false, stepType = "message", senderName = senderName))
                                    }
                                }
                                "error" -> {
                                    vm.removeMessage(thinkingStepId)
                                    // Error text prefers content, then outputJson.error, then a
                                    // fixed fallback text.
                                    var errorText = source["content"] as? String
                                    if (errorText == null) {
                                        val errorOutput = source["outputJson"] as? Map<String, Any?>
                                        errorText = errorOutput?.get("error") as? String ?: "Erro desconhecido"
                                    }
                                    // Error messages always get a local- id from the counter, even
                                    // when the step has a server id, so repeats are filtered only
                                    // through seenStepIds.
                                    val errorMessageId = "local-" + vm.nextMessageId++
                                    vm.upsertMessage(AiMessageItem(id = errorMessageId, text = errorText, isUser = false, stepType = "error"))
                                }
                            }
                        }
                    }
                    // Step events end here whether or not their run matched.
                    return
                }
                if (name == "ai:run:complete" && state.value.isStreaming) {
                    val run = ListConfig.getInt("runId", metadata)
                    // A completion for another run returns without touching any state.
                    if (run != vm.runId && run != state.value.currentRunId) {
                        return
                    }
                    vm.removeMessage(vm.thinkingStepId ?: "")
                    val error = metadata["error"] as? String
                    // An error ends streaming and stores the error text; the step replay and the
                    // mission card below are skipped.
                    if (error != null) {
                        vm.upsertMessage(AiMessageItem(id = "local-" + vm.nextMessageId++, text = "Erro: $error", isUser = false, stepType = "error"))
                        state.value = state.value.copy(isStreaming = false, error = error, imageProgress = null)
                    } else {
                        val streamSteps = metadata["steps"] as? List<Map<String, Any?>>
                        if (streamSteps != null) {
                            // Only steps not already delivered through ai:run:step are added
                            for (step in streamSteps) {
                                // Shares seenStepIds with the step handler, so step 12 already
                                // streamed through ai:run:step is skipped here.
                                val nextId = ListConfig.getInt("id", step)
                                if (nextId != null) {
                                    if (vm.seenStepIds.contains(nextId)) {
                                        continue
                                    }
                                    vm.seenStepIds.add(nextId)
                                }
                                val nextType = step["stepType"] as? String ?: ""
                                // Only message and error steps are replayed; thinking and
                                // tool_call steps in the summary are ignored.
                                if (nextType == "message" || nextType == "error") {
                                    var messageContent = step["content"] as? String
                                    if (messageContent == null) {
                                        val messageOutput = step["outputJson"] as? Map<String, Any?>
                                        messageContent = messageOutput?.get("content") as? String ?: ""
                                    }
                                    if (messageContent.isNotEmpty()) {
                                        val isRunErrored = nextType == "error"
                                        val stepId = "step-" + (nextId ?: vm.nextMessageId++)
                                        // Error steps carry no sender name; message steps default
                                        // to assistantName.
                                        val senderName = if (isRunErrored) null else (step["senderName"] as? String ?: vm.assistantName)
                                        vm.upsertMessage(AiMessageItem(id = stepId, text = messageContent, isUser = false, stepType = if (isRunErrored) "error" else "message", senderName = senderName))
                                    }
                                }
                            }
                        }

                        // A missionId in the completion adds a mission card after the replayed
                        // steps.
                        ListConfig.getInt("missionId", metadata)?.let { missionId ->
                            vm.addMissionCard(missionId)
                        }
                        state.value = state.value.copy(isStreaming = false, imageProgress = null)
                    }
                    // runId is cleared on both the error and the success path, so later events can
                    // only match through currentRunId.
                    vm.runId = null
                    return
                }
                // Progress is not gated on isStreaming, and a null id never matches, because each
                // comparison requires the compared id to be non-null.
                if (name == "ai:run:progress") {
                    val run = ListConfig.getInt("runId", metadata)
                    if (run != null) {
                        if (vm.runId != null && run == vm.runId || state.value.currentRunId != null && run == state.value.currentRunId) {
                            val status = metadata["status"] as? String
                            if (status != null) {
                                val progressType = metadata["progressType"] as? String
                                // Image and video generation progress goes into imageProgress; any
                                // other progress type rewrites the thinking placeholder's text
                                // with the status.
                                if (progressType == "image_generation" || progressType == "video_generation") {
                                    val current = state.value
                                    state.value = current.copy(
                                        imageProgress = AiRunProgress(
                                            runId = run,
                                            status = status,
                                            progressType = progressType,
                                            estimatedMs = ListConfig.getLong("estimatedMs", metadata),
                                            startedAt = ListConfig.getLong("startedAt", metadata),
                                            provider = metadata["provider"] as? String,
                                            detail = metadata["detail"] as? String,
                                        ),
                                    )
                                } else {
                                    vm.updateStepContent(vm.thinkingStepId ?: "", status)
                                }
                            }
                        }
                    }
                    return
                }
                // Any other event name is ignored.
                return
            }
            0 -> {
                (state as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            else -> {
                // Press and Focus raise the count by one and Release, Unfocus and Cancel lower it
                // by one, so press, focus, release leaves 1; other interactions change nothing.
                val interaction = value as Interaction
                val counter = state as C0.i0_2
                if (interaction is PressInteraction.Press || interaction is FocusInteraction.Focus) {
                    counter.e(counter.d() + 1)
                } else if (interaction is PressInteraction.Release || interaction is FocusInteraction.Unfocus || interaction is PressInteraction.Cancel) {
                    counter.e(counter.d() - 1)
                }
            }
        }
    }
}
