/*
 * Saves pending items one at a time in list order and stops at the first one that throws. With no
 * failure, it publishes the last plan notice, reloads members and reports true. On failure, it
 * reloads only if something was saved, then either offers a retry that resumes at the failed item
 * or shows an error listing what was already saved.
 */
package team.members.ui

import java.util.concurrent.CancellationException

private suspend fun saveAll(
    previouslySaved: List<String>,
    pendingItems: List<PixViewModel>,
    viewModel: TeamRolesViewModel,
    onFinished: (Boolean) -> Unit,
    notifyFirst: Boolean,
) {
    // The list is copied so that names saved in this run are added to those carried over from
    // earlier retries.
    val savedNames = previouslySaved.toMutableList()
    var failedIndex = 0
    var failedItem: PixViewModel? = null
    var failure: Throwable? = null
    var offer: TeamNotice? = null
    for ((index, item) in pendingItems.withIndex()) {
        try {
            // Só o primeiro item da leva recebe notifyFirst.
            val planNotice = item.save(notifyFirst && index == 0)
            // A later non-null notice replaces an earlier one, so the last notice wins.
            if (planNotice != null) offer = planNotice
            savedNames += item.name
        } catch (t: Throwable) {
            failedIndex = index
            failedItem = item
            failure = t
            break
        }
    }
    val failed = failedItem
    val error = failure
    if (failed == null || error == null) {
        offer?.let { viewModel.state.value = viewModel.state.value.copy(notice = it) }
        viewModel.loadMembers()
        onFinished(true)
        return
    }
    // Cancellation propagates instead of being turned into a message.
    if (error is CancellationException) throw error
    if (savedNames.isNotEmpty()) viewModel.loadMembers()
    when (val described = TeamErrors.toTeamError("salvar ${failed.name}", error)) {
        is TeamError.Recoverable -> {
            // Retry resumes at the failed item with notifyFirst false and the accumulated names.
            // For example, a failure at index 2 of 4 items retries items 2 and 3.
            TeamRolesViewModel.showMessage(
                viewModel,
                message = described.phrase,
                onRetry = { saveAll(savedNames, pendingItems.drop(failedIndex), viewModel, onFinished, false) },
                onCancel = { onFinished(false) },
            )
        }
        is TeamError.Phrase -> {
            // Three saved names A, B and C give "Já ficou salvo: A, B e C. ", while a single name
            // A gives "Já ficou salvo: A. ".
            val prefix = if (savedNames.isEmpty()) {
                ""
            } else {
                "Já ficou salvo: ${
                    savedNames.singleOrNull()
                        ?: "${savedNames.dropLast(1).joinToString(", ")} e ${savedNames.last()}"
                }. "
            }
            viewModel.state.value = viewModel.state.value.copy(
                error = prefix + described.phrase,
            )
            onFinished(false)
        }
    }
}
