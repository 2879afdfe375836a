/*
 * Builds the LazyColumn items from one EmailUiState snapshot; each row is drawn by
 * EmailListItemLambda, which gets the same list its keys come from.
 */
package app.email.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * LazyColumn content of the e-mail screens. Variant 0 lists [EmailUiState.accounts] under a header;
 * the others list [EmailUiState.messages], preceded by the refresh error and followed by the loading footer.
 */
class EmailListLazyContent(
    private val uiState: EmailUiState,
    private val viewModel: MailViewModel,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (variant) {
            0 -> {
                lazyListScope.item { AccountList(uiState) }
                val accounts = uiState.accounts
                // Accounts use variant 1, the plain clickable row.
                val rowContent = EmailListItemLambda(accounts, viewModel, 1)
                lazyListScope.items(
                    count = accounts.size,
                    key = { accounts[it].id },
                ) { index -> rowContent.invoke(index) }
            }
            else -> {
                val refreshError = uiState.refreshError
                // The banner is added only while refreshError is non-null, under a fixed key so it
                // keeps its identity across recompositions.
                if (refreshError != null) {
                    lazyListScope.item(key = "email-releitura-falha") { RefreshErrorBanner(refreshError, viewModel) }
                }
                val messages = uiState.messages
                val rowContent = EmailListItemLambda(messages, viewModel, 0)
                lazyListScope.items(
                    count = messages.size,
                    key = { messages[it].id },
                ) { index -> rowContent.invoke(index) }
                // The footer is added only while more messages are loading.
                if (uiState.isLoadingMore) {
                    lazyListScope.item { LoadingMoreFooter() }
                }
            }
        }
    }
}
