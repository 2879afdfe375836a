/*
 * Passes the order key to the view model's mlClaimApi openDispute and returns its result.
 */
package app.albetro.chat

private suspend fun forwardStringSuspend(
    viewModel: ChatAttachmentViewModel,
    orderKey: String,
) = viewModel.mlClaimApi.openDispute(orderKey)
