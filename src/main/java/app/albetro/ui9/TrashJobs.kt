package app.albetro.ui9

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.coroutines.Continuation

// The two jobs that TrashViewModel launches and that no file declares, written from its calls:
// reload's load of the trash, and runTrashAction's request followed by a reload.

/** The trash's load (loadTrash, TrashLoader.kt), launched by TrashViewModel.reload. */
class LoadTrashJob(private val viewModel: TrashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTrash(viewModel)
}

/** One trash action: the request, then a reload, or the failure worded for the operation. */
class TrashActionJob(
    private val action: suspend () -> Response<*>,
    private val viewModel: TrashViewModel,
    private val operation: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsSaveCoroutine(scope, action, viewModel, operation)
}

// The trash actions that TrashItemAction hands to runTrashAction, each the request of the first
// commit's function for it (restoring a deal is LoadSettingsItemAction).

/** Deletes a deal for good (loadSubSettingsCoroutine). */
class DeleteTrashedDealJob(private val viewModel: TrashViewModel, private val id: Int, completion: Continuation<*>?) : suspend () -> Response<*> {
    override suspend fun invoke() = loadSubSettingsCoroutine(viewModel, id)
}

/** Deletes a chat for good (loadSettingsCoroutine). */
class DeleteTrashedChatJob(private val viewModel: TrashViewModel, private val id: Int, completion: Continuation<*>?) : suspend () -> Response<*> {
    override suspend fun invoke() = loadSettingsCoroutine(viewModel, id)
}

/** Restores a customer (fetchSettingsItem). */
class RestoreCustomerJob(private val viewModel: TrashViewModel, private val id: Int, completion: Continuation<*>?) : suspend () -> Response<*> {
    override suspend fun invoke() = fetchSettingsItem(viewModel, id)
}
