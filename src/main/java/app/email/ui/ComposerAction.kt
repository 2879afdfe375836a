/*
 * Runs one UI action picked by a fixed index when invoked with no arguments, handing the work to
 * MailViewModel. Most indexes forward to a single view-model call. Index 2 reloads the body of the
 * open message. Index 5 checks the composer, marks it as sending, builds a send payload and
 * launches the send in the view model's coroutine scope. Both launching branches write their flag
 * into state before launching, so the UI shows loading or sending at once.
 */
package app.email.ui

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.launch

class ComposerAction(val viewModel: MailViewModel, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> viewModel.resetState()
            1 -> viewModel.resetState()
            2 -> {
                val state = viewModel.state
                val message = state.value.openMessage
                if (message != null) {
                    // The loading flag is set and the old error is cleared before the coroutine
                    // starts; if no message is open, nothing happens.
                    state.value = state.value.copy(isLoadingBody = true, bodyError = null)
                    viewModel.viewModelScope.launch { LoadMessageBodyAction(viewModel, message)() }
                }
            }
            3 -> viewModel.loadAccounts()
            4 -> viewModel.resetUi()
            5 -> {
                val state = viewModel.state
                val composer = state.value.composer
                // Each guard returns silently and leaves state unchanged: no composer, no selected
                // account, a send already running, or a blank to or subject line.
                if (composer == null) return
                val accountId = state.value.selectedAccountId
                if (accountId == null) return
                if (composer.isSending) return
                if (composer.to.isBlank()) return
                if (composer.subject.isBlank()) return

                val stateValue = state.value
                // Setting isSending here makes the guard above reject a second tap while this send
                // is still running.
                state.value = stateValue.copy(composer = composer.copy(isSending = true, erro = null))

                val payload = buildMap<String, Any> {
                    put("to", MailViewModel.parseAddresses(composer.to))
                    put("subject", composer.subject)
                    put("textBody", composer.body)
                    // & is escaped first so the entities added afterwards aren't escaped twice.
                    // For example, "a<b\nc" becomes "<div>a&lt;b<br>c</div>".
                    val htmlBody = "<div>" + composer.body
                        .replace("&", "&amp;")
                        .replace("<", "&lt;")
                        .replace(">", "&gt;")
                        .replace("\n", "<br>") + "</div>"
                    put("htmlBody", htmlBody)
                    val ccAddresses = MailViewModel.parseAddresses(composer.cc)
                    // The cc and bcc keys are put only when parsing yields at least one address,
                    // so empty fields are left out of the payload.
                    if (ccAddresses.takeIf { it.isNotEmpty() } != null) {
                        put("cc", ccAddresses)
                    }
                    val bccAddresses = MailViewModel.parseAddresses(composer.bcc)
                    if (bccAddresses.takeIf { it.isNotEmpty() } != null) {
                        put("bcc", bccAddresses)
                    }
                    val replyToEmailId = composer.replyToEmailId
                    if (replyToEmailId != null) {
                        put("replyToEmailId", replyToEmailId)
                    }
                }
                // Each send attempt gets a fresh random id, which is passed along with the account
                // id and payload.
                val requestId = UUID.randomUUID().toString()
                viewModel.viewModelScope.launch { viewModel.sendEmailJob(requestId, accountId, payload) }
            }
            6 -> viewModel.loadAccounts()
            7 -> viewModel.clearMessages()
            8 -> viewModel.resetUi()
            9 -> viewModel.clearMessages()
            10 -> viewModel.prepareCompose(ComposeMode.NEW, null)
            else -> viewModel.loadAccounts()
        }
    }
}
