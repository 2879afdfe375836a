/*
 * Holds one of two no-argument actions, chosen by which constructor ran: confirming pickup of a
 * manifest from the signature form, or putting an archived conversation back into the inbox. The
 * constructor records kind and stores owner, index and payload. invoke casts them back according
 * to kind. For pickup, index is the manifest id; for unarchive, it is the insert position.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ServerConversation
import app.chat.ui.InboxViewModel
import kotlinx.coroutines.launch

/**
 * Duas ações sem argumento: confirmar a coleta de um romaneio e devolver uma
 * conversa arquivada à lista do chat.
 */
class ManifestConfirmAction : () -> Unit {
    constructor(owner: SignatureViewModel, index: Int, onConfirmed: () -> Unit) {
        kind = MANIFEST_CONFIRM_PICKUP
        this.owner = owner
        this.index = index
        payload = onConfirmed
    }

    constructor(
        owner: InboxViewModel,
        conversation: ServerConversation,
        index: Int,
    ) {
        kind = MANIFEST_CONFIRM_UNARCHIVE
        this.owner = owner
        this.index = index
        payload = conversation
    }

    /**
     * One of the two companion constants; it selects the branch taken in invoke.
     */
    private val kind: Int
    private val owner: Any
    private val index: Int
    /**
     * Holds the onConfirmed callback for pickup, or the ServerConversation for unarchive.
     */
    private val payload: Any

    override fun invoke() {
        when (kind) {
            MANIFEST_CONFIRM_PICKUP -> {
                val owner = owner as SignatureViewModel
                val onConfirmed = payload as () -> Unit
                val submit = owner.state.value
                // The action does nothing unless the driver name is non-blank, a signature image
                // exists and no request is already in flight.
                if (submit.driverName.trim().length <= 0) return
                val png = submit.signaturePng ?: return
                if (submit.isSubmitting) return
                // submit is a snapshot taken before launching, so the request body uses the form
                // values as they were when the action ran.
                owner.viewModelScope.launch {
                    owner.state.value =
                        owner.state.value.copy(isSubmitting = true, error = null)
                    val result =
                        runCatching {
                            // The driver name is trimmed, and each optional text field is trimmed
                            // and sent as null when it ends up empty.
                            ApiClient.despacho.confirmPickup(
                                manifestId = index,
                                body =
                                    ManifestPickupConfirmInput(
                                        carrierName = submit.driverName.trim(),
                                        carrierDocument =
                                            submit.driverDocument?.trim()?.takeIf {
                                                it.isNotEmpty()
                                            },
                                        carrierPhone = submit.driverPhone?.trim()?.takeIf { it.isNotEmpty() },
                                        vehiclePlate = submit.vehiclePlate?.trim()?.takeIf { it.isNotEmpty() },
                                        receiptNotes = submit.notes?.trim()?.takeIf { it.isNotEmpty() },
                                        signaturePng = png,
                                    ),
                            )
                        }
                    // Runs on both outcomes to clear isSubmitting; error stays null on success.
                    owner.state.value =
                        owner.state.value.copy(
                            isSubmitting = false,
                            error =
                                result.exceptionOrNull()?.let {
                                    PorQueFalhou.descrever(
                                        it,
                                        "confirmar a coleta",
                                    )
                                },
                        )
                    // Only on success: the report text is stored in state before onConfirmed runs.
                    result.getOrNull()?.let { response ->
                        owner.state.value =
                            owner.state.value.copy(
                                report = buildPickupReportText(response),
                            )
                        onConfirmed()
                    }
                }
            }
            MANIFEST_CONFIRM_UNARCHIVE -> {
                val viewModel = owner as InboxViewModel
                val conversation = payload as ServerConversation
                // The conversation is inserted locally at position index before the server call.
                // runCatching keeps a failed call from throwing, and the local insert is not
                // undone.
                viewModel.insertConversation(conversation, index)
                viewModel.viewModelScope.launch {
                    runCatching { ApiClient.chat.unarchiveConversation(conversation.uuid) }
                }
            }
        }
    }

    companion object {
        private const val MANIFEST_CONFIRM_PICKUP = 0
        private const val MANIFEST_CONFIRM_UNARCHIVE = 1
    }
}
