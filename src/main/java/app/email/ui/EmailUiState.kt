/*
 * Holds one immutable snapshot of the mail screen. It covers account and folder selection, the
 * message list with its paging flags, the open message with its body and attachments, the
 * composer, search, and a feedback notice. The actions in this package never mutate it. They build
 * a changed copy with copy and assign it to the view model's state.value.
 */
package app.email.ui

import app.albetro.feature.email.EmailAttachment
import app.albetro.feature.email.ServerEmailAccount

data class EmailUiState(
    val accounts: List<ServerEmailAccount> = emptyList(),
    val selectedAccountId: Int? = null,
    val folders: List<EmailFolder> = MailUtils.DEFAULT_FOLDERS,
    val selectedFolder: String = "INBOX",
    val messages: List<EmailMessage> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val error: String? = null,
    // Modo leitura
    val openMessage: EmailMessage? = null,
    val openBodyText: String? = null,
    val openBodyHtml: String? = null,
    val openAttachments: List<EmailAttachment> = emptyList(),
    val isLoadingBody: Boolean = false,
    val bodyError: String? = null,
    // Modo compor
    val composer: EmailComposerState? = null,
    // Pesquisa
    val searchQuery: String = "",
    val searchResults: List<EmailMessage> = emptyList(),
    val isSearching: Boolean = false,
    val searchError: String? = null,
    // Notificação de feedback
    val notice: String? = null,
)
