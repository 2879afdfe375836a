/*
 * Fetches one page of up to 50 messages for an account and folder and writes them, mapped and
 * sorted, into state. A first page replaces the list and clears the error, while an appended page
 * merges into it under the loading-more flag. The returned cursor is kept in syncKey for the next
 * page.
 */
package app.email.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.EmailAddressUtils

internal suspend fun MailViewModel.loadInbox(accountId: Int, folder: String, cursor: String?, appending: Boolean) {
    state.value = if (appending) {
        state.value.copy(isLoadingMore = true)
    } else {
        state.value.copy(isLoading = true, error = null)
    }
    val result = runCatching {
        ApiClient.email.getInbox(accountId, folder, 50, cursor)
    }
    // The user switched account or folder while the page was loading.
    if (state.value.selectedAccountId != accountId || state.value.selectedFolder != folder) return
    // On failure a first page sets error, while a failed append keeps the existing error and
    // reports through notice instead.
    result.onSuccess { response ->
        val incoming = response.messages.mapNotNull { hit ->
            // Ids look like "<prefix>_<number>" when no raw id is sent.
            val id = hit.rawId ?: hit.id?.substringAfterLast('_')?.toIntOrNull() ?: return@mapNotNull null
            val from = hit.from
            val fromAddress = from?.let {
                it.substringAfter('<', "").substringBefore('>').takeUnless { address -> address.isBlank() } ?: it
            } ?: ""
            // A bare address comes back unchanged from substringBefore, equals from and so gives a
            // null name.
            val fromName = from?.substringBefore('<')?.trim()?.trim('"')?.takeUnless { it.isBlank() || it == from }
            // A category override takes precedence over the triage category.
            val category = hit.aiMetadata?.override?.category ?: hit.aiMetadata?.triage?.category
            EmailMessage(
                id,
                accountId,
                hit.threadId,
                fromAddress,
                fromName,
                EmailAddressUtils.splitToList(hit.to),
                hit.subject,
                hit.snippet,
                folder,
                hit.isRead ?: false,
                hit.isStarred ?: false,
                hit.isPinned ?: false,
                false,
                false,
                hit.date,
                hit.hasAttachments ?: false,
                category,
                hit.tags ?: emptyList(),
                emptyList(),
            )
        }
        // Fetched rows come first, so distinctBy keeps the new copy when an id is already listed.
        val next = if (appending) (incoming + state.value.messages).distinctBy { it.id } else incoming
        syncKey = response.nextCursor
        state.value = state.value.copy(
            messages = MailViewModel.sortMessages(next),
            isLoading = false,
            isLoadingMore = false,
            hasMore = response.hasMore && response.nextCursor != null,
            error = null,
        )
    }.onFailure { throwable ->
        state.value = state.value.copy(
            isLoading = false,
            isLoadingMore = false,
            error = if (appending) state.value.error else PorQueFalhou.descrever(throwable, "carregar os e-mails"),
            notice = if (appending) PorQueFalhou.descrever(throwable, "carregar mais e-mails") else state.value.notice,
        )
    }
}
