package mail.state

/**
 * Estado completo da tela de email. `accounts` é a lista de caixas; `selectedAccountId` a conta em foco.
 */
data class EmailUiState(
    val accounts: List<ServiceMailbox>,
    val selectedAccountId: Long?,
    /** Pastas da conta selecionada. */
    val folders: List<MailFolder>,
    /** Nome da pasta em exibição. */
    val selectedFolder: String,
    val messages: List<MailMessagePreview>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val error: String?,
    // leitura da mensagem aberta:
    val openMessage: MailMessage?,
    val openBodyText: String?,
    val openBodyHtml: String?,
    val openAttachments: List<MailAttachmentInfo>,
    val isLoadingBody: Boolean,
    val bodyError: String?,
    val composer: ContactForm?,
    // busca:
    val searchQuery: String,
    val searchResults: List<MailMessagePreview>,
    val isSearching: Boolean,
    val searchError: String?,
    val aviso: String?,
)
