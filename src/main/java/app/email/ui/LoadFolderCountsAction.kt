/*
 * Fetches unread counts for one account and rebuilds the folder list from the default folders with
 * those counts.
 */
package app.email.ui

internal class LoadFolderCountsAction(
    private val viewModel: MailViewModel,
    private val accountId: Int,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            MailViewModel.emailApi(viewModel).getFolderCounts(accountId)
        }
        // Drops the result if the selected account changed while the request ran, so counts never
        // land on another account.
        if (viewModel.state.value.selectedAccountId != accountId) return
        result.onSuccess { counts ->
            viewModel.state.value = viewModel.state.value.copy(
                folders = MailUtils.DEFAULT_FOLDERS.map { folder ->
                    val listedUnread = counts[folder.id.uppercase()] ?: 0
                    folder.copy(unread = listedUnread)
                },
            )
        }
    }
}
