/*
 * Publishes a store and follows its job until it is done, writing progress and the outcome into
 * the view model's state. Every exit path sets publishing back to false.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import app.publish.PublishFailed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TemplateEditorViewModel.publishStoreJob(storeId: Int) {
    // Clears fields from any earlier run so that a stale status or result is not shown.
    state.value = state.value.copyWith(
        publishing = true,
        publishStatus = null,
        publishProgress = null,
        publishResult = null,
        sectionError = null,
    )
    // A thrown error and a blank job id both end as PublishFailed, without polling.
    val jobId = runCatching { siteSource.publishSite(storeId) }
        .getOrElse {
            state.value = state.value.copyWith(
                publishing = false,
                publishResult = PublishFailed(PorQueFalhou.descrever(it, "publicar a loja")),
            )
            return
        }
        .takeIf { it.isNotBlank() }
    if (jobId == null) {
        state.value = state.value.copyWith(
            publishing = false,
            publishResult = PublishFailed("O servidor não devolveu o job da publicação."),
        )
        return
    }
    // O acompanhamento do job roda no dispatcher de IO.
    val pollResult = withContext(Dispatchers.IO) {
        // Each status the poller reports replaces publishStatus while polling runs.
        publishStatusPoller.poll(storeId, jobId) { status ->
            state.value = state.value.copyWith(publishStatus = status)
        }
    }
    state.value = state.value.copyWith(publishing = false, publishResult = pollResult)
}
